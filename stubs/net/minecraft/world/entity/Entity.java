// Stand-in for Minecraft's entity: a villager-sized box at x, y, z.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {

    private final Level level;
    private final double x, y, z;

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public Level level() { return level; }

    /**
     * Every entity gets villager size here; Minecraft sizes per type.
     */
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.95, z + 0.3); }
}
