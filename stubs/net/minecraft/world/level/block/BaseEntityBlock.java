// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public abstract class BaseEntityBlock extends Block {
protected BaseEntityBlock(Properties properties) { super(properties); }
protected abstract com.mojang.serialization.MapCodec<? extends BaseEntityBlock> codec();
public abstract BlockEntity newBlockEntity(net.minecraft.core.BlockPos pos, BlockState state);
public <T extends BlockEntity> BlockEntityTicker<T> getTicker(net.minecraft.world.level.Level level, BlockState state, BlockEntityType<T> type) { return null; }
protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> type, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) { return type == expected ? (BlockEntityTicker<A>) ticker : null; }
}
