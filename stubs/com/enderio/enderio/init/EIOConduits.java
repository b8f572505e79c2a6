/*
 * Stand-in for Ender IO's EIOConduits: the keys of its vibrant conduits, and the conduits
 * themselves, which the stand-in registers with the mod in place of its datapack.
 */
package com.enderio.enderio.init;

import com.enderio.enderio.api.EnderIORegistries;
import com.enderio.enderio.api.conduits.Conduit;
import com.enderio.enderio.conduits.EnergyConduit;
import com.enderio.enderio.conduits.FluidConduit;
import com.enderio.enderio.conduits.ItemConduit;

import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class EIOConduits {
    public static final DeferredRegister<Conduit<?, ?>> CONDUITS = DeferredRegister.create(EnderIORegistries.Keys.CONDUIT, "enderio");
    public static final ResourceKey<Conduit<?, ?>> VIBRANT_ENERGY = key(CONDUITS.register("vibrant_energy", () -> new EnergyConduit(16_000)));
    public static final ResourceKey<Conduit<?, ?>> VIBRANT_FLUID = key(CONDUITS.register("vibrant_fluid", () -> new FluidConduit(200)));
    public static final ResourceKey<Conduit<?, ?>> VIBRANT_ITEM = key(CONDUITS.register("vibrant_item", () -> new ItemConduit(16)));

    private EIOConduits() {}

    private static ResourceKey<Conduit<?, ?>> key(DeferredHolder<Conduit<?, ?>, ?> holder) {
        return holder.getKey();
    }
}
