// Stand-in.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
public boolean is(Block block) { return getBlock == block; }
public <T> T getValue(Property<T> property) { return (T) values.get(property); }
/**
 * Adds a missing property; Minecraft throws instead.
 */
public <T> BlockState setValue(Property<T> property, T value) { var changed = new HashMap<>(values); changed.put(property, value); return new BlockState(getBlock, changed); }
/**
 * True for all blocks except air.
 */
public boolean isCollisionShapeFullBlock(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) { return getBlock != Blocks.AIR; }
}
