/*
 * Hit effect that sets the living target on fire for a per-level number of seconds.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.HitDetails;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;

/**
 * seconds is a per-level value handed to igniteForSeconds; e.g. a value of 4 at the hit's level
 * sets the target burning for 4 seconds.
 */
public record IgniteEffect(LevelValue seconds) implements ToolEffect {
    public static final MapCodec<IgniteEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LevelValue.CODEC.fieldOf("seconds").forGetter(IgniteEffect::seconds)
    ).apply(i, IgniteEffect::new));

    @Override
    public MapCodec<IgniteEffect> codec() {
        return CODEC;
    }

    @Override
    public void afterHit(EffectContext context, HitDetails hit, int level) {
        // When context.target() is null the hit lights nothing; the check keeps the call below
        // from running on a missing target.
        if (context.target() != null) {
            context.target().igniteForSeconds(seconds.get(level));
        }
    }
}
