// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.world.phys.*;
public class LivingEntity {
public boolean hurtMarked;
public int tickCount;
public float health = 20;
public Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
public boolean isAlive() { return health > 0; }
public BlockPos blockPosition() { return BlockPos.containing(position.x(), position.y(), position.z()); }
public Vec3 getDeltaMovement() { return deltaMovement; }
public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
}
