/*
 * Gives a tool effect a 0 to 1 scale from the vis at the holder's block position, divided by the
 * aura base there.
 */
package net.welsafen.atmcompat.compat.hephaestus.thaumaturge;

import com.leclowndu93150.thaumaturge.api.aura.AuraHelper;
import com.mojang.serialization.MapCodec;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.EffectScale;

import net.minecraft.core.BlockPos;

/** The local vis as a fraction of the local aura base, 0..1. */
public record AuraVisScale() implements EffectScale {
    public static final MapCodec<AuraVisScale> CODEC = MapCodec.unit(AuraVisScale::new);

    @Override
    public MapCodec<AuraVisScale> codec() {
        return CODEC;
    }

    @Override
    public float value(final EffectContext ctx) {
        final BlockPos pos = ctx.holder().blockPosition();
        final int base = AuraHelper.getAuraBase(ctx.level(), pos);
        // A base of zero or less returns 0 instead of dividing by it, and the result is capped at
        // 1, so vis 300 over base 100 still reads 1.
        return base <= 0 ? 0.0F
            : Math.min(1.0F, AuraHelper.getVis(ctx.level(), pos) / base);
    }
}
