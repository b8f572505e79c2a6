/*
 * Repair effect that raises each repair of the tool by a per-level bonus fraction.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;

public record RepairBonusEffect(LevelValue bonus) implements ToolEffect {
    public static final MapCodec<RepairBonusEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LevelValue.CODEC.fieldOf("bonus").forGetter(RepairBonusEffect::bonus)
    ).apply(i, RepairBonusEffect::new));

    @Override
    public MapCodec<RepairBonusEffect> codec() {
        return CODEC;
    }

    @Override
    public float modifyRepair(EffectContext context, float amount, int level) {
        // E.g. a bonus of 0.25 turns a repair of 40 into 50.
        return amount * (1 + bonus.get(level));
    }
}
