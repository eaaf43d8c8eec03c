// Stand-in.
package net.minecraft.world;
public class Containers {
/**
 * Only records the stack; no item entity spawns.
 */
public static void dropItemStack(net.minecraft.world.level.Level level, double x, double y, double z, net.minecraft.world.item.ItemStack stack) { level.drops.add(stack); }
}
