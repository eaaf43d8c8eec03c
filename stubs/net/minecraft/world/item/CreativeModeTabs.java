// Stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
public interface CreativeModeTabs {
Identifier REDSTONE_BLOCKS = Identifier.fromNamespaceAndPath("minecraft", "redstone_blocks");
}
