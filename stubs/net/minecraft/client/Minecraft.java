// Host stand-in.
package net.minecraft.client;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
public class Minecraft {
static final Minecraft INSTANCE = new Minecraft();
public ClientLevel level;
public Player player;
public AbstractContainerScreen<?> screen;
public static Minecraft getInstance() { return INSTANCE; }
public void tick(IEventBus bus) { if (player != null) player.tickCount++; bus.post(new ClientTickEvent.Post()); }
}
