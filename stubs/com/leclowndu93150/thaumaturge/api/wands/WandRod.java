/*
 * Stand-in for Thaumaturge's WandRod: a wand rod or staff core, its capacity, cost, texture,
 * update behaviour, flags and the research that unlocks it.
 */
package com.leclowndu93150.thaumaturge.api.wands;

import com.leclowndu93150.thaumaturge.content.wands.WandRodPrimalOnUpdate;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record WandRod(int capacity, int craftCost, Identifier texture, WandRodPrimalOnUpdate onUpdate,
                      boolean glowing, boolean staff, boolean sceptre, Identifier research) {
    public static final ResourceKey<Registry<WandRod>> REGISTRY_KEY =
            ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("thaumaturge", "wand_rod"));
}
