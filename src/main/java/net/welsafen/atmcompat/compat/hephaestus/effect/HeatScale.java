/*
 * Gives a tool effect a 0 to 1 scale from the base temperature of the biome at the holder's block
 * position. It has no fields, so its codec is a unit codec.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.EffectScale;

import net.minecraft.util.Mth;

public record HeatScale() implements EffectScale {
    public static final MapCodec<HeatScale> CODEC = MapCodec.unit(HeatScale::new);

    @Override
    public MapCodec<HeatScale> codec() {
        return CODEC;
    }

    @Override
    public float value(EffectContext context) {
        // Temperatures run to 2 in the hottest biomes, so a desert's 2.0 reads 1 and plains' 0.8
        // reads 0.4; frozen biomes below 0 read 0.
        float temperature = context.level().getBiome(context.holder().blockPosition()).value().getBaseTemperature();
        return Mth.clamp(temperature / 2.0F, 0.0F, 1.0F);
    }
}
