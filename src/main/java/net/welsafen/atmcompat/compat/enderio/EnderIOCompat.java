/*
 * Wires the Ender IO compat module into the game: its item register goes on the mod bus passed in.
 * init must run during mod construction, before registries are frozen. The conduits are datapack
 * entries, so they come from the data generator instead.
 */
package net.welsafen.atmcompat.compat.enderio;

import net.neoforged.bus.api.IEventBus;

/**
 * Entry point for Ender IO compat.
 */
public final class EnderIOCompat {
    private EnderIOCompat() {}

    public static void init(IEventBus modBus) {
        EnderIOItems.ITEMS.register(modBus);
    }
}
