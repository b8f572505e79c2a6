/*
 * Stand-in for Hephaestus Tools' EffectCondition: a test on the effect context, read by its
 * registered type.
 */
package com.titammods.hephaestus_tools.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;

public interface EffectCondition {
    Codec<EffectCondition> CODEC = BuiltInRegistries.registry(EffectRegistries.CONDITION_TYPE_KEY).byNameCodec()
            .dispatch(EffectCondition::codec, Function.identity());

    MapCodec<? extends EffectCondition> codec();

    boolean test(EffectContext context);
}
