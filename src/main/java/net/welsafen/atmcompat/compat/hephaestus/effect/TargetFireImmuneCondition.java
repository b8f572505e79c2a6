/*
 * Condition that passes only when the context has a target that is immune to fire; with no target
 * it fails. It has no fields, so its codec is a unit codec.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.titammods.hephaestus_tools.effect.EffectCondition;
import com.titammods.hephaestus_tools.effect.EffectContext;

public record TargetFireImmuneCondition() implements EffectCondition {
    public static final MapCodec<TargetFireImmuneCondition> CODEC =
            MapCodec.unit(TargetFireImmuneCondition::new);

    @Override
    public MapCodec<TargetFireImmuneCondition> codec() {
        return CODEC;
    }

    @Override
    public boolean test(EffectContext context) {
        return context.target() != null && context.target().fireImmune();
    }
}
