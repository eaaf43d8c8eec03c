// Stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
public class BlockEntity {
public final BlockEntityType<?> type;
public Level level;
final BlockPos pos;
/**
 * Keeps no block state, unlike Minecraft, which stores the state passed in.
 */
public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.pos = pos; }
public BlockPos getBlockPos() { return pos; }
public Level getLevel() { return level; }
/**
 * Does nothing here; Minecraft marks the chunk as needing a save.
 */
public void setChanged() {}
public void preRemoveSideEffects(BlockPos pos, BlockState state) {}
protected void loadAdditional(ValueInput input) {}
protected void saveAdditional(ValueOutput output) {}
public void load(ValueInput input) { loadAdditional(input); }
public void save(ValueOutput output) { saveAdditional(output); }
}
