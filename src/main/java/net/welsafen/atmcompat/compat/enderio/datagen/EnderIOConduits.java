/*
 * Declares the three allthemodium conduits as keys in Ender IO's conduit registry, and the
 * bootstrap that defines them for the data generator. Each is the same kind of conduit as its
 * vibrant counterpart, with a higher transfer rate.
 */
package net.welsafen.atmcompat.compat.enderio.datagen;

import com.enderio.enderio.api.EnderIORegistries;
import com.enderio.enderio.api.conduits.Conduit;
import com.enderio.enderio.conduits.EnergyConduit;
import com.enderio.enderio.conduits.FluidConduit;
import com.enderio.enderio.conduits.ItemConduit;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public final class EnderIOConduits {
    /**
     * Transfer rates per tick, each above the vibrant conduit of the same kind.
     */
    private static final int ENERGY_TRANSFER_RATE = 65_536;
    private static final int FLUID_TRANSFER_RATE = 1_000;
    private static final int ITEM_TRANSFER_RATE = 64;

    public static final ResourceKey<Conduit<?, ?>> ALLTHEMODIUM_ENERGY = key("allthemodium_energy");
    public static final ResourceKey<Conduit<?, ?>> ALLTHEMODIUM_FLUID = key("allthemodium_fluid");
    public static final ResourceKey<Conduit<?, ?>> ALLTHEMODIUM_ITEM = key("allthemodium_item");

    private EnderIOConduits() {}

    public static void bootstrap(BootstrapContext<Conduit<?, ?>> context) {
        context.register(ALLTHEMODIUM_ENERGY, new EnergyConduit(ENERGY_TRANSFER_RATE));
        context.register(ALLTHEMODIUM_FLUID, new FluidConduit(FLUID_TRANSFER_RATE));
        context.register(ALLTHEMODIUM_ITEM, new ItemConduit(ITEM_TRANSFER_RATE));
    }

    private static ResourceKey<Conduit<?, ?>> key(String name) {
        return ResourceKey.create(EnderIORegistries.Keys.CONDUIT, CompatModule.ALLTHEMODIUM_ENDERIO.id(name));
    }
}
