package com.zenrotra.mobfans;

import static org.junit.jupiter.api.Assertions.*;

import com.zenrotra.mobfans.block.FanBlock;
import com.zenrotra.mobfans.block.entity.FanBlockEntity;
import com.zenrotra.mobfans.client.*;
import com.zenrotra.mobfans.menu.FanMenu;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.*;

class MobFansTest {
    static final BlockPos FAN = new BlockPos(0, 64, 0);
    static final Vec3 PUSHED = new Vec3(0.18, 0, 0), STILL = new Vec3(0, 0, 0);
    static String log;
    final Level level = new Level();
    final Player player = new Player(level);
    final Minecraft minecraft = Minecraft.getInstance();

    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        ModLoader.load();
        System.setErr(err);
        log = captured.toString();
    }

    @BeforeEach
    void enterWorld() {
        minecraft.level = new ClientLevel(level);
        minecraft.player = player;
        FanAreaPreview.clear();
    }

    static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("mobfans", path);
    }

    void set(BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
    }

    FanBlockEntity place(Direction looking) {
        level.setBlock(FAN, MobFans.FAN.get().getStateForPlacement(new BlockPlaceContext(level, FAN, looking)), Block.UPDATE_ALL);
        return (FanBlockEntity) level.getBlockEntity(FAN);
    }

    // Faces east, powered by a redstone block north of it.
    FanBlockEntity poweredFan(int push, int area) {
        set(FAN.relative(Direction.NORTH), Blocks.REDSTONE_BLOCK);
        FanBlockEntity fan = place(Direction.WEST);
        fan.getUpgrades().set(0, new ItemStack(MobFans.PUSH_UPGRADE.get(), push));
        fan.getUpgrades().set(1, new ItemStack(MobFans.AREA_UPGRADE.get(), area));
        return fan;
    }

    FanMenu use() {
        MobFans.FAN.get().useWithoutItem(level.getBlockState(FAN), level, FAN, player, null);
        return (FanMenu) player.containerMenu;
    }

    <T extends LivingEntity> T spawn(T entity, double x) {
        entity.position = new Vec3(x, 64, 0.5);
        level.entities.add(entity);
        return entity;
    }

    ValueInput saved(Object... slots) {
        return new ValueInput(Map.of("upgrades", Map.of("items", List.of(slots))));
    }

    @Test
    void job1LoadsTheMod() {
        assertTrue(log.contains("Mob Fans loaded"));
        assertEquals(List.of(id("fan"), id("fan_blade"), id("upgrade_base"), id("push_upgrade"), id("area_upgrade")), List.copyOf(Registries.ITEM.keySet()));
        assertSame(MobFans.FAN.get(), Registries.BLOCK.getValue(id("fan")));
        assertSame(MobFans.FAN_BE.get(), Registries.BLOCK_ENTITY_TYPE.getValue(id("fan")));
        assertSame(MobFans.FAN_MENU.get(), Registries.MENU.getValue(id("fan")));
        assertSame(MobFans.MOB_FANS_TAB.get(), Registries.CREATIVE_MODE_TAB.getValue(id("mob_fans")));
    }

    @Test
    void job2CreativeTabs() {
        CreativeModeTab tab = MobFans.MOB_FANS_TAB.get();
        List<Item> five = List.of(MobFans.FAN_ITEM.get(), MobFans.FAN_BLADE.get(), MobFans.UPGRADE_BASE.get(), MobFans.PUSH_UPGRADE.get(), MobFans.AREA_UPGRADE.get());
        assertEquals(Component.translatable("itemGroup.mobfans"), tab.title);
        assertSame(MobFans.FAN_ITEM.get(), tab.icon.get().getItem());
        assertEquals(List.of(CreativeModeTabs.REDSTONE_BLOCKS), tab.tabsBefore);
        assertEquals(five, tab.displayItems);
        assertEquals(five, Registries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.REDSTONE_BLOCKS).displayItems);
    }

    @Test
    void job3OldSaves() {
        FanBlockEntity fan = place(Direction.WEST);
        fan.load(saved(Arrays.asList(id("strength_upgrade"), 3)));
        assertTrue(fan.getUpgrades().getResource(0).is(MobFans.PUSH_UPGRADE.get()));
        assertEquals(4, fan.getRange());
    }

    @Test
    void job4PlaceAFan() {
        place(Direction.UP);
        assertEquals(Direction.DOWN, level.getBlockState(FAN).getValue(FanBlock.FACING));
        assertFalse(level.getBlockState(FAN).getValue(FanBlock.POWERED));
        set(FAN.relative(Direction.EAST), Blocks.REDSTONE_BLOCK);
        assertTrue(level.getBlockState(FAN).getValue(FanBlock.POWERED));
        set(FAN.relative(Direction.EAST), Blocks.AIR);
        assertFalse(level.getBlockState(FAN).getValue(FanBlock.POWERED));
        assertInstanceOf(FanBlockEntity.class, level.getBlockEntity(FAN));
    }

    @Test
    void job5Blow() {
        poweredFan(2, 0);
        LivingEntity mob = spawn(new LivingEntity(), 3.5), beyond = spawn(new LivingEntity(), 4.5);
        LivingEntity stand = spawn(new ArmorStand(), 2.5), dead = spawn(new LivingEntity(), 1.5);
        dead.health = 0;
        level.tick();
        assertEquals(PUSHED, mob.getDeltaMovement());
        assertTrue(mob.hurtMarked);
        for (LivingEntity still : List.of(beyond, stand, dead)) {
            assertEquals(STILL, still.getDeltaMovement());
        }
    }

    @Test
    void job6OpenTheFan() {
        place(Direction.WEST);
        FanMenu server = use();
        FanMenu client = (FanMenu) minecraft.screen.menu;
        assertInstanceOf(FanScreen.class, minecraft.screen);
        assertNotSame(server, client);
        assertEquals(FAN, client.getFanPos());
        assertTrue(server.stillValid(player));
        set(FAN, Blocks.AIR);
        assertFalse(server.stillValid(player));
    }

    @Test
    void job7UpgradeSlots() {
        place(Direction.WEST);
        FanMenu menu = use();
        player.inventory.items.set(9, new ItemStack(MobFans.PUSH_UPGRADE.get(), 16));
        player.inventory.items.set(10, new ItemStack(MobFans.AREA_UPGRADE.get(), 3));
        player.inventory.items.set(11, new ItemStack(MobFans.PUSH_UPGRADE.get(), 5));
        menu.quickMoveStack(player, 2);
        menu.quickMoveStack(player, 3);
        assertEquals(ItemStack.EMPTY, menu.quickMoveStack(player, 4));
        assertEquals(List.of(16, 3, 5), List.of(menu.getSlot(0).getItem().getCount(), menu.getSlot(1).getItem().getCount(), menu.getSlot(4).getItem().getCount()));
        assertFalse(menu.getSlot(0).mayPlace(new ItemStack(MobFans.AREA_UPGRADE.get(), 1)));
        menu.quickMoveStack(player, 1);
        assertEquals(3, player.inventory.items.get(8).getCount());
    }

    @Test
    void job8TheScreen() {
        place(Direction.WEST);
        use();
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        minecraft.screen.extractContents(graphics, 0, 0, 0);
        assertEquals(List.of("mobfans:textures/gui/fan.png 152 47", "container.mobfans.fan 160 53 404040", "container.inventory 160 129 404040",
                "gui.mobfans.push 197 62 2f5f78", "gui.mobfans.area 279 62 6b4a24"), graphics.drawn);
        assertNotNull(getClass().getResource("/assets/mobfans/textures/gui/fan.png"));
        minecraft.screen.children.get(0).onPress();
        assertEquals(Component.translatable("gui.mobfans.preview_on"), minecraft.screen.children.get(0).message);
    }

    @Test
    void job9Preview() {
        poweredFan(2, 1);
        use();
        minecraft.screen.children.get(0).onPress();
        for (int tick = 0; tick < 8; tick++) {
            minecraft.tick(ModLoader.BUS);
        }
        assertEquals(18, minecraft.level.particles.size());
        assertTrue(minecraft.level.particles.contains(new Vec3(3.5, 64.5, -0.5)));
        use();
        assertEquals(Component.translatable("gui.mobfans.preview_on"), minecraft.screen.children.get(0).message);
        minecraft.screen.children.get(0).onPress();
        assertFalse(FanAreaPreview.isEnabled());
    }

    @Test
    void job10SaveAndLoad() {
        ValueOutput output = new ValueOutput(new HashMap<>());
        poweredFan(5, 2).save(output);
        FanBlockEntity loaded = new FanBlockEntity(FAN, level.getBlockState(FAN));
        loaded.load(new ValueInput(output.values()));
        assertEquals(List.of(6, 2), List.of(loaded.getRange(), loaded.getSideExpansion()));
    }

    @Test
    void job11BreakTheFan() throws IOException {
        poweredFan(5, 0);
        set(FAN, Blocks.AIR);
        assertEquals(List.of(5), level.drops.stream().map(ItemStack::getCount).toList());
        for (String file : List.of("/data/mobfans/loot_table/blocks/fan.json", "/data/minecraft/tags/block/mineable/pickaxe.json")) {
            assertTrue(new String(getClass().getResourceAsStream(file).readAllBytes()).contains("\"mobfans:fan\""));
        }
    }

    @Test
    void pushBoxReachAndAreaRules() {
        AABB north = FanBlockEntity.createPushBox(FAN, Direction.NORTH, 3, 1);
        assertEquals(List.of(-1.0, -3.0, 2.0, 0.0), List.of(north.minX, north.minZ, north.maxX, north.maxZ));
        AABB up = FanBlockEntity.createPushBox(FAN, Direction.UP, 2, 1);
        assertEquals(List.of(-1.0, 65.0, 0.0, 2.0, 67.0, 1.0), List.of(up.minX, up.minY, up.minZ, up.maxX, up.maxY, up.maxZ));
        FanBlockEntity fan = poweredFan(20, 20);
        assertEquals(List.of(17, 16), List.of(fan.getRange(), fan.getSideExpansion()));
    }

    @Test
    void fullBlockOnTheCentreLineAndLostPowerStopThePush() {
        poweredFan(3, 0);
        set(FAN.relative(Direction.EAST, 2), Blocks.REDSTONE_BLOCK);
        LivingEntity behind = spawn(new LivingEntity(), 3.5), adjacent = spawn(new LivingEntity(), 1.5);
        level.tick();
        assertEquals(STILL, behind.getDeltaMovement());
        assertEquals(PUSHED, adjacent.getDeltaMovement());
        set(FAN.relative(Direction.NORTH), Blocks.AIR);
        level.tick();
        assertEquals(PUSHED, adjacent.getDeltaMovement());
    }

    @Test
    void savedSlotsArePaddedOrTrimmedToTwo() {
        FanBlockEntity fan = place(Direction.WEST);
        List<Object> area = Arrays.asList(id("area_upgrade"), 2);
        fan.load(saved(Arrays.asList(null, 0), area, area));
        assertEquals(List.of(2, 1, 2), List.of(fan.getUpgrades().size(), fan.getRange(), fan.getSideExpansion()));
        fan.load(new ValueInput(Map.of()));
        assertEquals(List.of(2, 1, 0), List.of(fan.getUpgrades().size(), fan.getRange(), fan.getSideExpansion()));
    }

    @Test
    void clientDrawsNothingWithoutPreviewOrLevelAndMenuFacesNorthOnceTheFanIsGone() {
        poweredFan(2, 0);
        FanMenu menu = use();
        player.tickCount = 3;
        minecraft.tick(ModLoader.BUS);
        assertTrue(minecraft.level.particles.isEmpty());
        FanAreaPreview.set(FAN, menu.createPreviewBox());
        minecraft.level = null;
        player.tickCount = 3;
        assertDoesNotThrow(() -> minecraft.tick(ModLoader.BUS));
        assertEquals(Direction.EAST, menu.getFacing());
        set(FAN, Blocks.AIR);
        assertEquals(Direction.NORTH, menu.getFacing());
    }

    @Test
    void everyTranslationKeyInTheCodeIsInTheLangFile() throws IOException {
        String lang = new String(getClass().getResourceAsStream("/assets/mobfans/lang/en_us.json").readAllBytes());
        for (Path source : Files.walk(Path.of("src/main/java")).filter(Files::isRegularFile).toList()) {
            Matcher key = Pattern.compile("\"(\\w+\\.mobfans\\.[\\w.]+)\"").matcher(Files.readString(source));
            while (key.find()) {
                assertTrue(lang.contains(key.group()), key.group());
            }
        }
    }
}
