// Stand-in.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.item.*;
public class Slot {
final List<ItemStack> items;
public final int index;
public Slot(List<ItemStack> items, int index) { this.items = items; this.index = index; }
public ItemStack getItem() { return items.get(index); }
public boolean hasItem() { return !getItem().isEmpty(); }
public void set(ItemStack stack) { items.set(index, stack); }
public void setByPlayer(ItemStack stack) { set(stack); }
/**
 * Does nothing, while the real slot marks its container changed.
 */
public void setChanged() {}
public boolean mayPlace(ItemStack stack) { return true; }
public int getMaxStackSize(ItemStack stack) { return stack.getMaxStackSize(); }
}
