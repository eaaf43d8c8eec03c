// Stand-in.
package net.minecraft.world.level.block;
public interface Blocks {
/**
 * REDSTONE_BLOCK here is a plain Block, unlike Minecraft's, which gives a full redstone signal.
 */
Block AIR = new Block(new Block.Properties()), REDSTONE_BLOCK = new Block(new Block.Properties());
}
