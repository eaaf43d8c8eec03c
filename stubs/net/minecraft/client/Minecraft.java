// Stand-in.
package net.minecraft.client;
import net.neoforged.bus.api.*;
public class Minecraft {
static final Minecraft INSTANCE = new Minecraft();
public net.minecraft.client.multiplayer.ClientLevel level;
public net.minecraft.world.entity.player.Player player;
public net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<?> screen;
public static Minecraft getInstance() { return INSTANCE; }
/**
 * Only counts a player tick and posts ClientTickEvent.Post.
 */
public void tick(IEventBus bus) { if (player != null) player.tickCount++; bus.post(new net.neoforged.neoforge.client.event.ClientTickEvent.Post()); }
}
