/*
 * Stand-in for Minecraft's SmeltingRecipe: one input smelted into a result.
 */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.Level;

/**
 * Holds no experience or cooking time, unlike Minecraft's smelting recipe.
 */
public record SmeltingRecipe(Ingredient input, ItemStackTemplate result) implements Recipe<SingleRecipeInput> {
    @Override
    public RecipeType<?> getType() {
        return RecipeType.SMELTING;
    }

    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        return this.input.test(input.item());
    }

    public ItemStack assemble(SingleRecipeInput input) {
        return result.create();
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:smelting");
        json.add("ingredient", input.toJson());
        json.add("result", result.toJson());
        return json;
    }
}
