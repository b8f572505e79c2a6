/*
 * Stand-in for Thaumaturge's AspectInstance: an amount of one aspect.
 */
package com.leclowndu93150.thaumaturge.api.aspect;

import net.minecraft.resources.ResourceKey;

public record AspectInstance(ResourceKey<IAspect> aspect, int amount) {}
