// Host stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;
public class Player extends LivingEntity {
public final Inventory inventory = new Inventory(this);
public AbstractContainerMenu containerMenu;
final Level level;
public Player(Level level) { this.level = level; }
public Level level() { return level; }
public void openMenu(SimpleMenuProvider provider, BlockPos pos) { containerMenu = provider.constructor().createMenu(1, inventory, this); RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(); buffer.writeBlockPos(pos); containerMenu.clientMenu = containerMenu.menuType.create(1, inventory, buffer); containerMenu.broadcastChanges(); (Minecraft.getInstance().screen = RegisterMenuScreensEvent.SCREENS.get(containerMenu.menuType).create(containerMenu.clientMenu, inventory, provider.title())).init(480, 270); }
}
