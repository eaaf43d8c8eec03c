// Stand-in.
package net.minecraft.network;
import java.util.*;
import net.minecraft.core.*;
public class RegistryFriendlyByteBuf {
final Deque<Integer> ints = new ArrayDeque<>();
/**
 * Three ints, not one long.
 */
public void writeBlockPos(BlockPos pos) { ints.add(pos.getX()); ints.add(pos.getY()); ints.add(pos.getZ()); }
public BlockPos readBlockPos() { return new BlockPos(ints.poll(), ints.poll(), ints.poll()); }
}
