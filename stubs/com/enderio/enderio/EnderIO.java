/*
 * Stand-in for the Ender IO mod itself: when loaded, it registers its conduit bundle, binder and
 * octadic capacitor, its conduit component, its vibrant conduits, and declares its conduit
 * datapack registry.
 */
package com.enderio.enderio;

import com.enderio.enderio.api.EnderIORegistries;
import com.enderio.enderio.api.conduits.Conduit;
import com.enderio.enderio.init.EIOBlocks;
import com.enderio.enderio.init.EIOConduits;
import com.enderio.enderio.init.EIOItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DataPackRegistryEvent;

public final class EnderIO {
    public EnderIO(IEventBus modBus) {
        EIOBlocks.BLOCKS.register(modBus);
        EIOItems.ITEMS.register(modBus);
        EIOConduits.CONDUITS.register(modBus);
        EIOItems.COMPONENTS.register(modBus);
        modBus.addListener(DataPackRegistryEvent.NewRegistry.class,
                event -> event.dataPackRegistry(EnderIORegistries.Keys.CONDUIT, Conduit.DIRECT_CODEC));
    }
}
