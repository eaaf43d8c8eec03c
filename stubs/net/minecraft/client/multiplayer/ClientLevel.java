// Stand-in.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public class ClientLevel extends Level {
public final List<Vec3> particles = new ArrayList<>();
/**
 * Shares the server level's block map.
 */
public ClientLevel(Level server) { super(server); }
public boolean isClientSide() { return true; }
public void addParticle(net.minecraft.core.particles.ParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(new Vec3(x, y, z)); }
}
