/*
 * Hit effect that stops the target from teleporting for a per-level number of ticks. afterHit
 * stamps the target's Enderference attachment with the game time until which the ban holds, and
 * onEnderTeleport, on the NeoForge bus, cancels ender teleports before that time.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.HitDetails;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import net.welsafen.atmcompat.compat.hephaestus.HephaestusEffects;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;

public record EnderferenceEffect(LevelValue duration) implements ToolEffect {
    public static final MapCodec<EnderferenceEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LevelValue.CODEC.fieldOf("duration").forGetter(EnderferenceEffect::duration)
    ).apply(i, EnderferenceEffect::new));

    @Override
    public MapCodec<EnderferenceEffect> codec() {
        return CODEC;
    }

    @Override
    public void afterHit(EffectContext context, HitDetails hit, int level) {
        LivingEntity target = context.target();
        if (target != null) {
            target.setData(HephaestusEffects.ENDERFERENCE.get(), context.level().getGameTime() + Math.round(duration.get(level)));
        }
    }

    public static void onEnderTeleport(EntityTeleportEvent.EnderEntity event) {
        LivingEntity entity = event.getEntityLiving();
        // The attachment defaults to 0, so an entity never hit keeps teleporting.
        if (entity.getData(HephaestusEffects.ENDERFERENCE.get()) > entity.level().getGameTime()) {
            event.setCanceled(true);
        }
    }
}
