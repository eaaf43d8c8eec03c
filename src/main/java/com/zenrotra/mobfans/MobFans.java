/*
 * Registers the fan block, its block item, the blade, upgrade-base and upgrade items, the fan's
 * block entity type, its menu type and a creative tab through NeoForge deferred registers. The
 * constructor attaches each register to the mod event bus. The static holders only resolve once
 * the bus has run registration, which is why every cross-reference between entries is wrapped in a
 * supplier. The upgrade items cap their stack size at FanBlockEntity.MAX_UPGRADE_STACK so a full
 * stack exactly fills one upgrade slot. The same five items are shown in the vanilla Redstone
 * Blocks tab and in the mod's own tab.
 */
package com.zenrotra.mobfans;

import com.zenrotra.mobfans.block.FanBlock;
import com.zenrotra.mobfans.block.entity.FanBlockEntity;
import com.zenrotra.mobfans.menu.FanMenu;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(MobFans.MOD_ID)
public class MobFans {
    public static final String MOD_ID = "mobfans";
    public static final Logger LOGGER = LogUtils.getLogger();

    public MobFans(IEventBus modEventBus) {
        // Lets the strength_upgrade id resolve to the push_upgrade item, so saved data or
        // references using that id load as the push upgrade; it is added before ITEMS is attached
        // to the bus.
        ITEMS.addAlias(Identifier.fromNamespaceAndPath(MOD_ID, "strength_upgrade"), Identifier.fromNamespaceAndPath(MOD_ID, "push_upgrade"));
        // A register that is not attached here never creates its entries, and any later get() on
        // its holders would fail.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITY_TYPES.register(modEventBus);
        MENU_TYPES.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        modEventBus.addListener(this::addCreative);

        LOGGER.info("Mob Fans loaded");
    }

    /**
     * Adds the five items only when the vanilla Redstone Blocks tab is being built; every other
     * tab is left unchanged.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.REDSTONE_BLOCKS) {
            event.accept(FAN_ITEM);
            event.accept(FAN_BLADE);
            event.accept(UPGRADE_BASE);
            event.accept(PUSH_UPGRADE);
            event.accept(AREA_UPGRADE);
        }
    }

    /**
     * Although declared after the constructor, these static fields are initialized when the class
     * loads, so they already exist when the constructor uses them.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MOD_ID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MOD_ID);
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(Registries.MENU, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

    /**
     * Metal map colour and sound, hardness and resistance of 3.5, and drops only when mined with
     * the correct tool.
     */
    public static final DeferredBlock<FanBlock> FAN = BLOCKS.registerBlock("fan", FanBlock::new,
            properties -> properties.mapColor(MapColor.METAL)
                    .strength(3.5F)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL));
    public static final DeferredItem<BlockItem> FAN_ITEM = ITEMS.registerSimpleBlockItem("fan", FAN);
    public static final DeferredItem<Item> FAN_BLADE = ITEMS.registerSimpleItem("fan_blade");
    public static final DeferredItem<Item> UPGRADE_BASE = ITEMS.registerSimpleItem("upgrade_base");
    /**
     * Stack size 16 matches the handler's per-slot capacity, so one full stack fills an upgrade
     * slot.
     */
    public static final DeferredItem<Item> PUSH_UPGRADE = ITEMS.registerSimpleItem("push_upgrade", p -> p.stacksTo(FanBlockEntity.MAX_UPGRADE_STACK));
    public static final DeferredItem<Item> AREA_UPGRADE = ITEMS.registerSimpleItem("area_upgrade", p -> p.stacksTo(FanBlockEntity.MAX_UPGRADE_STACK));
    /**
     * The supplier delays FAN.get() until the block registry has been filled; calling it eagerly
     * here would fail.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FanBlockEntity>> FAN_BE = BLOCK_ENTITY_TYPES.register("fan",
            () -> new BlockEntityType<>(FanBlockEntity::new, FAN.get()));
    public static final DeferredHolder<MenuType<?>, MenuType<FanMenu>> FAN_MENU = MENU_TYPES.register("fan",
            () -> IMenuTypeExtension.create(FanMenu::new));
    /**
     * Placed after the Redstone Blocks tab; the icon is also a supplier because the item does not
     * exist when the tab is declared.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MOB_FANS_TAB = CREATIVE_MODE_TABS.register("mob_fans", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.mobfans"))
            .withTabsBefore(CreativeModeTabs.REDSTONE_BLOCKS)
            .icon(() -> FAN_ITEM.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                output.accept(FAN_ITEM);
                output.accept(FAN_BLADE);
                output.accept(UPGRADE_BASE);
                output.accept(PUSH_UPGRADE);
                output.accept(AREA_UPGRADE);
            }).build());
}
