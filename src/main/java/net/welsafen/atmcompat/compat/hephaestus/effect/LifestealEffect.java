/*
 * Hit effect that heals the tool holder by a per-level fraction of the damage the hit dealt.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.HitDetails;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;

public record LifestealEffect(LevelValue fraction) implements ToolEffect {
    public static final MapCodec<LifestealEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LevelValue.CODEC.fieldOf("fraction").forGetter(LifestealEffect::fraction)
    ).apply(i, LifestealEffect::new));

    @Override
    public MapCodec<LifestealEffect> codec() {
        return CODEC;
    }

    @Override
    public void afterHit(EffectContext context, HitDetails hit, int level) {
        // E.g. a fraction of 0.5 on an 8 damage hit heals 4.
        context.holder().heal(hit.damage() * fraction.get(level));
    }
}
