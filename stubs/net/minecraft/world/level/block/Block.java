// Stand-in.
package net.minecraft.world.level.block;
import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
public class Block {
public static final int UPDATE_ALL = 3;
BlockState defaultState;
public Block(Properties properties) { var builder = new StateDefinition.Builder<Block, BlockState>(); createBlockStateDefinition(builder); defaultState = new BlockState(this, builder.values); }
/**
 * Returns an empty codec and never calls the factory.
 */
public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>(); }
public final BlockState defaultBlockState() { return defaultState; }
protected final void registerDefaultState(BlockState state) { defaultState = state; }
protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
public BlockState getStateForPlacement(net.minecraft.world.item.context.BlockPlaceContext context) { return defaultState; }
public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, net.minecraft.world.level.redstone.Orientation orientation, boolean movedByPiston) {}
public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) { return InteractionResult.PASS; }
/**
 * Every setting is ignored here.
 */
public static class Properties { public Properties mapColor(net.minecraft.world.level.material.MapColor color) { return this; } public Properties strength(float strength) { return this; } public Properties requiresCorrectToolForDrops() { return this; } public Properties sound(SoundType sound) { return this; } }
}
