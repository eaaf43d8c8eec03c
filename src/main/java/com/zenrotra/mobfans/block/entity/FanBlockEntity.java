/*
 * Holds a fan's two upgrade slots and, on each server tick while the block is powered, pushes
 * living entities in a box in front of it along its facing direction. The push upgrade count sets
 * how far the box reaches, and the area upgrade count widens it sideways. An entity is only pushed
 * if no full-collision block sits on the fan's axis between the fan and that entity. The upgrade
 * handler saves under an "upgrades" child, marks the block entity changed on every edit, and
 * spills its contents when the block is removed.
 */
package com.zenrotra.mobfans.block.entity;

import com.zenrotra.mobfans.MobFans;
import com.zenrotra.mobfans.block.FanBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;

public class FanBlockEntity extends BlockEntity {
    public static final int PUSH_SLOT = 0;
    public static final int AREA_SLOT = 1;
    public static final int SLOT_COUNT = 2;
    public static final int MAX_UPGRADE_STACK = 16;

    /**
     * Velocity added per tick, so the push accumulates over consecutive powered ticks.
     */
    private static final double PUSH_FORCE = 0.18;

    /**
     * Two slots, each accepting only its own upgrade item and at most 16 of it.
     */
    private final ItemStacksResourceHandler upgrades = new ItemStacksResourceHandler(SLOT_COUNT) {
        @Override
        public boolean isValid(int index, ItemResource resource) {
            return isUpgradeValid(index, resource);
        }

        @Override
        protected int getCapacity(int index, ItemResource resource) {
            return MAX_UPGRADE_STACK;
        }

        @Override
        public void deserialize(ValueInput input) {
            super.deserialize(input);
            // Loaded data sets the slot count itself, so the count is normalized only after
            // super.deserialize has run.
            restoreSlotCount();
        }

        @Override
        protected void onContentsChanged(int index, ItemStack previousContents) {
            // Flags the block entity as changed so the new slot contents are written when the
            // chunk is saved.
            FanBlockEntity.this.setChanged();
        }

        // Saved data may hold a different number of slots; pad or trim it back to SLOT_COUNT.
        private void restoreSlotCount() {
            if (size() == SLOT_COUNT) {
                return;
            }

            // With 3 saved slots, the first 2 are kept and the third is dropped from the handler;
            // with 1 saved slot, slot 1 becomes empty.
            NonNullList<ItemStack> padded = NonNullList.withSize(SLOT_COUNT, ItemStack.EMPTY);
            int copyCount = Math.min(size(), SLOT_COUNT);
            for (int i = 0; i < copyCount; i++) {
                padded.set(i, getResource(i).toStack(getAmountAsInt(i)));
            }

            setStacks(padded);
        }
    };

    public FanBlockEntity(BlockPos worldPosition, BlockState blockState) {
        super(MobFans.FAN_BE.get(), worldPosition, blockState);
    }

    public ItemStacksResourceHandler getUpgrades() {
        return upgrades;
    }

    /**
     * Empty resources are rejected; slot 0 takes only push upgrades, slot 1 only area upgrades,
     * and any other index accepts nothing.
     */
    public static boolean isUpgradeValid(int index, ItemResource resource) {
        if (resource.isEmpty()) {
            return false;
        }

        return switch (index) {
            case PUSH_SLOT -> resource.is(MobFans.PUSH_UPGRADE.get());
            case AREA_SLOT -> resource.is(MobFans.AREA_UPGRADE.get());
            default -> false;
        };
    }

    /**
     * Reach is one block plus one per push upgrade: 5 upgrades give 6, an empty slot gives 1, and
     * the min caps it at 17.
     */
    public int getRange() {
        return 1 + Math.min(MAX_UPGRADE_STACK, slotAmount(PUSH_SLOT));
    }

    public int getSideExpansion() {
        return Math.min(MAX_UPGRADE_STACK, slotAmount(AREA_SLOT));
    }

