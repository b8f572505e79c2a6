/*
 * A tool effect that may add flux to the aura, rolled once per harvest at the mined block and once
 * per hit at the target's block position. Both hooks pass to one shared roll that compares a
 * random float with the level's chance. A passing roll adds the fixed amount.
 */
package net.welsafen.atmcompat.compat.hephaestus.thaumaturge;

import com.leclowndu93150.thaumaturge.api.aura.AuraHelper;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.HitDetails;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;

/**
 * Has a chance to pollute the aura with flux. On harvest it taints the aura at the block; on a hit it
 * taints it at the target's position.
 */
public record FluxEffect(LevelValue chance, float amount) implements ToolEffect {
    /**
     * Both fields are required and nothing limits their range, so a chance of 1 or more always
     * pollutes and 0 or less never does.
     */
    public static final MapCodec<FluxEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
        LevelValue.CODEC.fieldOf("chance").forGetter(FluxEffect::chance),
        Codec.FLOAT.fieldOf("amount").forGetter(FluxEffect::amount)
    ).apply(i, FluxEffect::new));

    @Override
    public MapCodec<FluxEffect> codec() {
        return CODEC;
    }

    @Override
    public void modifyDrops(final EffectContext ctx, final List<ItemEntity> drops, final int level) {
        // Drop changes can occur without a block position, so harvests with no position add no
        // flux.
        if (ctx.pos() != null) {
            pollute(ctx, ctx.pos(), level);
        }
    }

    @Override
    public void afterHit(final EffectContext ctx, final HitDetails hit, final int level) {
        final LivingEntity target = ctx.target();
        // Hits with no living target are skipped.
        if (target != null) {
            pollute(ctx, target.blockPosition(), level);
        }
    }

    private void pollute(final EffectContext ctx, final BlockPos pos, final int level) {
        // nextFloat is in [0, 1), so a chance of 0.25 at this level succeeds about one time in
        // four.
        if (ctx.level().getRandom().nextFloat() < this.chance.get(level)) {
            AuraHelper.polluteAura(ctx.level(), pos, this.amount, true);
        }
    }
}
