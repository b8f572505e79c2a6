/*
 * Stand-in for Ender IO's energy conduit: a conduit that moves energy at a transfer rate.
 */
package com.enderio.enderio.conduits;

import com.enderio.enderio.api.conduits.Conduit;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record EnergyConduit(int transferRate) implements Conduit<EnergyConduit, Void> {
    public static final MapCodec<EnergyConduit> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.INT.fieldOf("transfer_rate").forGetter(EnergyConduit::transferRate)
    ).apply(i, EnergyConduit::new));

    @Override
    public MapCodec<EnergyConduit> codec() {
        return CODEC;
    }
}
