// Stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
public class DeferredRegister<T> {
final Registry<T> registry;
final String namespace;
final List<Runnable> entries = new ArrayList<>();
DeferredRegister(Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
public static Items createItems(String namespace) { return new Items(namespace); }
public void addAlias(Identifier from, Identifier to) { registry.addAlias(from, to); }
/**
 * Each RegisterEvent runs every entry, unlike NeoForge, which posts the event once per registry
 * and registers only into the matching one.
 */
public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return add(name, supplier, new DeferredHolder<>()); }
<I extends T, H extends DeferredHolder<T, I>> H add(String name, Supplier<? extends I> supplier, H holder) { entries.add(() -> registry.put(Identifier.fromNamespaceAndPath(namespace, name), holder.value = supplier.get())); return holder; }
public static class RegisterEvent extends Event {}
/**
 * The properties get no registry id here; NeoForge sets the block's id on them before the factory
 * runs.
 */
public static class Blocks extends DeferredRegister<Block> { Blocks(String namespace) { super(Registries.BLOCK, namespace); } public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<Block.Properties, B> factory, UnaryOperator<Block.Properties> properties) { return add(name, () -> factory.apply(properties.apply(new Block.Properties())), new DeferredBlock<>()); } }
public static class Items extends DeferredRegister<Item> { Items(String namespace) { super(Registries.ITEM, namespace); } public DeferredItem<BlockItem> registerSimpleBlockItem(String name, Supplier<? extends Block> block) { return add(name, () -> new BlockItem(block.get(), new Item.Properties()), new DeferredItem<>()); } public DeferredItem<Item> registerSimpleItem(String name) { return registerSimpleItem(name, properties -> properties); } public DeferredItem<Item> registerSimpleItem(String name, UnaryOperator<Item.Properties> properties) { return add(name, () -> new Item(properties.apply(new Item.Properties())), new DeferredItem<>()); } }
}
