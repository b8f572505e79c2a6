/*
 * Stand-in for Minecraft's recipe unlock advancement: the criteria that unlock a recipe, or
 * having the recipe already.
 */
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public final class RecipeUnlockAdvancementBuilder {
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    public RecipeUnlockAdvancementBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    public AdvancementHolder build(RecipeOutput output, ResourceKey<Recipe<?>> id, RecipeCategory category) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id.identifier());
        String recipe = id.identifier().toString();
        JsonObject all = new JsonObject();
        JsonArray anyOf = new JsonArray();
        criteria.forEach((name, criterion) -> {
            all.add(name, criterion.toJson());
            anyOf.add(name);
        });
        JsonObject unlocked = new JsonObject();
        unlocked.addProperty("trigger", "minecraft:recipe_unlocked");
        JsonObject conditions = new JsonObject();
        conditions.addProperty("recipe", recipe);
        unlocked.add("conditions", conditions);
        all.add("has_the_recipe", unlocked);
        anyOf.add("has_the_recipe");

        JsonObject json = new JsonObject();
        json.addProperty("parent", "minecraft:recipes/root");
        json.add("criteria", all);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        json.add("requirements", requirements);
        JsonObject rewards = new JsonObject();
        JsonArray recipes = new JsonArray();
        recipes.add(recipe);
        rewards.add("recipes", recipes);
        json.add("rewards", rewards);
        return new AdvancementHolder(Identifier.fromNamespaceAndPath(id.identifier().getNamespace(),
                "recipes/" + category.getFolderName() + "/" + id.identifier().getPath()), json);
    }
}
