// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public class Inventory {
public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
public final Player player;
public Inventory(Player player) { this.player = player; }
}
