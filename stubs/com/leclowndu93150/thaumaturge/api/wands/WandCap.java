/*
 * Stand-in for Thaumaturge's WandCap: a wand cap's vis cost modifier, crafting cost and texture.
 */
package com.leclowndu93150.thaumaturge.api.wands;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record WandCap(float costModifier, List<Object> specialCostModifiers, float specialCostModifier, int craftCost, Identifier texture) {
    public static final ResourceKey<Registry<WandCap>> REGISTRY_KEY =
            ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("thaumaturge", "wand_cap"));
}
