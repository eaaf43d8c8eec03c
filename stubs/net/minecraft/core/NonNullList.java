// Stand-in.
package net.minecraft.core;
import java.util.*;
public class NonNullList<E> extends ArrayList<E> {
/**
 * Growable here, unlike the real fixed-size list.
 */
public static <E> NonNullList<E> withSize(int size, E fill) { var list = new NonNullList<E>(); list.addAll(Collections.nCopies(size, fill)); return list; }
}
