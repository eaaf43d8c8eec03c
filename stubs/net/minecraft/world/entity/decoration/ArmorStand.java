// Host stand-in.
package net.minecraft.world.entity.decoration;
import net.minecraft.world.entity.*;
public class ArmorStand extends LivingEntity {}
