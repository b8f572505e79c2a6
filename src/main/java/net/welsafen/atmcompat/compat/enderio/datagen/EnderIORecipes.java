/*
 * Generates Ender IO crafting recipes for the Allthemodium pairing: three conduit upgrades, a
 * capacitor chain of three tiers and three grinding balls. build is the entry point. Each helper
 * sets up a shaped recipe and saves it under a key in the module's namespace with an enderio/
 * prefix. Items come from the given item getter and conduits from the registries provider.
 */
package net.welsafen.atmcompat.compat.enderio.datagen;

import com.enderio.enderio.api.EnderIODataComponents;
import com.enderio.enderio.api.EnderIORegistries;
import com.enderio.enderio.api.conduits.Conduit;
import com.enderio.enderio.api.conduits.ConduitIngredient;
import com.enderio.enderio.init.EIOBlocks;
import com.enderio.enderio.init.EIOConduits;
import com.enderio.enderio.init.EIOItems;

import net.welsafen.atmcompat.compat.CommonTags;
import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.enderio.EnderIOItems;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public final class EnderIORecipes {
    private EnderIORecipes() {}

    public static void build(RecipeOutput output, HolderGetter<Item> items, HolderLookup.Provider registries) {
        // Both the result and the base conduit keys are resolved through this lookup with
        // getOrThrow, so a key missing from it aborts generation.
        HolderLookup.RegistryLookup<Conduit<?, ?>> conduits = registries.lookupOrThrow(EnderIORegistries.Keys.CONDUIT);
        conduit(output, items, conduits, EnderIOConduits.ALLTHEMODIUM_ENERGY, EIOConduits.VIBRANT_ENERGY);
        conduit(output, items, conduits, EnderIOConduits.ALLTHEMODIUM_FLUID, EIOConduits.VIBRANT_FLUID);
        conduit(output, items, conduits, EnderIOConduits.ALLTHEMODIUM_ITEM, EIOConduits.VIBRANT_ITEM);
        // Each capacitor takes the tier below as its side inputs, giving the chain octadic, then
        // allthemodium, then vibranium, then unobtainium. The centre core moves from a vibrant
        // alloy ingot to an allthemodium gear to a vibranium gear.
        capacitor(output, items, EnderIOItems.ALLTHEMODIUM_CAPACITOR, CommonTags.INGOTS_ALLTHEMODIUM,
                EIOItems.OCTADIC_CAPACITOR, CommonTags.INGOTS_VIBRANT_ALLOY);
        capacitor(output, items, EnderIOItems.VIBRANIUM_CAPACITOR, CommonTags.INGOTS_VIBRANIUM,
                EnderIOItems.ALLTHEMODIUM_CAPACITOR, CommonTags.GEARS_ALLTHEMODIUM);
        capacitor(output, items, EnderIOItems.UNOBTAINIUM_CAPACITOR, CommonTags.INGOTS_UNOBTAINIUM,
                EnderIOItems.VIBRANIUM_CAPACITOR, CommonTags.GEARS_VIBRANIUM);
        grindingBall(output, items, EnderIOItems.ALLTHEMODIUM_GRINDING_BALL, CommonTags.INGOTS_ALLTHEMODIUM);
        grindingBall(output, items, EnderIOItems.VIBRANIUM_GRINDING_BALL, CommonTags.INGOTS_VIBRANIUM);
        grindingBall(output, items, EnderIOItems.UNOBTAINIUM_GRINDING_BALL, CommonTags.INGOTS_UNOBTAINIUM);
    }

    private static void conduit(RecipeOutput output, HolderGetter<Item> items,
                                HolderLookup.RegistryLookup<Conduit<?, ?>> conduits,
                                ResourceKey<Conduit<?, ?>> result, ResourceKey<Conduit<?, ?>> base) {
        // The new conduit type is stored as a component on the conduit bundle item, so the output
        // is eight bundles carrying that conduit rather than a separate item.
        DataComponentPatch components = DataComponentPatch.builder()
                .set(EnderIODataComponents.CONDUIT, conduits.getOrThrow(result))
                .build();

        // The pattern uses six binders and two allthemodium ingots around one base conduit. For
        // example, ALLTHEMODIUM_ENERGY needs a VIBRANT_ENERGY conduit in the centre.
        ShapedRecipeBuilder.shaped(items, RecipeCategory.BUILDING_BLOCKS,
                        new ItemStackTemplate(EIOBlocks.CONDUIT_BUNDLE.asItem(), 8, components))
                .pattern("BBB")
                .pattern("ICI")
                .pattern("BBB")
                .define('B', EIOItems.CONDUIT_BINDER)
                .define('I', CommonTags.INGOTS_ALLTHEMODIUM)
                .define('C', ConduitIngredient.of(conduits.getOrThrow(base)))
                .unlockedBy("has_allthemodium_ingot", has(items, CommonTags.INGOTS_ALLTHEMODIUM))
                .save(output, recipeKey(result.identifier().getPath() + "_conduit"));
    }

    private static void capacitor(RecipeOutput output, HolderGetter<Item> items, ItemLike result,
                                  TagKey<Item> ingot, ItemLike previousTier, TagKey<Item> core) {
        ShapedRecipeBuilder.shaped(items, RecipeCategory.MISC, result)
                .pattern(" I ")
                .pattern("PCP")
                .pattern(" I ")
                .define('I', ingot)
                .define('P', previousTier)
                .define('C', core)
                .unlockedBy("has_previous_tier", InventoryChangeTrigger.TriggerInstance.hasItems(previousTier))
                .save(output, recipeKey(itemPath(result)));
    }

    private static void grindingBall(RecipeOutput output, HolderGetter<Item> items, ItemLike result,
                                     TagKey<Item> ingot) {
        // Five ingots in a plus shape give 24 balls.
        ShapedRecipeBuilder.shaped(items, RecipeCategory.MISC, result, 24)
                .pattern(" I ")
                .pattern("III")
                .pattern(" I ")
                .define('I', ingot)
                .unlockedBy("has_ingot", has(items, ingot))
                .save(output, recipeKey(itemPath(result)));
    }

    private static Criterion<InventoryChangeTrigger.TriggerInstance> has(HolderGetter<Item> items,
                                                                         TagKey<Item> tag) {
        // Matches any item in the tag, resolved through the same item getter that build received.
        return InventoryChangeTrigger.TriggerInstance.hasItems(ItemPredicate.Builder.item().of(items, tag));
    }

    private static ResourceKey<Recipe<?>> recipeKey(String name) {
        // The id is always made in the Allthemodium namespace with an enderio/ prefix. For
        // example, "x" becomes allthemodium:enderio/x.
        return ResourceKey.create(Registries.RECIPE, CompatModule.ALLTHEMODIUM_ENDERIO.id("enderio/" + name));
    }

    private static String itemPath(ItemLike item) {
        // Only the registry path is kept and the namespace is dropped. Two items with the same
        // path in different namespaces would therefore produce the same recipe key.
        return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
    }
}
