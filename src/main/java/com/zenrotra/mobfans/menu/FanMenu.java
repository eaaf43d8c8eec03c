/*
 * Container menu for a fan: two upgrade slots, push and area, above the standard player inventory.
 * On the server the slots are backed by the block entity's upgrade handler; on the client they use
 * a local handler with the same rules. Both public constructors pass through one private
 * constructor. The slot contents also set the preview box that the screen shows.
 */
package com.zenrotra.mobfans.menu;

import com.zenrotra.mobfans.MobFans;
import com.zenrotra.mobfans.block.FanBlock;
import com.zenrotra.mobfans.block.entity.FanBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import net.neoforged.neoforge.transfer.item.ResourceHandlerSlot;

public class FanMenu extends AbstractContainerMenu {
    public static final int PUSH_SLOT_X = 37;
    public static final int AREA_SLOT_X = 119;
    public static final int UPGRADE_SLOT_Y = 26;
    public static final int PLAYER_INV_Y = 94;
    private final ContainerLevelAccess access;
    private final BlockPos fanPos;
    private final Inventory playerInventory;

    public FanMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        // The client has no block entity, so it uses a local handler and
        // ContainerLevelAccess.NULL, and it reads the fan position from the opening buffer.
        this(containerId, playerInventory, createClientHandler(), ContainerLevelAccess.NULL, extraData.readBlockPos());
    }

    public FanMenu(int containerId, Inventory playerInventory, FanBlockEntity blockEntity) {
        // On the server the slots edit the block entity's own upgrade handler, and access ties
        // stillValid to the real level and position.
        this(containerId, playerInventory, blockEntity.getUpgrades(),
                ContainerLevelAccess.create(blockEntity.getLevel(), blockEntity.getBlockPos()),
                blockEntity.getBlockPos());
    }

    private FanMenu(int containerId, Inventory playerInventory,
                    ItemStacksResourceHandler upgrades, ContainerLevelAccess access, BlockPos fanPos) {
        super(MobFans.FAN_MENU.get(), containerId);
        this.access = access;
        this.fanPos = fanPos;
        this.playerInventory = playerInventory;

        // Upgrade slots must be added before the player inventory, because quickMoveStack treats
        // menu indices below SLOT_COUNT as upgrade slots and the rest as player inventory.
        addSlot(new ResourceHandlerSlot(upgrades, upgrades::set, FanBlockEntity.PUSH_SLOT, PUSH_SLOT_X, UPGRADE_SLOT_Y));
        addSlot(new ResourceHandlerSlot(upgrades, upgrades::set, FanBlockEntity.AREA_SLOT, AREA_SLOT_X, UPGRADE_SLOT_Y));

        addStandardInventorySlots(playerInventory, 8, PLAYER_INV_Y);
    }

    private static ItemStacksResourceHandler createClientHandler() {
        // Uses the block entity's upgrade rules so the client places items the same way; the
        // capacity per slot matches the caps below.
        return new ItemStacksResourceHandler(FanBlockEntity.SLOT_COUNT) {
            @Override
            public boolean isValid(int index, ItemResource resource) {
                return FanBlockEntity.isUpgradeValid(index, resource);
            }

            @Override
            protected int getCapacity(int index, ItemResource resource) {
                return FanBlockEntity.MAX_UPGRADE_STACK;
            }
        };
    }

    public BlockPos getFanPos() {
        return fanPos;
    }

    /**
     * Range is one block plus the number of push upgrades, capped at MAX_UPGRADE_STACK. An empty
     * slot or another item gives 1, and 3 push upgrades give 4.
     */
    public int getRange() {
        ItemStack stack = getSlot(FanBlockEntity.PUSH_SLOT).getItem();
        int count = stack.getItem() == MobFans.PUSH_UPGRADE.get() ? stack.getCount() : 0;
        return 1 + Math.min(FanBlockEntity.MAX_UPGRADE_STACK, count);
    }

    /**
     * Unlike the range there is no base of 1, so an empty area slot gives no sideways growth.
     */
    public int getSideExpansion() {
        ItemStack stack = getSlot(FanBlockEntity.AREA_SLOT).getItem();
        int count = stack.getItem() == MobFans.AREA_UPGRADE.get() ? stack.getCount() : 0;
        return Math.min(FanBlockEntity.MAX_UPGRADE_STACK, count);
    }

    /**
     * Reads the block at the fan position from the player's level. If that block is not a fan, it
     * returns NORTH so the preview box can still be built.
     */
    public Direction getFacing() {
        Level level = playerInventory.player.level();
        BlockState state = level.getBlockState(fanPos);
        if (state.is(MobFans.FAN.get())) {
            return state.getValue(FanBlock.FACING);
        }
        return Direction.NORTH;
    }

    public AABB createPreviewBox() {
        return FanBlockEntity.createPushBox(fanPos, getFacing(), getRange(), getSideExpansion());
    }

    /**
     * Shift-click: items in the upgrade slots go to the player inventory, filled from the end, and
     * player items go to the upgrade slots in order. On success it returns the copy taken before
     * the move, and if nothing moved it returns EMPTY.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack copied = ItemStack.EMPTY;
        Slot slot = this.slots.get(index);
        if (slot == null || !slot.hasItem()) {
            return copied;
        }

        ItemStack raw = slot.getItem();
        copied = raw.copy();
        if (index < FanBlockEntity.SLOT_COUNT) {
            if (!moveItemStackTo(raw, FanBlockEntity.SLOT_COUNT, slots.size(), true)) {
                return ItemStack.EMPTY;
            }
        } else if (!moveItemStackTo(raw, 0, FanBlockEntity.SLOT_COUNT, false)) {
            return ItemStack.EMPTY;
        }

        // moveItemStackTo shrinks raw in place, so an empty raw means the whole stack moved and
        // the slot is cleared.
        if (raw.isEmpty()) {
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return copied;
    }

    @Override
    public boolean stillValid(Player player) {
        // With the client's NULL access this check always passes; on the server it needs the fan
        // block still present and the player close enough.
        return stillValid(access, player, MobFans.FAN.get());
    }
}
