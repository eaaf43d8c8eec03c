// Stand-in.
package net.neoforged.neoforge.transfer.item;
import net.minecraft.world.item.*;
public record ItemResource(Item item) {
public static ItemResource of(ItemStack stack) { return new ItemResource(stack.isEmpty() ? null : stack.getItem()); }
public boolean isEmpty() { return item == null; }
public boolean is(Item other) { return item == other; }
public ItemStack toStack(int count) { return new ItemStack(item, count); }
}
