/*
 * Makes the infusion matrix renderer switch to an alloyed texture and glow when an alloyed
 * infusion pillar sits at a fixed offset below the matrix. Both hooks run at the head of static
 * renderer methods and override the return value only in that case; otherwise the original method
 * runs. glowTypeFor recognises the alloyed texture by equality with this shared identifier.
 */
package net.welsafen.atmcompat.mixin.thaumaturge;

import com.leclowndu93150.thaumaturge.client.effect.rendertype.TTFXRenderTypes;
import com.leclowndu93150.thaumaturge.client.render.blockentity.InfusionMatrixRenderer;
import com.leclowndu93150.thaumaturge.content.infusion.BlockEntityInfusionMatrix;

import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.thaumaturge.ThaumaturgeBlocks;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(InfusionMatrixRenderer.class)
public abstract class InfusionMatrixRendererMixin {

    /**
     * Shared by both injections, so a glow request for exactly this identifier maps to the alloyed
     * glow.
     */
    @Unique private static final Identifier atmcompat$ALLOYED_TEXTURE =
            CompatModule.ALLTHEMODIUM_THAUMATURGE.id("textures/block/infuser_alloyed.png");

    /**
     * Built once when the class loads, so every alloyed glow request returns the same render type
     * instance.
     */
    @Unique private static final RenderType atmcompat$ALLOYED_GLOW =
            TTFXRenderTypes.entityAdditiveUnlit(atmcompat$ALLOYED_TEXTURE);

    @Inject(method = "pickTexture", at = @At("HEAD"), cancellable = true)
    private static void atmcompat$pickAlloyedTexture(BlockEntityInfusionMatrix matrix,
                                                     CallbackInfoReturnable<Identifier> cir) {
        // If the level is null or the pillar is missing, the return value is left unset and the
        // original pickTexture decides.
        Level level = matrix.getLevel();
        // Use the alloyed texture when an alloyed infusion pillar sits at this offset below the matrix
        if (level != null
                && level.getBlockState(matrix.getBlockPos().offset(-1, -2, -1)).is(ThaumaturgeBlocks.ALLOYED_INFUSION_PILLAR)) {
            cir.setReturnValue(atmcompat$ALLOYED_TEXTURE);
        }
    }

    @Inject(method = "glowTypeFor", at = @At("HEAD"), cancellable = true)
    private static void atmcompat$alloyedGlow(Identifier texture, CallbackInfoReturnable<RenderType> cir) {
        // Calling equals on the constant tolerates a null texture, and any other texture falls
        // through to the original method.
        if (atmcompat$ALLOYED_TEXTURE.equals(texture)) {
            cir.setReturnValue(atmcompat$ALLOYED_GLOW);
        }
    }
}
