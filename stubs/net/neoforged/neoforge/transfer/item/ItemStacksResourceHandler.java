// Stand-in.
package net.neoforged.neoforge.transfer.item;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.*;
public abstract class ItemStacksResourceHandler {
public List<ItemStack> stacks;
public ItemStacksResourceHandler(int size) { stacks = NonNullList.withSize(size, ItemStack.EMPTY); }
public abstract boolean isValid(int index, ItemResource resource);
protected abstract int getCapacity(int index, ItemResource resource);
protected void onContentsChanged(int index, ItemStack previousContents) {}
public int size() { return stacks.size(); }
public ItemResource getResource(int index) { return ItemResource.of(stacks.get(index)); }
public int getAmountAsInt(int index) { return stacks.get(index).getCount(); }
public void set(int index, ItemStack stack) { onContentsChanged(index, stacks.set(index, stack)); }
public void setStacks(NonNullList<ItemStack> stacks) { this.stacks = stacks; }
public void serialize(ValueOutput output) { output.put("items", stacks.stream().map(stack -> Arrays.asList(Registries.ITEM.getKey(stack.getItem()), stack.getCount())).toList()); }
public void deserialize(ValueInput input) { stacks = new ArrayList<>(); for (List<Object> saved : (List<List<Object>>) input.values().getOrDefault("items", List.of())) stacks.add(new ItemStack(Registries.ITEM.getValue((net.minecraft.resources.Identifier) saved.get(0)), (int) saved.get(1))); }
}
