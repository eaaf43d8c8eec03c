// Stand-in.
package net.minecraft.world.entity.decoration;
public class ArmorStand extends net.minecraft.world.entity.LivingEntity {}
