// Stand-in: loads the mod for the start and the tests.
package net.neoforged.fml;
import com.zenrotra.mobfans.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
public class ModLoader {
	public static final IEventBus BUS = BusBuilder.builder().build();
	static boolean loaded;
	/**
	 * Runs once per JVM. Unlike NeoForge, it constructs the mod itself and posts one RegisterEvent
	 * for every registry, then the screen event, then fills each creative tab.
	 */
	public static void load() { if (loaded) return; loaded = true; new MobFans(BUS); BUS.register(com.zenrotra.mobfans.client.MobFansClient.class); Registries.CREATIVE_MODE_TAB.put(CreativeModeTabs.REDSTONE_BLOCKS, CreativeModeTab.builder()); BUS.post(new net.neoforged.neoforge.registries.DeferredRegister.RegisterEvent()); BUS.post(new net.neoforged.neoforge.client.event.RegisterMenuScreensEvent()); Registries.CREATIVE_MODE_TAB.forEach((key, tab) -> { if (tab.generator != null) tab.generator.accept(new CreativeModeTab.ItemDisplayParameters(), item -> tab.displayItems.add(item.get())); tab.displayItems.addAll(BUS.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(key)).items); }); }
	public static void main(String[] args) {
		load();
		System.out.println("registered " + List.of(Registries.BLOCK.keySet(), Registries.ITEM.keySet(), Registries.BLOCK_ENTITY_TYPE.keySet(), Registries.MENU.keySet(), Registries.CREATIVE_MODE_TAB.keySet()));
		Registries.CREATIVE_MODE_TAB.forEach((key, tab) -> System.out.println("tab " + key + ": " + tab.displayItems.stream().map(Registries.ITEM::getKey).toList()));
		var level = new Level();
		var pos = new BlockPos(0, 64, 0);
		level.setBlock(pos.relative(Direction.NORTH), Blocks.REDSTONE_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(pos, MobFans.FAN.get().getStateForPlacement(new net.minecraft.world.item.context.BlockPlaceContext(level, pos, Direction.WEST)), Block.UPDATE_ALL);
		((com.zenrotra.mobfans.block.entity.FanBlockEntity) level.getBlockEntity(pos)).getUpgrades().set(0, new ItemStack(MobFans.PUSH_UPGRADE.get(), 2));
		var mob = new LivingEntity();
		mob.position = new net.minecraft.world.phys.Vec3(3.5, 64, 0.5);
		level.entities.add(mob);
		level.tick();
		System.out.println("fan " + level.getBlockState(pos).values() + ", mob 3 blocks in front: " + mob.getDeltaMovement());
	}
}
