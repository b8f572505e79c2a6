/*
 * Stand-in for Minecraft's RecipeOutput with NeoForge's extension: takes each recipe with its
 * unlock advancement and load conditions; withConditions adds conditions to everything passed
 * through it.
 */
package net.minecraft.data.recipes;

import java.util.stream.Stream;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;
import net.neoforged.neoforge.common.conditions.ICondition;

public interface RecipeOutput {
    void accept(ResourceKey<Recipe<?>> id, Recipe<?> recipe, AdvancementHolder advancement, ICondition... conditions);

    default RecipeOutput withConditions(ICondition... conditions) {
        RecipeOutput parent = this;
        return (id, recipe, advancement, more) -> parent.accept(id, recipe, advancement,
                Stream.concat(Stream.of(conditions), Stream.of(more)).toArray(ICondition[]::new));
    }
}
