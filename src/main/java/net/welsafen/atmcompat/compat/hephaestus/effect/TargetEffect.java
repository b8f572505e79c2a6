/*
 * Applies a configured mob effect to the struck target after a tool hit. The codec makes amplifier
 * default to 0 and extend and full_charge default to false, and the condition is optional.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectCondition;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.HitDetails;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public record TargetEffect(
        Holder<MobEffect> effect,
        LevelValue duration,
        int amplifier,
        boolean extend,
        boolean fullCharge,
        Optional<EffectCondition> condition) implements ToolEffect {
    /**
     * Charge has to be strictly above this value, so a hit at exactly 0.9 doesn't count as fully
     * charged.
     */
    private static final float FULL_CHARGE = 0.9F;
    public static final MapCodec<TargetEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            BuiltInRegistries.MOB_EFFECT.holderByNameCodec().fieldOf("effect").forGetter(TargetEffect::effect),
            LevelValue.CODEC.fieldOf("duration").forGetter(TargetEffect::duration),
            Codec.INT.optionalFieldOf("amplifier", 0).forGetter(TargetEffect::amplifier),
            Codec.BOOL.optionalFieldOf("extend", false).forGetter(TargetEffect::extend),
            Codec.BOOL.optionalFieldOf("full_charge", false).forGetter(TargetEffect::fullCharge),
            EffectCondition.CODEC.optionalFieldOf("condition").forGetter(TargetEffect::condition)
    ).apply(i, TargetEffect::new));

    @Override
    public MapCodec<TargetEffect> codec() {
        return CODEC;
    }

    @Override
    public void afterHit(EffectContext context, HitDetails hit, int level) {
        LivingEntity target = context.target();
        // Without a living target there is nothing to apply; fully charged effects also skip
        // weaker swings.
        if (target == null || (fullCharge && hit.charge() <= FULL_CHARGE)) {
            return;
        }
        // An absent condition lets the effect through; a present one must pass for the current
        // context.
        if (condition.filter(candidate -> !candidate.test(context)).isPresent()) {
            return;
        }
        // Duration is a per-level value rounded to whole ticks, e.g. 59.6 becomes 60.
        int ticks = Math.round(duration.get(level));
        MobEffectInstance current = target.getEffect(effect);
        // Extending only stacks onto an existing effect of the same amplifier
        if (extend && current != null && current.getAmplifier() == amplifier) {
            // E.g. an existing 100-tick effect at the same amplifier plus a new 60 ticks becomes
            // one 160-tick effect; at a different amplifier only the new 60 ticks are applied.
            ticks += current.getDuration();
        }
        // The tool holder is passed as the source entity of the effect.
        target.addEffect(new MobEffectInstance(effect, ticks, amplifier), context.holder());
    }
}
