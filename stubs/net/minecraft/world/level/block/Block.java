// Host stand-in.
package net.minecraft.world.level.block;
import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.redstone.*;
import net.minecraft.world.phys.*;
public class Block {
public static final int UPDATE_ALL = 3;
BlockState defaultState;
public Block(Properties properties) { StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(); createBlockStateDefinition(builder); defaultState = new BlockState(this, builder.values); }
public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) { return new MapCodec<>(); }
public final BlockState defaultBlockState() { return defaultState; }
protected final void registerDefaultState(BlockState state) { defaultState = state; }
protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultState; }
public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, Orientation orientation, boolean movedByPiston) {}
public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) { return InteractionResult.PASS; }
public static class Properties { public Properties mapColor(MapColor color) { return this; } public Properties strength(float strength) { return this; } public Properties requiresCorrectToolForDrops() { return this; } public Properties sound(SoundType sound) { return this; } }
}
