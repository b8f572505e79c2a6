/*
 * Stand-in for Minecraft's SingleRecipeInput: one stack, as a furnace or stonecutter holds.
 */
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SingleRecipeInput(ItemStack item) implements RecipeInput {}
