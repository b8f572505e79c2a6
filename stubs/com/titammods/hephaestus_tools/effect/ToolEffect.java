/*
 * Stand-in for Hephaestus Tools' ToolEffect: a tool effect read from tool data by its registered
 * type, and the hooks the tool calls it through. Each hook leaves things as they are unless an
 * effect overrides it.
 */
package com.titammods.hephaestus_tools.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;

import com.titammods.hephaestus_tools.tools.modifier.ModifierStatContext;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.ItemEntity;

public interface ToolEffect {
    Codec<ToolEffect> CODEC = BuiltInRegistries.registry(EffectRegistries.EFFECT_TYPE_KEY).byNameCodec()
            .dispatch(ToolEffect::codec, Function.identity());

    MapCodec<? extends ToolEffect> codec();

    default void afterHit(EffectContext context, HitDetails hit, int level) {}

    default float modifyBreakSpeed(EffectContext context, float speed, int level) {
        return speed;
    }

    default int modifyWear(EffectContext context, int amount, WearCause cause, int level) {
        return amount;
    }

    default float modifyRepair(EffectContext context, float amount, int level) {
        return amount;
    }

    default void modifyStats(ModifierStatContext stats, int level) {}

    default void modifyDrops(EffectContext context, List<ItemEntity> drops, int level) {}

    default void inventoryTick(EffectContext context, int level) {}

    /** Only effects that answer true keep ticking once the tool is broken. */
    default boolean ticksWhileBroken() {
        return false;
    }
}
