/*
 * Stand-in for Thaumaturge's TTFXRenderTypes: its additive, unlit render type for a texture.
 */
package com.leclowndu93150.thaumaturge.client.effect.rendertype;

import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public final class TTFXRenderTypes {
    private TTFXRenderTypes() {}

    public static RenderType entityAdditiveUnlit(Identifier texture) {
        return new RenderType("entity_additive_unlit", texture);
    }
}
