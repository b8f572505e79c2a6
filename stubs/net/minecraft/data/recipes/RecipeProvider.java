/*
 * Stand-in for Minecraft's RecipeProvider and its Runner: the runner hands a recipe output to the
 * provider's buildRecipes and writes each recipe behind its load conditions.
 */
package net.minecraft.data.recipes;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.conditions.ICondition;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;
    protected final HolderGetter<Item> items;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
        this.items = registries.lookupOrThrow(Registries.ITEM);
    }

    protected abstract void buildRecipes();

    public abstract static class Runner implements DataProvider {
        private final PackOutput packOutput;
        private final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
            this.packOutput = packOutput;
            this.registries = registries;
        }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        @Override
        public CompletableFuture<?> run(CachedOutput cache) {
            // The advancement handed to the output is never written, while the game's runner saves
            // it as its own file beside the recipes.
            return registries.thenAccept(lookup -> createRecipeProvider(lookup, (id, recipe, advancement, conditions) ->
                    DataProvider.saveStable(cache, ICondition.writeConditions(recipe.toJson(), List.of(conditions)),
                            packOutput.getOutputFolder().resolve("data/" + id.identifier().getNamespace() + "/recipe/"
                                    + id.identifier().getPath() + ".json"))).buildRecipes());
        }
    }
}
