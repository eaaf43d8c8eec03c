// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
/**
 * Holds the registries themselves, where the real one holds only keys.
 */
public interface Registries {
Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>();
Registry<Item> ITEM = new Registry<>();
Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>();
Registry<net.minecraft.world.inventory.MenuType<?>> MENU = new Registry<>();
Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>();
}
