// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
public class CreativeModeTab {
public List<Identifier> tabsBefore;
public BiConsumer<ItemDisplayParameters, Output> generator;
public final List<Item> displayItems = new ArrayList<>();
public static CreativeModeTab builder() { return new CreativeModeTab(); }
public CreativeModeTab title(Component title) { return this; }
public CreativeModeTab withTabsBefore(Identifier... tabs) { tabsBefore = List.of(tabs); return this; }
public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
/**
 * Only stores the generator; nothing here runs it.
 */
public CreativeModeTab displayItems(BiConsumer<ItemDisplayParameters, Output> generator) { this.generator = generator; return this; }
public CreativeModeTab build() { return this; }
public record ItemDisplayParameters() {}
public interface Output { void accept(Supplier<? extends Item> item); }
}
