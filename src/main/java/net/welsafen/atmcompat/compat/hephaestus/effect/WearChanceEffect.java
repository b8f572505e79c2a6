/*
 * Randomly adjusts the wear amount by a fixed change, with the chance taken from a per-level
 * value.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;
import com.titammods.hephaestus_tools.effect.WearCause;

public record WearChanceEffect(LevelValue chance, int change) implements ToolEffect {
    public static final MapCodec<WearChanceEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LevelValue.CODEC.fieldOf("chance").forGetter(WearChanceEffect::chance),
            Codec.INT.fieldOf("change").forGetter(WearChanceEffect::change)
    ).apply(i, WearChanceEffect::new));

    @Override
    public MapCodec<WearChanceEffect> codec() {
        return CODEC;
    }

    @Override
    public int modifyWear(EffectContext context, int amount, WearCause cause, int level) {
        // Zero or negative wear is never altered. A chance of 1 or more always applies the change,
        // and a negative change reduces wear, e.g. amount 1 with change -1 gives 0.
        return amount > 0 && context.level().getRandom().nextFloat() < chance.get(level)
                ? amount + change
                : amount;
    }
}
