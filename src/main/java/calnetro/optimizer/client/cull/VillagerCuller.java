package calnetro.optimizer.client.cull;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import calnetro.optimizer.client.CalneTroVillagersOptimizerClient;
import calnetro.optimizer.client.config.OptimizerConfig;

/**
 * Decides whether a villager should be hidden from rendering this frame.
 *
 * <p>Two independent rules, each toggleable from the config:
 *
 * <ul>
 *   <li><b>Distance</b> — hide villagers farther than {@code distanceBlocks} from the camera.
 *   <li><b>Smart</b> — hide villagers whose view from the camera is fully blocked by terrain.
 * </ul>
 *
 * <p>The occlusion result is cached per villager, so repeated render calls reuse it instead of
 * redoing the raycasts. The cache is invalidated after {@link #OCCLUSION_CACHE_NANOS} so the
 * result is re-checked when the player moves.
 */
public final class VillagerCuller {

    /** Longest a cached occlusion result is trusted. */
    private static final long OCCLUSION_CACHE_NANOS = 100_000_000L;

    /**
     * Weak keys let unloaded entities drop out of the cache without explicit removal. The map is
     * not synchronized, so it is only touched from the render thread.
     */
    private static final Map<Entity, CacheEntry> OCCLUSION_CACHE = new WeakHashMap<>();

    private VillagerCuller() {}

    /**
     * Main entry point called from the render hook. Returns true if {@code entity} should not
     * be drawn this frame.
     */
    public static boolean shouldHide(Entity entity, double camX, double camY, double camZ) {
        if (!(entity instanceof AbstractVillager)) return false;

        OptimizerConfig cfg = CalneTroVillagersOptimizerClient.config();
        if (!cfg.enabled) return false;
        if (entity instanceof WanderingTrader && !cfg.includeWanderingTraders) return false;

        // Distance is checked first because it costs no raycasts; occlusion runs only for
        // villagers within range.
        if (cfg.enableDistanceCulling && isTooFar(entity, camX, camY, camZ, cfg.distanceBlocks)) {
            return true;
        }
        if (cfg.enableSmartCulling && isOccluded(entity, camX, camY, camZ)) {
            return true;
        }
        return false;
    }

    private static boolean isTooFar(
            Entity entity, double camX, double camY, double camZ, int maxBlocks) {
        double dx = entity.getX() - camX;
        double dy = entity.getY() - camY;
        double dz = entity.getZ() - camZ;
        // Squared distances avoid a square root. Example: with distanceBlocks 24, a villager at dx
        // 20, dy 0, dz 15 gives 625 > 576 and is hidden.
        double distSq = dx * dx + dy * dy + dz * dz;
        double max = maxBlocks;
        return distSq > max * max;
    }

    /**
     * True if every line of sight from the camera to sample points on the entity's bounding box
     * is blocked by terrain. Uses a recent cached result when available.
     */
    private static boolean isOccluded(Entity entity, double camX, double camY, double camZ) {
        long now = System.nanoTime();
        CacheEntry cached = OCCLUSION_CACHE.get(entity);
        // Entries are 100 ms old at most; a camera move within that window can reuse a stale
        // result for up to that long.
        if (cached != null && now - cached.timestamp < OCCLUSION_CACHE_NANOS) {
            return cached.occluded;
        }
        boolean occluded = computeOcclusion(entity, camX, camY, camZ);
        // The cache key is the entity alone, so the camera position used for this result is not
        // stored or compared.
        OCCLUSION_CACHE.put(entity, new CacheEntry(now, occluded));
        return occluded;
    }

    private static boolean computeOcclusion(Entity entity, double camX, double camY, double camZ) {
        Level level = entity.level();
        Vec3 cam = new Vec3(camX, camY, camZ);

        AABB box = entity.getBoundingBox();
        double midX = (box.minX + box.maxX) * 0.5;
        double midZ = (box.minZ + box.maxZ) * 0.5;
        double headY = box.maxY;
        double bodyY = (box.minY + box.maxY) * 0.5;

        // Centre and head points plus two diagonal corner pairs at body and head height, so a
        // villager partly behind a block edge still has a clear ray.
        Vec3[] samples = {
                new Vec3(midX, bodyY, midZ),
                new Vec3(midX, headY, midZ),
                new Vec3(box.minX, bodyY, box.minZ),
                new Vec3(box.maxX, bodyY, box.maxZ),
                new Vec3(box.minX, headY, box.maxZ),
                new Vec3(box.maxX, headY, box.minZ),
        };

        for (Vec3 target : samples) {
            BlockHitResult hit =
                    level.clip(
                            new ClipContext(
                                    cam,
                                    target,
                                    ClipContext.Block.COLLIDER,
                                    ClipContext.Fluid.NONE,
                                    entity));
            // If any one ray can reach the villager unobstructed, it's visible — bail out of
            // culling it (safest default; prefer false negatives over popping visible ones).
            if (hit.getType() == HitResult.Type.MISS) {
                return false;
            }
        }
        // Reached only when all six rays hit a block collider; fluids are ignored, so water never
        // hides a villager.
        return true;
    }

    private record CacheEntry(long timestamp, boolean occluded) {}
}
