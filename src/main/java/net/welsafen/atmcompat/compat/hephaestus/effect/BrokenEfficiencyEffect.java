/*
 * Break-speed effect for broken tools: while the tool is broken its speed is multiplied by a
 * per-level value; a usable tool keeps the incoming speed.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;
import com.titammods.hephaestus_tools.tools.nbt.ToolStack;

public record BrokenEfficiencyEffect(LevelValue multiplier) implements ToolEffect {
    public static final MapCodec<BrokenEfficiencyEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LevelValue.CODEC.fieldOf("multiplier").forGetter(BrokenEfficiencyEffect::multiplier)
    ).apply(i, BrokenEfficiencyEffect::new));

    @Override
    public MapCodec<BrokenEfficiencyEffect> codec() {
        return CODEC;
    }

    @Override
    public float modifyBreakSpeed(EffectContext context, float speed, int level) {
        return ToolStack.isUsable(context.tool()) ? speed : speed * multiplier.get(level);
    }
}
