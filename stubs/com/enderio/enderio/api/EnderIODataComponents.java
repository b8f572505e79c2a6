/*
 * Stand-in for Ender IO's EnderIODataComponents: the conduit that a conduit bundle item carries,
 * written by its key.
 */
package com.enderio.enderio.api;

import com.enderio.enderio.api.conduits.Conduit;
import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;

public final class EnderIODataComponents {
    /** Only written here; reading one back needs the datapack's conduits, which the stand-in lacks. */
    public static final DataComponentType<Holder<Conduit<?, ?>>> CONDUIT = new DataComponentType<>(Codec.stringResolver(
            holder -> ((Holder.Reference<Conduit<?, ?>>) holder).key().identifier().toString(), name -> null));

    private EnderIODataComponents() {}
}
