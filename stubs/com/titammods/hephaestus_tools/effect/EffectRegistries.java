/*
 * Stand-in for Hephaestus Tools' EffectRegistries: the registries of tool effect, scale and
 * condition types, by which tool data names them.
 */
package com.titammods.hephaestus_tools.effect;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class EffectRegistries {
    public static final ResourceKey<Registry<MapCodec<? extends ToolEffect>>> EFFECT_TYPE_KEY = key("effect_type");
    public static final ResourceKey<Registry<MapCodec<? extends EffectScale>>> SCALE_TYPE_KEY = key("scale_type");
    public static final ResourceKey<Registry<MapCodec<? extends EffectCondition>>> CONDITION_TYPE_KEY = key("condition_type");

    private EffectRegistries() {}

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("hephaestus_tools", name));
    }
}
