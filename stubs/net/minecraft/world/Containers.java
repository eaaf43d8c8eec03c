// Host stand-in.
package net.minecraft.world;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class Containers {
public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) { level.drops.add(stack); }
}
