// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class Level {
final Map<BlockPos, BlockState> blocks;
final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
public final List<LivingEntity> entities = new ArrayList<>();
public final List<net.minecraft.world.item.ItemStack> drops = new ArrayList<>();
public Level() { blocks = new HashMap<>(); }
public Level(Level server) { blocks = server.blocks; }
public boolean isClientSide() { return false; }
public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
/**
 * Ignores the flags, always notifying all six neighbours at once.
 */
public boolean setBlock(BlockPos pos, BlockState state, int flags) { var old = getBlockState(pos); blocks.put(pos, state); if (!state.is(old.getBlock())) { var removed = blockEntities.remove(pos); if (removed != null) removed.preRemoveSideEffects(pos, old); if (state.getBlock() instanceof BaseEntityBlock block) { var created = block.newBlockEntity(pos, state); created.level = this; blockEntities.put(pos, created); } } for (Direction direction : Direction.values()) { var neighbor = pos.relative(direction); getBlockState(neighbor).getBlock().neighborChanged(getBlockState(neighbor), this, neighbor, state.getBlock(), null, false); } return true; }
/**
 * Only an adjacent redstone block counts as signal.
 */
public boolean hasNeighborSignal(BlockPos pos) { return Arrays.stream(Direction.values()).anyMatch(direction -> getBlockState(pos.relative(direction)).is(Blocks.REDSTONE_BLOCK)); }
/**
 * Tests the entity's position point, not its box.
 */
public <T extends LivingEntity> List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box, Predicate<? super T> filter) { return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.contains(entity.position) && filter.test(entity)).toList(); }
public void tick() { for (BlockEntity entity : List.copyOf(blockEntities.values())) { var state = getBlockState(entity.getBlockPos()); BlockEntityTicker ticker = ((BaseEntityBlock) state.getBlock()).getTicker(this, state, entity.type); if (ticker != null) ticker.tick(this, entity.getBlockPos(), state, entity); } }
}
