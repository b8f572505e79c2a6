/*
 * Stand-in for Minecraft's ShapedRecipe: a crafting grid pattern whose letters name ingredients;
 * a space is an empty cell.
 */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.Level;

public record ShapedRecipe(RecipeCategory category, List<String> pattern, Map<Character, Ingredient> key,
                           ItemStackTemplate result) implements Recipe<CraftingInput> {
    @Override
    public RecipeType<?> getType() {
        return RecipeType.CRAFTING;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Only the pattern as written is tried; Minecraft also accepts its left-right mirror.
        if (input.height() != pattern.size() || input.width() != pattern.getFirst().length()) return false;
        for (int row = 0; row < input.height(); row++) {
            for (int column = 0; column < input.width(); column++) {
                ItemStack stack = input.items().get(row * input.width() + column);
                char symbol = pattern.get(row).charAt(column);
                if (symbol == ' ' ? !stack.isEmpty() : !key.get(symbol).test(stack)) return false;
            }
        }
        return true;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.bookCategory());
        JsonObject keys = new JsonObject();
        key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient.toJson()));
        json.add("key", keys);
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        json.add("result", result.toJson());
        return json;
    }
}
