/*
 * Stand-in for Ender IO's Conduit: a conduit kind, written with its "type" and fields.
 */
package com.enderio.enderio.api.conduits;

import com.enderio.enderio.conduits.EnergyConduit;
import com.enderio.enderio.conduits.FluidConduit;
import com.enderio.enderio.conduits.ItemConduit;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public interface Conduit<TConduit, TData> {
    /**
     * Knows three kinds; any other codec is written as enderio:item, unlike Ender IO's type
     * registry.
     */
    Codec<Conduit<?, ?>> DIRECT_CODEC = Codec.<MapCodec<? extends Conduit<?, ?>>>stringResolver(
            codec -> codec == EnergyConduit.CODEC ? "enderio:energy" : codec == FluidConduit.CODEC ? "enderio:fluid" : "enderio:item",
            name -> switch (name) {
                case "enderio:energy" -> EnergyConduit.CODEC;
                case "enderio:fluid" -> FluidConduit.CODEC;
                case "enderio:item" -> ItemConduit.CODEC;
                default -> null;
            }).dispatch(Conduit::codec, Function.identity());

    MapCodec<? extends Conduit<?, ?>> codec();
}
