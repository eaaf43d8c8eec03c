// Stand-in.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public abstract class AbstractContainerMenu {
public final List<Slot> slots = new ArrayList<>();
public final MenuType<?> menuType;
public AbstractContainerMenu clientMenu;
protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
public Slot getSlot(int index) { return slots.get(index); }
protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
protected void addStandardInventorySlots(Inventory inventory, int x, int y) { for (int i = 0; i < 36; i++) addSlot(new Slot(inventory.items, (i + 9) % 36)); }
public abstract ItemStack quickMoveStack(Player player, int index);
public abstract boolean stillValid(Player player);
/**
 * Checks only the block, not the player's reach as the real check does.
 */
protected static boolean stillValid(ContainerLevelAccess access, Player player, net.minecraft.world.level.block.Block block) { return access.level() == null || access.level().getBlockState(access.pos()).is(block); }
protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) { int count = stack.getCount(); for (int pass = 0; pass < 2; pass++) for (int i = start; i < end && !stack.isEmpty(); i++) { var slot = slots.get(reverse ? start + end - 1 - i : i); var in = slot.getItem(); int move = Math.min(stack.getCount(), Math.min(slot.getMaxStackSize(stack), stack.getMaxStackSize()) - in.getCount()); if (move > 0 && (pass == 0 ? in.getItem() == stack.getItem() && !in.isEmpty() : in.isEmpty() && slot.mayPlace(stack))) { slot.set(new ItemStack(stack.getItem(), in.getCount() + move)); stack.shrink(move); } } return stack.getCount() < count; }
/**
 * Copies stacks straight into the client menu; no packets are sent.
 */
public void broadcastChanges() { for (int i = 0; i < slots.size(); i++) clientMenu.slots.get(i).set(slots.get(i).getItem().copy()); }
}
