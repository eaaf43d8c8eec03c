// Stand-in.
package net.neoforged.neoforge.event;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
public class BuildCreativeModeTabContentsEvent extends Event {
public final List<Item> items = new ArrayList<>();
final Identifier tabKey;
public BuildCreativeModeTabContentsEvent(Identifier tabKey) { this.tabKey = tabKey; }
/**
 * Gives an Identifier here; NeoForge gives the tab's ResourceKey.
 */
public Identifier getTabKey() { return tabKey; }
public void accept(Supplier<? extends Item> item) { items.add(item.get()); }
}
