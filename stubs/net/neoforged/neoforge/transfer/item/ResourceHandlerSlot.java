// Stand-in.
package net.neoforged.neoforge.transfer.item;
import java.util.function.*;
import net.minecraft.world.item.*;
public class ResourceHandlerSlot extends net.minecraft.world.inventory.Slot {
final ItemStacksResourceHandler handler;
final BiConsumer<Integer, ItemStack> setter;
ItemStack stack;
/**
 * x and y are ignored and no container is kept; Minecraft's Slot stores x and y as its screen
 * position.
 */
public ResourceHandlerSlot(ItemStacksResourceHandler handler, BiConsumer<Integer, ItemStack> setter, int index, int x, int y) { super(null, index); this.handler = handler; this.setter = setter; }
public ItemStack getItem() { return stack = handler.getResource(index).toStack(handler.getAmountAsInt(index)); }
public void set(ItemStack stack) { setter.accept(index, stack); }
public void setChanged() { set(stack); }
public boolean mayPlace(ItemStack stack) { return handler.isValid(index, ItemResource.of(stack)); }
public int getMaxStackSize(ItemStack stack) { return handler.getCapacity(index, ItemResource.of(stack)); }
}
