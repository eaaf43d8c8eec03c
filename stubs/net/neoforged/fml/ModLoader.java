// Host stand-in: loads the mod on one event bus, for the start and the tests.
package net.neoforged.fml;
import com.zenrotra.mobfans.*;
import com.zenrotra.mobfans.block.entity.*;
import com.zenrotra.mobfans.client.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.*;
public class ModLoader {
	public static final IEventBus BUS = BusBuilder.builder().build();
	static boolean loaded;
	public static void load() { if (loaded) return; loaded = true; new MobFans(BUS); BUS.register(MobFansClient.class); Registries.CREATIVE_MODE_TAB.put(CreativeModeTabs.REDSTONE_BLOCKS, CreativeModeTab.builder()); BUS.post(new DeferredRegister.RegisterEvent()); BUS.post(new RegisterMenuScreensEvent()); Registries.CREATIVE_MODE_TAB.forEach((key, tab) -> { if (tab.generator != null) tab.generator.accept(new CreativeModeTab.ItemDisplayParameters(), item -> tab.displayItems.add(item.get())); tab.displayItems.addAll(BUS.post(new BuildCreativeModeTabContentsEvent(key)).items); }); }
	public static void main(String[] args) {
		load();
		System.out.println("registered " + List.of(Registries.BLOCK.keySet(), Registries.ITEM.keySet(), Registries.BLOCK_ENTITY_TYPE.keySet(), Registries.MENU.keySet(), Registries.CREATIVE_MODE_TAB.keySet()));
		Registries.CREATIVE_MODE_TAB.forEach((key, tab) -> System.out.println("tab " + key + ": " + tab.displayItems.stream().map(Registries.ITEM::getKey).toList()));
		Level level = new Level();
		BlockPos pos = new BlockPos(0, 64, 0);
		level.setBlock(pos.relative(Direction.NORTH), Blocks.REDSTONE_BLOCK.defaultBlockState(), Block.UPDATE_ALL);
		level.setBlock(pos, MobFans.FAN.get().getStateForPlacement(new BlockPlaceContext(level, pos, Direction.WEST)), Block.UPDATE_ALL);
		((FanBlockEntity) level.getBlockEntity(pos)).getUpgrades().set(0, new ItemStack(MobFans.PUSH_UPGRADE.get(), 2));
		LivingEntity mob = new LivingEntity();
		mob.position = new Vec3(3.5, 64, 0.5);
		level.entities.add(mob);
		level.tick();
		System.out.println("fan " + level.getBlockState(pos).values() + "; mob 3 blocks in front after one tick: " + mob.getDeltaMovement());
	}
}
