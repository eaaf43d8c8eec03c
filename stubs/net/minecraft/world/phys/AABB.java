// Stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class AABB {
public final double minX, minY, minZ, maxX, maxY, maxZ;
public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { this.minX = minX; this.minY = minY; this.minZ = minZ; this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ; }
public static AABB encapsulatingFullBlocks(BlockPos a, BlockPos b) { return new AABB(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()), Math.min(a.getZ(), b.getZ()), Math.max(a.getX(), b.getX()) + 1, Math.max(a.getY(), b.getY()) + 1, Math.max(a.getZ(), b.getZ()) + 1); }
public boolean contains(Vec3 point) { return point.x() >= minX && point.x() < maxX && point.y() >= minY && point.y() < maxY && point.z() >= minZ && point.z() < maxZ; }
}
