/*
 * Stand-in for Minecraft's SmithingTransformRecipe: template, base and addition turned into a
 * result.
 */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.Level;

public record SmithingTransformRecipe(Recipe.CommonInfo info, Optional<Ingredient> templateIngredient, Ingredient baseIngredient,
                                      Optional<Ingredient> additionIngredient, ItemStackTemplate result)
        implements Recipe<SmithingRecipeInput> {
    @Override
    public RecipeType<?> getType() {
        return RecipeType.SMITHING;
    }

    /** An absent template or addition slot must be left empty. */
    @Override
    public boolean matches(SmithingRecipeInput input, Level level) {
        return slot(templateIngredient, input.template()) && baseIngredient.test(input.base())
                && slot(additionIngredient, input.addition());
    }

    /**
     * Builds a fresh result, unlike Minecraft, which carries the base item's components, such as
     * enchantments, over to the result.
     */
    public ItemStack assemble(SmithingRecipeInput input) {
        return result.create();
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:smithing_transform");
        templateIngredient.ifPresent(template -> json.add("template", template.toJson()));
        json.add("base", baseIngredient.toJson());
        additionIngredient.ifPresent(addition -> json.add("addition", addition.toJson()));
        json.add("result", result.toJson());
        return json;
    }

    private static boolean slot(Optional<Ingredient> ingredient, ItemStack stack) {
        return ingredient.map(value -> value.test(stack)).orElse(stack.isEmpty());
    }
}
