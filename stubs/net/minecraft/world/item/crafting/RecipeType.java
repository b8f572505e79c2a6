/*
 * Stand-in for Minecraft's RecipeType: the kind of station that uses a recipe.
 */
package net.minecraft.world.item.crafting;

public final class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<ShapedRecipe> CRAFTING = new RecipeType<>();
    public static final RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>();
    public static final RecipeType<SmithingTransformRecipe> SMITHING = new RecipeType<>();
    public static final RecipeType<StonecutterRecipe> STONECUTTING = new RecipeType<>();

    private RecipeType() {}
}
