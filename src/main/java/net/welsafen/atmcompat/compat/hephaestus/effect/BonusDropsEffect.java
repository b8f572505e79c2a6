/*
 * Harvest effect that may grow each drop by one item, rolled per drop against a per-level chance.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;

/**
 * chance is compared with nextFloat, which is uniform in [0, 1), so a value of 0.25 grows about
 * one drop in four, 0 or less grows none and 1 or more grows every drop.
 */
public record BonusDropsEffect(LevelValue chance) implements ToolEffect {
    public static final MapCodec<BonusDropsEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LevelValue.CODEC.fieldOf("chance").forGetter(BonusDropsEffect::chance)
    ).apply(i, BonusDropsEffect::new));

    @Override
    public MapCodec<BonusDropsEffect> codec() {
        return CODEC;
    }

    @Override
    public void modifyDrops(EffectContext context, List<ItemEntity> drops, int level) {
        for (ItemEntity drop : drops) {
            // The roll is made once per drop entity, not per item, so a stack of 16 gains at most
            // one item, the same as a stack of 1.
            if (context.level().getRandom().nextFloat() < chance.get(level)) {
                drop.getItem().grow(1);
            }
        }
    }
}
