/*
 * Client-side event hooks: registers FanScreen as the screen for the fan menu. On client ticks,
 * while a preview is active, it marks the stored push box with end rod particles.
 */
package com.zenrotra.mobfans.client;

import com.zenrotra.mobfans.MobFans;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "mobfans", value = Dist.CLIENT)
public class MobFansClient {
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(MobFans.FAN_MENU.get(), FanScreen::new);
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        if (!FanAreaPreview.isEnabled()) {
            return;
        }
        Minecraft minecraft = Minecraft.getInstance();
        ClientLevel level = minecraft.level;
        AABB box = FanAreaPreview.getBox();
        if (level == null || box == null || minecraft.player == null) {
            return;
        }
        // Outline the push area with particles every fourth tick.
        if (minecraft.player.tickCount % 4 != 0) {
            return;
        }

        // Fills every block cell inside the box, not just its edges. The max corner is pulled in
        // by 0.001 so that a face lying on a block boundary does not take in the next block. For a
        // box from 0 to 3 on x, the max becomes 2.999, giving cells 0, 1 and 2, each with a
        // particle at its centre drifting slowly upward.
        BlockPos.betweenClosedStream(
                BlockPos.containing(box.minX, box.minY, box.minZ),
                BlockPos.containing(box.maxX - 0.001, box.maxY - 0.001, box.maxZ - 0.001)
        ).forEach(pos -> level.addParticle(ParticleTypes.END_ROD,
                pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 0.0, 0.02, 0.0));
    }
}
