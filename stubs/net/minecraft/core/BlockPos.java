// Stand-in.
package net.minecraft.core;
import java.util.stream.*;
public record BlockPos(int getX, int getY, int getZ) {
public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
/**
 * Creates a new position per step, while the real stream reuses one mutable position.
 */
public static Stream<BlockPos> betweenClosedStream(BlockPos from, BlockPos to) { return IntStream.rangeClosed(from.getX, to.getX).boxed().flatMap(x -> IntStream.rangeClosed(from.getY, to.getY).boxed().flatMap(y -> IntStream.rangeClosed(from.getZ, to.getZ).mapToObj(z -> new BlockPos(x, y, z)))); }
public BlockPos relative(Direction direction) { return relative(direction, 1); }
public BlockPos relative(Direction direction, int steps) { return new BlockPos(getX + direction.getStepX() * steps, getY + direction.getStepY() * steps, getZ + direction.getStepZ() * steps); }
public BlockPos immutable() { return this; }
}
