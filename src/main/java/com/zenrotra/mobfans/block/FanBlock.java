/*
 * Implements the fan as a block with a block entity whose state records which way it faces and
 * whether a redstone signal reaches it. Placement sets both values from the placing player and the
 * surrounding blocks, and neighbour updates keep POWERED in line with the signal afterwards. An
 * empty-hand use opens the fan's menu bound to its FanBlockEntity. On the server, each tick of
 * that block entity is handed to FanBlockEntity.serverTick.
 */
package com.zenrotra.mobfans.block;

import com.zenrotra.mobfans.MobFans;
import com.zenrotra.mobfans.block.entity.FanBlockEntity;
import com.zenrotra.mobfans.menu.FanMenu;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.redstone.Orientation;
import net.minecraft.world.phys.BlockHitResult;

import org.jspecify.annotations.Nullable;

public class FanBlock extends BaseEntityBlock {
    public static final MapCodec<FanBlock> CODEC = simpleCodec(FanBlock::new);
    public static final Property<Direction> FACING = BlockStateProperties.FACING;
    public static final Property<Boolean> POWERED = BlockStateProperties.POWERED;

    public FanBlock(Properties properties) {
        super(properties);
        // Setting FACING and POWERED here works because the superclass constructor has already run
        // createBlockStateDefinition, which adds both properties; without them in the definition
        // the default state could not hold these values.
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(POWERED, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, POWERED);
    }

    /**
     * For example, a player looking west gets a fan facing east. POWERED is read at once, so a fan
     * placed beside a signal starts powered without waiting for a neighbour update.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Faces the player, as a dispenser does.
        return defaultBlockState()
                .setValue(FACING, context.getNearestLookingDirection().getOpposite())
                .setValue(POWERED, context.getLevel().hasNeighborSignal(context.getClickedPos()));
    }

    @Override
    public void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean movedByPiston) {
        boolean powered = level.hasNeighborSignal(pos);
        if (powered != state.getValue(POWERED)) {
            level.setBlock(pos, state.setValue(POWERED, powered), Block.UPDATE_ALL);
        }
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Only the server opens the menu, and the client still returns SUCCESS so the use counts
        // as handled on both sides. A missing or different block entity opens nothing. The
        // position travels with the menu so the client side can build its FanMenu for the same
        // block.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof FanBlockEntity fan) {
            player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new FanMenu(id, inventory, fan),
                    Component.translatable("container.mobfans.fan")), pos);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FanBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // There is no ticker on the client, so the fan's work runs only on the server;
        // createTickerHelper also yields null when the requested type is not FAN_BE.
        return level.isClientSide() ? null : createTickerHelper(type, MobFans.FAN_BE.get(), FanBlockEntity::serverTick);
    }
}
