/*
 * Stand-in for Hephaestus Tools' EffectScale: a 0..1 factor from the effect context, read by its
 * registered type.
 */
package com.titammods.hephaestus_tools.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

import net.minecraft.core.registries.BuiltInRegistries;

public interface EffectScale {
    Codec<EffectScale> CODEC = BuiltInRegistries.registry(EffectRegistries.SCALE_TYPE_KEY).byNameCodec()
            .dispatch(EffectScale::codec, Function.identity());

    MapCodec<? extends EffectScale> codec();

    float value(EffectContext context);
}
