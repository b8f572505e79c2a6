/*
 * A tool effect that repairs damage on a fixed tick interval while the tool sits in an inventory,
 * paying for each durability point with vis from the holder's block position. It also ticks while
 * the tool is broken. A repair is skipped outright if the aura lacks the full cost, so vis is
 * never partly spent.
 */
package net.welsafen.atmcompat.compat.hephaestus.thaumaturge;

import com.leclowndu93150.thaumaturge.api.aura.AuraHelper;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Slowly repairs a tool, draining Thaumaturge vis for every point of durability restored. It works in
 * the holder's inventory, even when the tool is broken.
 */
public record VisRepairEffect(int interval, LevelValue amount, float visPerDurability) implements ToolEffect {
    /**
     * The interval is at least 1 through the codec, so the game time modulo in inventoryTick never
     * divides by zero.
     */
    public static final MapCodec<VisRepairEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
        Codec.intRange(1, Integer.MAX_VALUE).fieldOf("interval").forGetter(VisRepairEffect::interval),
        LevelValue.CODEC.fieldOf("amount").forGetter(VisRepairEffect::amount),
        Codec.FLOAT.fieldOf("vis_per_durability").forGetter(VisRepairEffect::visPerDurability)
    ).apply(i, VisRepairEffect::new));

    @Override
    public MapCodec<VisRepairEffect> codec() {
        return CODEC;
    }

    @Override
    public boolean ticksWhileBroken() {
        return true;
    }

    @Override
    public void inventoryTick(final EffectContext ctx, final int level) {
        final ItemStack tool = ctx.tool();
        // Runs only on game ticks that are a multiple of interval, and only for damaged tools.
        if (ctx.level().getGameTime() % this.interval != 0L || !tool.isDamaged()) {
            return;
        }
        final BlockPos pos = ctx.holder().blockPosition();
        // If Thaumaturge's aura check for a player holder says to preserve the aura, nothing is
        // drained. Holders that are not players skip this check.
        if (ctx.holder() instanceof Player player
            && AuraHelper.shouldPreserveAura(ctx.level(), player, pos)) {
            return;
        }

        // The level amount is rounded and capped at the current damage. With an amount of 3.6,
        // damage 2 and 0.5 vis per point, repair is 2 and cost is 1.0.
        final int repair = Math.min(Math.round(this.amount.get(level)), tool.getDamageValue());
        final float cost = repair * this.visPerDurability;
        if (repair <= 0 || AuraHelper.getVis(ctx.level(), pos) < cost) {
            return;
        }
        // Vis is drained first, and then damage goes down by the repair.
        AuraHelper.drainVis(ctx.level(), pos, cost, false);
        tool.setDamageValue(tool.getDamageValue() - repair);
    }
}
