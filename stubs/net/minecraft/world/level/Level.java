// Stand-in for Minecraft's level: full solid blocks only, and rays traced through them.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Level {

    private final List<int[]> blocks = new ArrayList<>();

    public void setBlock(int x, int y, int z) {
        blocks.add(new int[] {x, y, z});
    }

    /**
     * Ignores the context's block, fluid and entity; hits carry no position.
     */
    public BlockHitResult clip(ClipContext context) {
        double[] from = {context.from().x(), context.from().y(), context.from().z()};
        double[] to = {context.to().x(), context.to().y(), context.to().z()};
        for (int[] block : blocks) {
            // Slab test: BLOCK where the spans between each axis's faces overlap.
            double enter = 0;
            double exit = 1;
            for (int i = 0; i < 3; i++) {
                double a = (block[i] - from[i]) / (to[i] - from[i]);
                double b = (block[i] + 1 - from[i]) / (to[i] - from[i]);
                enter = Math.max(enter, Math.min(a, b));
                exit = Math.min(exit, Math.max(a, b));
            }
            if (enter < exit) return new BlockHitResult(HitResult.Type.BLOCK);
        }
        return new BlockHitResult(HitResult.Type.MISS);
    }
}
