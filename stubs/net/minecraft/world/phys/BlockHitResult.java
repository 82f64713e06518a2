// Stand-in for Minecraft's ray result against blocks.
package net.minecraft.world.phys;

public record BlockHitResult(Type getType) implements HitResult {}
