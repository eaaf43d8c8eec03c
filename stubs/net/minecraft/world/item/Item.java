// Stand-in.
package net.minecraft.world.item;
public class Item {
public final int maxStackSize;
public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
public ItemStack getDefaultInstance() { return new ItemStack(this, 1); }
public static class Properties { int maxStackSize = 64; public Properties stacksTo(int size) { maxStackSize = size; return this; } }
}
