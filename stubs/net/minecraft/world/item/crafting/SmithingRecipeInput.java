/*
 * Stand-in for Minecraft's SmithingRecipeInput: the template, base and addition slots.
 */
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public record SmithingRecipeInput(ItemStack template, ItemStack base, ItemStack addition) implements RecipeInput {}
