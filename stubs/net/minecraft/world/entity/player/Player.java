// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.network.*;
import net.minecraft.world.level.*;
public class Player extends net.minecraft.world.entity.LivingEntity {
public final Inventory inventory = new Inventory(this);
public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;
final Level level;
public Player(Level level) { this.level = level; }
public Level level() { return level; }
/**
 * Builds both menus and the screen directly, with no packet, at 480 by 270.
 */
public void openMenu(net.minecraft.world.SimpleMenuProvider provider, net.minecraft.core.BlockPos pos) { containerMenu = provider.constructor().createMenu(1, inventory, this); var buffer = new RegistryFriendlyByteBuf(); buffer.writeBlockPos(pos); containerMenu.clientMenu = containerMenu.menuType.create(1, inventory, buffer); containerMenu.broadcastChanges(); (net.minecraft.client.Minecraft.getInstance().screen = net.neoforged.neoforge.client.event.RegisterMenuScreensEvent.SCREENS.get(containerMenu.menuType).create(containerMenu.clientMenu, inventory, provider.title())).init(480, 270); }
}
