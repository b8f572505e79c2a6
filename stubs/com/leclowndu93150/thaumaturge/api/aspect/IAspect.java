/*
 * Stand-in for Thaumaturge's IAspect: an aspect, named by key in its registry.
 */
package com.leclowndu93150.thaumaturge.api.aspect;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface IAspect {
    ResourceKey<Registry<IAspect>> REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("thaumaturge", "aspect"));
}
