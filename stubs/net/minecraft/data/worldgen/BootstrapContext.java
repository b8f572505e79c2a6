/*
 * Stand-in for Minecraft's BootstrapContext: where a datapack registry bootstrap defines its
 * entries.
 */
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public interface BootstrapContext<T> {
    Holder.Reference<T> register(ResourceKey<T> key, T value);
}
