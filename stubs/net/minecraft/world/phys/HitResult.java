// Stand-in for Minecraft's ray result.
package net.minecraft.world.phys;

public interface HitResult {

    enum Type { MISS, BLOCK }

    Type getType();
}