    /**
     * Returns 0 instead of reading past the end if the handler has fewer slots than expected.
     */
    private int slotAmount(int slot) {
        return slot < upgrades.size() ? upgrades.getAmountAsInt(slot) : 0;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, FanBlockEntity blockEntity) {
        // Unpowered fans return here and push nothing.
        if (!state.getValue(FanBlock.POWERED)) {
            return;
        }

        blockEntity.pushEntities(level, pos, state);
    }

    private void pushEntities(Level level, BlockPos pos, BlockState state) {
        Direction facing = state.getValue(FanBlock.FACING);
        int range = getRange();
        int area = getSideExpansion();
        AABB box = createPushBox(pos, facing, range, area);
        // Unit step of the facing direction scaled by PUSH_FORCE; facing UP gives (0, 0.18, 0).
        Vec3 push = new Vec3(facing.getStepX(), facing.getStepY(), facing.getStepZ()).scale(PUSH_FORCE);

        for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class, box, this::canPush)) {
            if (!hasClearPath(level, pos, entity, facing)) {
                continue;
            }

            entity.setDeltaMovement(entity.getDeltaMovement().add(push));
            // Flags the entity so its changed motion is sent to clients; otherwise players would
            // not feel the push.
            entity.hurtMarked = true;
        }
    }

    /**
     * Fan at (0,0,0) facing NORTH with range 2 and area 1: left is EAST, start (0,0,-1), end
     * (0,0,-2), corners (1,0,-1) and (-1,0,-2), giving a box 3 wide, 2 deep and 1 tall. For
     * vertical facings the sideways growth is only along X.
     */
    public static AABB createPushBox(BlockPos pos, Direction facing, int range, int area) {
        Direction left = facing.getAxis().isVertical() ? Direction.EAST : facing.getClockWise();
        BlockPos start = pos.relative(facing);
        BlockPos end = pos.relative(facing, range);
        BlockPos cornerA = start.relative(left, area);
        BlockPos cornerB = end.relative(left.getOpposite(), area);
        return AABB.encapsulatingFullBlocks(cornerA, cornerB);
    }

    private boolean canPush(LivingEntity entity) {
        // Dead entities and armor stands are excluded.
        return entity.isAlive() && !(entity instanceof ArmorStand);
    }

    /**
     * Counts the blocks between fan and entity along the facing axis and checks only the positions
     * on the fan's own line, skipping the fan itself and the entity's block. An entity 3 blocks
     * away has blocks 1 and 2 checked; one at distance 0 or 1 has none.
     */
    private boolean hasClearPath(Level level, BlockPos fanPos, LivingEntity entity, Direction facing) {
        BlockPos entityPos = entity.blockPosition();
        int steps = switch (facing.getAxis()) {
            case X -> Math.abs(entityPos.getX() - fanPos.getX());
            case Y -> Math.abs(entityPos.getY() - fanPos.getY());
            case Z -> Math.abs(entityPos.getZ() - fanPos.getZ());
        };

        for (int i = 1; i < steps; i++) {
            BlockPos check = fanPos.relative(facing, i);
            if (level.getBlockState(check).isCollisionShapeFullBlock(level, check)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // Drops happen only on the server, so items are spawned once rather than also as client
        // copies.
        if (level != null && !level.isClientSide()) {
            for (int i = 0; i < upgrades.size(); i++) {
                ItemStack stack = upgrades.getResource(i).toStack(upgrades.getAmountAsInt(i));
                if (!stack.isEmpty()) {
                    Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), stack);
                }
            }
        }

        super.preRemoveSideEffects(pos, state);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // childOrEmpty gives an empty input when no "upgrades" child was saved, and the handler's
        // restoreSlotCount then pads it back to two slots.
        upgrades.deserialize(input.childOrEmpty("upgrades"));
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        upgrades.serialize(output.child("upgrades"));
    }
}
