/*
 * Stand-in for Ender IO's EnderIORegistries: the key of its conduit registry.
 */
package com.enderio.enderio.api;

import com.enderio.enderio.api.conduits.Conduit;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class EnderIORegistries {
    private EnderIORegistries() {}

    public static final class Keys {
        public static final ResourceKey<Registry<Conduit<?, ?>>> CONDUIT =
                ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("enderio", "conduit"));

        private Keys() {}
    }
}
