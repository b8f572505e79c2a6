/*
 * Stand-in for Minecraft's StonecutterRecipe: one input cut into a result.
 */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.Level;

public record StonecutterRecipe(Recipe.CommonInfo info, Ingredient input, ItemStackTemplate result) implements Recipe<SingleRecipeInput> {
    @Override
    public RecipeType<?> getType() {
        return RecipeType.STONECUTTING;
    }

    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        return this.input.test(input.item());
    }

    /**
     * Real Minecraft recipes have no toJson and are written through their serializer's codec; this
     * stub builds the JSON by hand.
     */
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:stonecutting");
        json.add("ingredient", input.toJson());
        json.add("result", result.toJson());
        return json;
    }
}
