/*
 * Condition that passes exactly when the wrapped condition fails.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectCondition;
import com.titammods.hephaestus_tools.effect.EffectContext;

/**
 * The wrapped condition is any EffectCondition read from the condition key, so negations can nest;
 * two NotConditions around one condition test the same as that condition alone.
 */
public record NotCondition(EffectCondition condition) implements EffectCondition {
    public static final MapCodec<NotCondition> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            EffectCondition.CODEC.fieldOf("condition").forGetter(NotCondition::condition)
    ).apply(i, NotCondition::new));

    @Override
    public MapCodec<NotCondition> codec() {
        return CODEC;
    }

    @Override
    public boolean test(EffectContext context) {
        // The result is the inverse of the inner test on the same context, e.g. false when the
        // inner condition passes.
        return !condition.test(context);
    }
}
