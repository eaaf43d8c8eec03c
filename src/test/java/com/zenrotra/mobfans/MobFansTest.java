/*
 * Exercises the fan mod end to end: loading and registration, creative tabs, placement and
 * redstone state, pushing mobs, the upgrade menu, the screen and its area preview, saving, loading
 * and breaking. ModLoader.load runs once for the whole class with standard error captured into
 * LOG. Each test gets a fresh Level and Player but reuses the Minecraft singleton.
 * placeAndOpenAFan builds the shared starting point before every test: a powered, east-facing fan
 * at POS holding two push upgrades and one area upgrade, with its menu open on both sides.
 */
package com.zenrotra.mobfans;

import static com.zenrotra.mobfans.MobFans.*;
import static com.zenrotra.mobfans.block.FanBlock.*;
import static net.minecraft.core.Direction.*;
import static org.junit.jupiter.api.Assertions.*;

import com.zenrotra.mobfans.block.entity.*;
import com.zenrotra.mobfans.client.*;
import com.zenrotra.mobfans.menu.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import org.junit.jupiter.api.*;

class MobFansTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Collects what is written to standard error while the mod loads, for loadsTheMod to search.
     */
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    final Level level = new Level();
    final Player player = new Player(level);
    final Minecraft minecraft = Minecraft.getInstance();
    FanBlockEntity fan;
    FanMenu menu;

    @BeforeAll
    static void load() {
        // The previous stream is restored right after loading, so only output from mod loading
        // ends up in LOG.
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOG));
        ModLoader.load();
        System.setErr(err);
    }

    @BeforeEach
    void placeAndOpenAFan() {
        // Minecraft is one instance shared by all tests, so its client level and player are
        // replaced each time. The ClientLevel reads the same block map as level, so block changes
        // on the server show on the client.
        minecraft.level = new ClientLevel(level);
        minecraft.player = player;
        set(POS.relative(NORTH), Blocks.REDSTONE_BLOCK);
        // The redstone block north of POS is set first so placement already reads POWERED as true.
        // Looking WEST makes the fan face EAST.
        fan = place(POS, WEST);
        fan.getUpgrades().set(0, new ItemStack(PUSH_UPGRADE.get(), 2));
        fan.getUpgrades().set(1, new ItemStack(AREA_UPGRADE.get(), 1));
        // The hit result can be null because FanBlock.useWithoutItem never reads it. openMenu
        // leaves the server menu in player.containerMenu.
        FAN.get().useWithoutItem(level.getBlockState(POS), level, POS, player, null);
        menu = (FanMenu) player.containerMenu;
    }

    void set(BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
    }

    /**
     * Goes through getStateForPlacement as a player placement would, then returns the block entity
     * that setBlock created for the new block.
     */
    FanBlockEntity place(BlockPos pos, Direction looking) {
        level.setBlock(pos, FAN.get().getStateForPlacement(new BlockPlaceContext(level, pos, looking)), Block.UPDATE_ALL);
        return (FanBlockEntity) level.getBlockEntity(pos);
    }

    /**
     * Places the entity at height 64 on the z 0.5 centre line, runs one level tick and returns the
     * x speed it was given. Entities stay in the level across calls, so earlier ones are pushed
     * again but not measured.
     */
    double blown(LivingEntity entity, double x) {
        entity.position = new Vec3(x, 64, 0.5);
        level.entities.add(entity);
        level.tick();
        return entity.getDeltaMovement().x();
    }

    @Test
    void loadsTheMod() {
        assertTrue(LOG.toString().contains("Mob Fans loaded"));
        // The registry keeps insertion order, so the key list must match in registration order.
        assertEquals("[mobfans:fan, mobfans:fan_blade, mobfans:upgrade_base, mobfans:push_upgrade, mobfans:area_upgrade]", Registries.ITEM.keySet().toString());
    }

    @Test
    void creativeTabs() {
        var five = List.copyOf(Registries.ITEM.values());
        // Both the mod's tab and the redstone tab are expected to list all five items, with the
        // mod's tab placed after the redstone one.
        assertEquals(List.of(five, five, List.of(CreativeModeTabs.REDSTONE_BLOCKS)), List.of(MOB_FANS_TAB.get().displayItems,
                Registries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.REDSTONE_BLOCKS).displayItems, MOB_FANS_TAB.get().tabsBefore));
    }

    @Test
    void oldSaves() {
        // The saved list names strength_upgrade, holds counts of 20 and ends with an empty entry.
        // The test expects two slots, range 17 and side expansion 16.
        fan.load(new ValueInput(Map.of("upgrades", Map.of("items", List.of(Arrays.asList(Identifier.fromNamespaceAndPath(MOD_ID, "strength_upgrade"), 20),
                Arrays.asList(Registries.ITEM.getKey(AREA_UPGRADE.get()), 20), Arrays.asList(null, 0))))));
        assertEquals(List.of(2, 17, 16), List.of(fan.getUpgrades().size(), fan.getRange(), fan.getSideExpansion()));
    }

    @Test
    void placeAFan() {
        // The state is read before the redstone is removed, so placed still shows the powered,
        // east-facing fan.
        var placed = level.getBlockState(POS);
        set(POS.relative(NORTH), Blocks.AIR);
        place(POS.relative(UP, 9), UP);
        // POS loses its only neighbouring redstone, so neighborChanged turns POWERED false. The
        // fan nine blocks up was placed looking UP and so faces DOWN.
        assertEquals(List.of(EAST, true, false, DOWN), List.of(placed.getValue(FACING), placed.getValue(POWERED),
                level.getBlockState(POS).getValue(POWERED), level.getBlockState(POS.relative(UP, 9)).getValue(FACING)));
    }

    @Test
    void blow() {
        // With range 3 from two push upgrades, the east-facing fan at x 0 is expected to push a
        // living mob at x 3.5 by 0.18 and mark it hurt. It should push nothing at x 4.5, no armour
        // stand and no dead mob.
        LivingEntity mob = new LivingEntity(), dead = new LivingEntity();
        dead.health = 0;
        assertEquals(List.of(0.18, 0.0, 0.0, 0.0), List.of(blown(mob, 3.5), blown(new LivingEntity(), 4.5), blown(new ArmorStand(), 2.5), blown(dead, 1.5)));
        assertTrue(mob.hurtMarked);
        set(POS.relative(EAST, 2), Blocks.REDSTONE_BLOCK);
        // The redstone block at x 2 stands between the fan and x 3.5, so the push drops to zero.
        assertEquals(0.0, blown(new LivingEntity(), 3.5));
        set(POS.relative(NORTH), Blocks.AIR);
        // Without the redstone north of POS the fan is unpowered and pushes nothing, even at x
        // 1.5.
        assertEquals(0.0, blown(new LivingEntity(), 1.5));
        // A box facing DOWN with both counts at 1 is expected to start at x -1, one block west of
        // POS.
        assertEquals(-1.0, FanBlockEntity.createPushBox(POS, DOWN, 1, 1).minX);
    }

    @Test
    void openTheFan() {
        // The client menu comes from the open screen, built from the position sent with the menu.
        // After the block is removed, its facing falls back to NORTH and the server menu stops
        // being valid.
        FanMenu client = ((FanScreen) minecraft.screen).menu;
        assertEquals(List.of(POS, EAST, true), List.of(client.getFanPos(), client.getFacing(), menu.stillValid(player)));
        set(POS, Blocks.AIR);
        assertEquals(List.of(NORTH, false), List.of(client.getFacing(), menu.stillValid(player)));
    }

    @Test
    void upgradeSlots() {
        List<ItemStack> items = player.inventory.items;
        items.set(9, new ItemStack(PUSH_UPGRADE.get(), 16));
        // Moving slot 1 sends the area upgrade to hotbar index 8. Moving slot 2, which shows
        // inventory index 9, tops up the push upgrades: 14 of the 16 move, leaving 2, so range
        // becomes 17 and side expansion 0.
        menu.quickMoveStack(player, 1);
        menu.quickMoveStack(player, 2);
        assertEquals(List.of(17, 0, 2, 1), List.of(fan.getRange(), fan.getSideExpansion(), items.get(9).getCount(), items.get(8).getCount()));
        // Slot 0 is expected to refuse the area upgrade.
        assertFalse(menu.getSlot(0).mayPlace(items.get(8)));
    }

    @Test
    void theScreen() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // The screen was opened at 480 by 270, so a panel corner at 152, 47 matches a 176 by 176
        // image centred in it. The labels sit at offsets 8, 6 and 8, 82 from that corner.
        minecraft.screen.extractContents(graphics, 0, 0, 0);
        assertEquals(List.of("mobfans:textures/gui/fan.png 152 47", "container.mobfans.fan 160 53 4210752", "container.inventory 160 129 4210752",
                "gui.mobfans.push 197 62 3104632", "gui.mobfans.area 279 62 7031332"), graphics.drawn);
    }

    @Test
    void preview() {
        // The first button turns the area preview on, and seven client ticks are expected to leave
        // nine particles in the client level.
        minecraft.screen.children.get(0).onPress();
        for (int tick = 0; tick < 7; tick++) {
            minecraft.tick(ModLoader.BUS);
        }
        assertEquals(9, minecraft.level.particles.size());
        // Reopening shows preview_on because the flag lives in FanAreaPreview, not in the screen.
        // The second press turns it off, which also leaves it off for other tests.
        placeAndOpenAFan();
        assertEquals("gui.mobfans.preview_on", minecraft.screen.children.get(0).message.key());
        minecraft.screen.children.get(0).onPress();
        assertFalse(FanAreaPreview.isEnabled());
    }

    @Test
    void saveAndLoad() {
        var output = new ValueOutput(new HashMap<>());
        fan.save(output);
        // Loading an empty input clears the upgrades but keeps two slots. Loading the saved values
        // then restores range 3 and side expansion 1 from two push upgrades and one area upgrade.
        fan.load(new ValueInput(Map.of()));
        assertEquals(List.of(2, 0), List.of(fan.getUpgrades().size(), fan.getSideExpansion()));
        fan.load(new ValueInput(output.values()));
        assertEquals(List.of(3, 1), List.of(fan.getRange(), fan.getSideExpansion()));
    }

    @Test
    void breakTheFan() throws IOException {
        set(POS, Blocks.AIR);
        // Removing the block drops the two upgrade stacks held by the block entity. The fan item
        // itself is covered only by checking that the loot table and pickaxe tag name mobfans:fan.
        assertEquals(2, level.drops.size());
        for (String file : List.of("mobfans/loot_table/blocks/fan", "minecraft/tags/block/mineable/pickaxe")) {
            assertTrue(new String(getClass().getResourceAsStream("/data/" + file + ".json").readAllBytes()).contains("\"mobfans:fan\""));
        }
    }
}
