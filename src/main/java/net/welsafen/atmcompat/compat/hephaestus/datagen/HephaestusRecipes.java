/*
 * Generates the recipe data for Hephaestus tool parts. It emits three shaped crafting recipes for
 * intermediate items, stonecutter recipes that turn a material item into each tool part stamped
 * with a part-material component, and smithing recipes that raise a part from one metal tier to
 * the next. build drives every call. Both parts and upgrades emit one recipe per part, each with
 * its own unlock advancement, and name it through recipeKey. Recipes for optional mods are
 * generated only if their item is registered during generation, and they are wrapped in a
 * ModLoadedCondition so they load only when that mod is present.
 */
package net.welsafen.atmcompat.compat.hephaestus.datagen;

import com.titammods.hephaestus_tools.materials.MaterialId;
import com.titammods.hephaestus_tools.registry.ModComponents;
import com.titammods.hephaestus_tools.registry.ModItems;
import com.titammods.hephaestus_tools.tools.part.ToolPartItem;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.ModIds;
import net.welsafen.atmcompat.compat.hephaestus.HephaestusItems;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeUnlockAdvancementBuilder;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.minecraft.world.item.crafting.StonecutterRecipe;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;
import net.neoforged.neoforge.common.crafting.DataComponentIngredient;
import net.neoforged.neoforge.registries.DeferredItem;

public final class HephaestusRecipes {
    private static final CompatModule MODULE = CompatModule.ALLTHEMODIUM_HEPHAESTUS_TOOLS;
    private static final Identifier FLINT_BLOCK = Identifier.fromNamespaceAndPath(ModIds.ALLTHECOMPRESSED, "flint_block");
    private static final Identifier TAINTED_GOO = Identifier.fromNamespaceAndPath(ModIds.THAUMATURGE, "tainted_goo");

    private HephaestusRecipes() {}

    public static void build(RecipeOutput output, HolderGetter<Item> items) {
        // No count is given, so one bundled leather comes from a column of leather, string,
        // leather; the recipe id is the result item's path under the shared prefix.
        ShapedRecipeBuilder.shaped(items, RecipeCategory.TOOLS, HephaestusItems.BUNDLED_LEATHER)
                .pattern("L")
                .pattern("S")
                .pattern("L")
                .define('L', Items.LEATHER)
                .define('S', Items.STRING)
                .unlockedBy("has_leather", InventoryChangeTrigger.TriggerInstance.hasItems(Items.LEATHER))
                .save(output, recipeKey(itemPath(HephaestusItems.BUNDLED_LEATHER)));
        ShapedRecipeBuilder.shaped(items, RecipeCategory.TOOLS, HephaestusItems.BRAIDED_STRING)
                .pattern("S")
                .pattern("S")
                .pattern("S")
                .define('S', Items.STRING)
                .unlockedBy("has_string", InventoryChangeTrigger.TriggerInstance.hasItems(Items.STRING))
                .save(output, recipeKey(itemPath(HephaestusItems.BRAIDED_STRING)));
        ShapedRecipeBuilder.shaped(items, RecipeCategory.TOOLS, HephaestusItems.STACKED_PAPER)
                .pattern("PP")
                .pattern("PP")
                .define('P', Items.PAPER)
                .unlockedBy("has_paper", InventoryChangeTrigger.TriggerInstance.hasItems(Items.PAPER))
                .save(output, recipeKey(itemPath(HephaestusItems.STACKED_PAPER)));

        // Only the full part set (heads plus handles and bindings) gets bone, flint and metal
        // recipes; softer materials get the support subsets below.
        List<DeferredItem<ToolPartItem>> heads = List.of(
                ModItems.PICK_HEAD,
                ModItems.HAMMER_HEAD,
                ModItems.SMALL_AXE_HEAD,
                ModItems.ADZE_HEAD,
                ModItems.LARGE_PLATE,
                ModItems.BROAD_AXE_HEAD,
                ModItems.SMALL_BLADE,
                ModItems.LARGE_BLADE
        );
        List<DeferredItem<ToolPartItem>> handles = List.of(ModItems.TOOL_HANDLE, ModItems.TOUGH_HANDLE);
        List<DeferredItem<ToolPartItem>> bindings = List.of(ModItems.TOOL_BINDING, ModItems.TOUGH_BINDING);
        // Each recipe id is built from the material path and the part path, so a part must appear
        // only once per list or two recipes would share an id.
        List<DeferredItem<ToolPartItem>> allParts = Stream.of(heads, handles, bindings).flatMap(List::stream).toList();
        List<DeferredItem<ToolPartItem>> supportParts = Stream.of(handles, bindings).flatMap(List::stream).toList();

        // Bone blocks cover all twelve parts; leather and paper cover the four handle and binding
        // parts; string covers only the two bindings.
        parts(output, "bone", Items.BONE_BLOCK, allParts);
        parts(output, "leather", HephaestusItems.BUNDLED_LEATHER.get(), supportParts);
        parts(output, "string", HephaestusItems.BRAIDED_STRING.get(), bindings);
        parts(output, "paper", HephaestusItems.STACKED_PAPER.get(), supportParts);
        // The registry lookup runs at generation time, so without the optional item no flint
        // recipes are written at all; the condition then gates loading on the mod.
        BuiltInRegistries.ITEM.getOptional(FLINT_BLOCK).ifPresent(flintBlock ->
                parts(output.withConditions(new ModLoadedCondition(ModIds.ALLTHECOMPRESSED)), "flint", flintBlock, allParts));
        BuiltInRegistries.ITEM.getOptional(TAINTED_GOO).ifPresent(goo ->
                parts(output.withConditions(new ModLoadedCondition(ModIds.THAUMATURGE)), HephaestusMaterials.taintedGoo(), goo, bindings));
        // The upgrade chain is netherite to allthemodium to vibranium to unobtainium; each call
        // takes parts whose material equals the previous tier, e.g. the vibranium step accepts
        // allthemodium parts.
        upgrades(output, items, MaterialId.of(ModIds.HEPHAESTUS_TOOLS, "netherite"), "allthemodium", allParts);
        upgrades(output, items, HephaestusMaterials.atmMetal("allthemodium"), "vibranium", allParts);
        upgrades(output, items, HephaestusMaterials.atmMetal("vibranium"), "unobtainium", allParts);
    }

