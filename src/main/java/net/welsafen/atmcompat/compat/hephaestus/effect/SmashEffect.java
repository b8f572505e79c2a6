/*
 * Hit effect that knocks the living target away from the tool holder with a per-level strength.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.HitDetails;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import net.minecraft.world.entity.LivingEntity;

public record SmashEffect(LevelValue strength) implements ToolEffect {
    public static final MapCodec<SmashEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LevelValue.CODEC.fieldOf("strength").forGetter(SmashEffect::strength)
    ).apply(i, SmashEffect::new));

    @Override
    public MapCodec<SmashEffect> codec() {
        return CODEC;
    }

    @Override
    public void afterHit(EffectContext context, HitDetails hit, int level) {
        LivingEntity target = context.target();
        if (target == null) {
            return;
        }
        // Knockback pushes away from the given direction, so it is the direction toward the holder.
        target.knockback(strength.get(level), context.holder().getX() - target.getX(), context.holder().getZ() - target.getZ());
    }
}
