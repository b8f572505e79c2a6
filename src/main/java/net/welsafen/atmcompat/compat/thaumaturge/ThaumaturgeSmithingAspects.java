/*
 * Gives aspects to items in the allthemodium Thaumaturge namespace, based on the smithing
 * transform recipes that make them. beginBuild indexes those recipes by result item, and derive
 * must run after it. For each recipe, derive adds up the aspects of one sample item per input
 * slot, scales them down, and keeps the recipe with the smallest total. Thaumaturge supplies the
 * input aspects through the partial index.
 */
package net.welsafen.atmcompat.compat.thaumaturge;

import com.leclowndu93150.thaumaturge.api.aspect.AspectInstance;
import com.leclowndu93150.thaumaturge.api.aspect.AspectList;
import com.leclowndu93150.thaumaturge.api.aspect.IAspectIndex;
import com.leclowndu93150.thaumaturge.api.aspect.IAspectRecipeContributor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;

/**
 * Derives aspects for this module's items from the smithing transform recipes that produce them,
 * using the aspects of the recipe inputs.
 */
public final class ThaumaturgeSmithingAspects implements IAspectRecipeContributor {
    // Share of the summed input aspects carried over to the result.
    private static final float INGREDIENT_SCALE = 0.75F;

    /**
     * Stays empty until beginBuild runs, so an earlier derive finds no recipes and returns empty.
     */
    private Map<Item, List<SmithingTransformRecipe>> recipes = Map.of();

    @Override
    public void beginBuild(final RecipeManager recipeManager, final HolderLookup.Provider registries) {
        final Map<Item, List<SmithingTransformRecipe>> byResult = new HashMap<>();
        final String namespace = CompatModule.ALLTHEMODIUM_THAUMATURGE.namespace();
        // Every recipe is assembled once here to find its result, so recipes are tested by type
        // before anything else.
        for (final RecipeHolder<?> holder : recipeManager.getRecipes()) {
            if (!(holder.value() instanceof SmithingTransformRecipe smithing)) {
                continue;
            }
            final ItemStack result = result(smithing);
            // Recipes whose sample result is empty or lies outside this module's namespace are
            // ignored.
            if (result.isEmpty() || !BuiltInRegistries.ITEM.getKey(result.getItem()).getNamespace().equals(namespace)) {
                continue;
            }
            // Several recipes can yield the same item, and derive weighs them all.
            byResult.computeIfAbsent(result.getItem(), item -> new ArrayList<>()).add(smithing);
        }
        // The map is swapped in whole at the end, so derive never sees one half built.
        this.recipes = byResult;
    }

    @Override
    public Optional<AspectList> derive(
        final Item item,
        final RecipeManager recipeManager,
        final HolderLookup.Provider registries,
        final IAspectIndex partial
    ) {
        AspectList best = null;
        for (final SmithingTransformRecipe smithing : this.recipes.getOrDefault(item, List.of())) {
            AspectList sum = AspectList.EMPTY;
            // The same first-item samples that built the result are used as the recipe's inputs.
            // An empty template or addition slot is skipped.
            for (final ItemStack input : List.of(
                first(smithing.templateIngredient()),
                first(Optional.of(smithing.baseIngredient())),
                first(smithing.additionIngredient())
            )) {
                if (input.isEmpty()) {
                    continue;
                }
                for (final AspectInstance entry : partial.of(input).entries()) {
                    sum = sum.add(entry);
                }
            }
            // The divisor is at least 1, so a result count of zero cannot divide by zero.
            final AspectList scaled = scale(sum, Math.max(1, result(smithing).getCount()));
            // A recipe whose scaled aspects are all zero adds nothing. Among the rest, the lowest
            // total amount wins, and the first wins a tie.
            if (!scaled.isEmpty() && (best == null || scaled.totalAmount() < best.totalAmount())) {
                best = scaled;
            }
        }
        // Empty when the item has no recipes or every recipe scaled to nothing.
        return Optional.ofNullable(best);
    }

    /**
     * Each aspect is cut to three quarters and split over the count, then truncated. A value from
     * 0.75 up to just under 1 is raised to 1. With count 1, amount 4 gives 3 and amount 1 gives 1.
     * With count 2, amount 4 gives 1 and amount 1 drops out.
     */
    private static AspectList scale(final AspectList sum, final int count) {
        final List<AspectInstance> scaled = new ArrayList<>();
        for (final AspectInstance entry : sum.entries()) {
            final float value = (entry.amount() * INGREDIENT_SCALE) / count;
            final int amount = value >= INGREDIENT_SCALE && value < 1.0F ? 1 : (int) value;
            if (amount > 0) {
                scaled.add(new AspectInstance(entry.aspect(), amount));
            }
        }
        return AspectList.ofEntries(scaled);
    }

    /**
     * The recipe is assembled from the first item of each ingredient, so the count and components
     * come from that sample.
     */
    private static ItemStack result(final SmithingTransformRecipe smithing) {
        return smithing.assemble(new SmithingRecipeInput(
            first(smithing.templateIngredient()),
            first(Optional.of(smithing.baseIngredient())),
            first(smithing.additionIngredient())
        ));
    }

    /**
     * Gives the first item the ingredient lists, or an empty stack when the slot is absent or has
     * no items.
     */
    private static ItemStack first(final Optional<Ingredient> ingredient) {
        return ingredient
            .flatMap(value -> value.items().findFirst())
            .map(ItemStack::new)
            .orElse(ItemStack.EMPTY);
    }
}