    private static void upgrades(
            RecipeOutput output,
            HolderGetter<Item> items,
            MaterialId from,
            String metal,
            List<DeferredItem<ToolPartItem>> parts) {
        // The template is looked up as "<metal>_upgrade_smithing_template", e.g. "vibranium" gives
        // allthemodium:vibranium_upgrade_smithing_template.
        Item template = BuiltInRegistries.ITEM.getValue(
                Identifier.fromNamespaceAndPath(ModIds.ALLTHEMODIUM, metal + "_upgrade_smithing_template"));
        // The addition slot accepts any item in the c:plates/<metal> tag; getOrThrow throws if the
        // getter doesn't know that tag.
        Ingredient plates = Ingredient.of(items.getOrThrow(TagKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath("c", "plates/" + metal))));
        // One component patch per metal is shared by every part's result, setting the part
        // material to the target tier.
        DataComponentPatch components = DataComponentPatch.builder()
                .set(ModComponents.PART_MATERIAL.get(), HephaestusMaterials.atmMetal(metal))
                .build();
        for (DeferredItem<ToolPartItem> part : parts) {
            // For metal "vibranium" and the pick head this gives the id suffix
            // "vibranium/pick_head".
            var id = recipeKey(metal + "/" + part.getId().getPath());
            // A fresh builder per recipe is needed because each advancement is built against its
            // own recipe id.
            RecipeUnlockAdvancementBuilder advancement = new RecipeUnlockAdvancementBuilder();
            advancement.unlockedBy(
                    "has_" + itemPath(template),
                    InventoryChangeTrigger.TriggerInstance.hasItems(template));
            // The base ingredient matches only this part item whose part-material component equals
            // the source tier; false selects non-strict matching, so other components on the part
            // don't block the match.
            SmithingTransformRecipe recipe = new SmithingTransformRecipe(
                    new Recipe.CommonInfo(true),
                    Optional.of(Ingredient.of(template)),
                    DataComponentIngredient.of(false, ModComponents.PART_MATERIAL, from, part.get()),
                    Optional.of(plates),
                    new ItemStackTemplate(part.get(), 1, components));
            output.accept(id, recipe, advancement.build(output, id, RecipeCategory.TOOLS));
        }
    }

    private static void parts(
            RecipeOutput output,
            String material,
            Item input,
            List<DeferredItem<ToolPartItem>> parts) {
        // A plain material name is placed in the hephaestus_tools namespace, e.g. "bone" becomes
        // hephaestus_tools:bone.
        parts(output, MaterialId.of(ModIds.HEPHAESTUS_TOOLS, material), input, parts);
    }

    private static void parts(
            RecipeOutput output,
            MaterialId material,
            Item input,
            List<DeferredItem<ToolPartItem>> parts) {
        DataComponentPatch components = DataComponentPatch.builder()
                .set(ModComponents.PART_MATERIAL.get(), material)
                .build();
        for (DeferredItem<ToolPartItem> part : parts) {
            // Only the material's path is used, so two materials with the same path in different
            // namespaces would produce the same recipe id.
            var id = recipeKey(material.id().getPath() + "/" + part.getId().getPath());
            RecipeUnlockAdvancementBuilder advancement = new RecipeUnlockAdvancementBuilder();
            advancement.unlockedBy(
                    "has_" + itemPath(input),
                    InventoryChangeTrigger.TriggerInstance.hasItems(input));
            // One input item cuts into exactly one part carrying the material component.
            StonecutterRecipe recipe = new StonecutterRecipe(
                    new Recipe.CommonInfo(true),
                    Ingredient.of(input),
                    new ItemStackTemplate(part.get(), 1, components));
            output.accept(id, recipe, advancement.build(output, id, RecipeCategory.TOOLS));
        }
    }

    private static ResourceKey<Recipe<?>> recipeKey(String name) {
        // Every recipe id from this class is nested under "hephaestus_tools/" inside the module's
        // own id space.
        return ResourceKey.create(Registries.RECIPE, MODULE.id("hephaestus_tools/" + name));
    }

    private static String itemPath(ItemLike item) {
        // The namespace is dropped, so ids and criterion names like "has_bone_block" depend on
        // item paths being distinct.
        return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
    }
}
