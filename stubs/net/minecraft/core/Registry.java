// Stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> extends LinkedHashMap<Identifier, T> {
final Map<Identifier, Identifier> aliases = new HashMap<>();
public void addAlias(Identifier from, Identifier to) { aliases.put(from, to); }
public T getValue(Identifier id) { return get(aliases.getOrDefault(id, id)); }
public Identifier getKey(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null); }
}
