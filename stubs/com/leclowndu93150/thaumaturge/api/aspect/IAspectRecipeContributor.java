/*
 * Stand-in for Thaumaturge's IAspectRecipeContributor: derives an item's aspects from recipes,
 * after beginBuild has seen the recipes.
 */
package com.leclowndu93150.thaumaturge.api.aspect;

import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeManager;

public interface IAspectRecipeContributor {
    void beginBuild(RecipeManager recipeManager, HolderLookup.Provider registries);

    Optional<AspectList> derive(Item item, RecipeManager recipeManager, HolderLookup.Provider registries, IAspectIndex partial);
}
