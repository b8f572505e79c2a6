/*
 * Stand-in for Ender IO's item conduit: a conduit that moves item at a transfer rate.
 */
package com.enderio.enderio.conduits;

import com.enderio.enderio.api.conduits.Conduit;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record ItemConduit(int transferRate) implements Conduit<ItemConduit, Void> {
    public static final MapCodec<ItemConduit> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.INT.fieldOf("transfer_rate").forGetter(ItemConduit::transferRate)
    ).apply(i, ItemConduit::new));

    @Override
    public MapCodec<ItemConduit> codec() {
        return CODEC;
    }
}
