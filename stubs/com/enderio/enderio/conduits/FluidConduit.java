/*
 * Stand-in for Ender IO's fluid conduit: a conduit that moves fluid at a transfer rate.
 */
package com.enderio.enderio.conduits;

import com.enderio.enderio.api.conduits.Conduit;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record FluidConduit(int transferRate) implements Conduit<FluidConduit, Void> {
    public static final MapCodec<FluidConduit> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.INT.fieldOf("transfer_rate").forGetter(FluidConduit::transferRate)
    ).apply(i, FluidConduit::new));

    @Override
    public MapCodec<FluidConduit> codec() {
        return CODEC;
    }
}
