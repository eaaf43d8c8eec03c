// Stand-in.
package net.minecraft.world.level.block.entity;
import java.util.function.*;
public class BlockEntityType<T extends BlockEntity> {
/**
 * Ignores both arguments; Minecraft keeps the factory and the valid blocks.
 */
public BlockEntityType(BiFunction<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState, T> factory, net.minecraft.world.level.block.Block... blocks) {}
}
