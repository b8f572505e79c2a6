/*
 * Stand-in for Hephaestus Tools' ToolTraits: the level of a trait on a tool, 0 when it has none.
 */
package com.titammods.hephaestus_tools.materials.trait;

import com.titammods.hephaestus_tools.registry.ModComponents;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public final class ToolTraits {
    private ToolTraits() {}

    public static int level(ItemStack tool, Identifier trait) {
        Map<Identifier, Integer> traits = tool.isEmpty() ? null : tool.get(ModComponents.TRAITS);
        return traits == null ? 0 : traits.getOrDefault(trait, 0);
    }
}
