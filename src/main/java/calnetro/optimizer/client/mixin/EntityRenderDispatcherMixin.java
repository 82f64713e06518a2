/*
 * Hooks the start of EntityRenderDispatcher.shouldRender so VillagerCuller, given the entity and
 * camera coordinates, can veto drawing; a veto returns false at once, otherwise the game's own
 * check runs.
 */
package calnetro.optimizer.client.mixin;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import calnetro.optimizer.client.cull.VillagerCuller;

/** The render hook. */
@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherMixin {

    @Inject(method = "shouldRender", at = @At("HEAD"), cancellable = true)
    private void hideCulled(Entity entity, Frustum frustum, double camX, double camY, double camZ,
            CallbackInfoReturnable<Boolean> cir) {
        if (VillagerCuller.shouldHide(entity, camX, camY, camZ)) {
            // Setting a return value on a cancellable callback ends shouldRender here, skipping
            // the frustum test.
            cir.setReturnValue(false);
        }
    }
}
