/*
 * Caps the wear a tool takes per event, with a separate cap for area-mined blocks. The codec
 * rejects negative caps.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.ToolEffect;
import com.titammods.hephaestus_tools.effect.WearCause;

public record WearCapEffect(int max, int areaMax) implements ToolEffect {
    public static final MapCodec<WearCapEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.intRange(0, Integer.MAX_VALUE).fieldOf("max").forGetter(WearCapEffect::max),
            Codec.intRange(0, Integer.MAX_VALUE).fieldOf("area_max").forGetter(WearCapEffect::areaMax)
    ).apply(i, WearCapEffect::new));

    @Override
    public MapCodec<WearCapEffect> codec() {
        return CODEC;
    }

    @Override
    public int modifyWear(EffectContext context, int amount, WearCause cause, int level) {
        // E.g. amount 5 with an AREA_BLOCK cause and areaMax 1 gives 1, and with any other cause
        // and max 3 gives 3; a cap of 0 removes that wear, and smaller or negative amounts pass
        // through unchanged.
        return Math.min(amount, cause == WearCause.AREA_BLOCK ? areaMax : max);
    }
}
