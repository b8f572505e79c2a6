/*
 * Stand-in for Thaumaturge's WandRodPrimalOnUpdate: a rod that slowly recharges one primal aspect.
 */
package com.leclowndu93150.thaumaturge.content.wands;

import com.leclowndu93150.thaumaturge.api.aspect.IAspect;

import net.minecraft.resources.ResourceKey;

public record WandRodPrimalOnUpdate(ResourceKey<IAspect> primal) {}
