// Stand-in.
package net.minecraft.world.item;
public class ItemStack {
public static final ItemStack EMPTY = new ItemStack(null, 0);
final Item item;
int count;
public ItemStack(Item item, int count) { this.item = item; this.count = count; }
/**
 * Null for EMPTY, where Minecraft gives air.
 */
public Item getItem() { return item; }
public int getCount() { return isEmpty() ? 0 : count; }
public boolean isEmpty() { return item == null || count <= 0; }
public void shrink(int amount) { count -= amount; }
public int getMaxStackSize() { return item.maxStackSize; }
public ItemStack copy() { return new ItemStack(item, count); }
}
