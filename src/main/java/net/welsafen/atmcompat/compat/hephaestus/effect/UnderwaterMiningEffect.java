/*
 * Break-speed effect for players in water. It cancels the vanilla penalties for mining with eyes
 * underwater and for mining while not on the ground. Other holders, and players out of water, keep
 * the incoming speed.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForgeMod;

public record UnderwaterMiningEffect() implements ToolEffect {
    public static final MapCodec<UnderwaterMiningEffect> CODEC =
            MapCodec.unit(UnderwaterMiningEffect::new);

    @Override
    public MapCodec<UnderwaterMiningEffect> codec() {
        return CODEC;
    }

    @Override
    public float modifyBreakSpeed(EffectContext context, float speed, int level) {
        if (!(context.holder() instanceof Player player) || !player.isInWater()) {
            return speed;
        }
        // Undo the submerged and off-ground mining penalties
        if (player.isEyeInFluid(NeoForgeMod.WATER_TYPE.value())) {
            // E.g. an attribute value of 0.2 turns speed 1.0 into 5.0; a value of zero or below is
            // skipped so the division can't blow up.
            double submerged = player.getAttributeValue(Attributes.SUBMERGED_MINING_SPEED);
            if (submerged > 0.0D) {
                speed /= (float) submerged;
            }
        }
        if (!player.onGround()) {
            // Multiplying by 5 reverses the fivefold slowdown vanilla applies when the player
            // isn't on the ground.
            speed *= 5.0F;
        }
        return speed;
    }
}
