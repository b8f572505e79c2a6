/*
 * Inventory effect that feeds a player holder whose food bar is not full, at the cost of one point
 * of the tool's durability per meal.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * The codec requires both fields, and they are passed unchanged to FoodData.eat at every meal.
 */
public record EdibleEffect(int nutrition, float saturation) implements ToolEffect {
    public static final MapCodec<EdibleEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.INT.fieldOf("nutrition").forGetter(EdibleEffect::nutrition),
            Codec.FLOAT.fieldOf("saturation").forGetter(EdibleEffect::saturation)
    ).apply(i, EdibleEffect::new));

    @Override
    public MapCodec<EdibleEffect> codec() {
        return CODEC;
    }

    @Override
    public void inventoryTick(EffectContext context, int level) {
        // Non-player holders and players whose food bar is full return here before any durability
        // is spent; because this runs on inventory ticks, a hungry player eats again on each tick
        // until needsFood turns false.
        if (!(context.holder() instanceof Player player) || !player.getFoodData().needsFood()) {
            return;
        }
        player.getFoodData().eat(nutrition, saturation);
        ItemStack tool = context.tool();
        // The cost is exactly one point of damage per meal, whatever the effect level.
        tool.setDamageValue(tool.getDamageValue() + 1);
    }
}
