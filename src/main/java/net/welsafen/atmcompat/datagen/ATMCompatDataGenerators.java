/*
 * Hooks every data builder of the compat modules into one datagen run. The Ender IO conduits are
 * added as datapack registry entries first, so the recipe provider can look them up. Then come
 * the recipes, the JSON data files (altar data and cluster smelting), the flat item models of each
 * Thaumaturge module and an English language file per namespace. Each builder runs only for an
 * active module, whose registered items it reads.
 */
package net.welsafen.atmcompat.datagen;

import com.enderio.enderio.api.EnderIORegistries;
import com.enderio.enderio.api.conduits.Conduit;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.JsonData;
import net.welsafen.atmcompat.compat.enderio.datagen.EnderIOConduits;
import net.welsafen.atmcompat.compat.enderio.datagen.EnderIORecipes;
import net.welsafen.atmcompat.compat.hephaestus.datagen.HephaestusRecipes;
import net.welsafen.atmcompat.compat.thaumaturge.ThaumaturgeClusters;
import net.welsafen.atmcompat.compat.thaumaturge.datagen.ThaumaturgeAltarData;
import net.welsafen.atmcompat.compat.thaumaturge.datagen.ThaumaturgeAssets;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.data.LanguageProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public final class ATMCompatDataGenerators {
    /**
     * Both Thaumaturge modules, in this order; the order sets which item model provider is added
     * first and which module's cluster recipes are built first.
     */
    private static final List<CompatModule> THAUMATURGE_MODULES =
            List.of(CompatModule.ALLTHEMODIUM_THAUMATURGE, CompatModule.ALLTHEORES_THAUMATURGE);

    private ATMCompatDataGenerators() {}

    /**
     * Ender IO and Thaumaturge module activity is checked here, when the providers are added; the
     * recipe and data providers check again when they run, and a language provider is added for
     * every namespace regardless.
     */
    public static void gatherData(GatherDataEvent.Client event) {
        CompatModule enderIO = CompatModule.ALLTHEMODIUM_ENDERIO;
        if (enderIO.isActive()) {
            // Each conduit file loads only with the module's mods, like the recipes that use it.
            Map<ResourceKey<?>, List<ICondition>> conditions = new LinkedHashMap<>();
            // These three keys must match the ones EnderIOConduits.bootstrap registers, since a
            // key left out of this map gets no conditions from it; each key gets its own list
            // built from the module's conditions.
            Stream.of(EnderIOConduits.ALLTHEMODIUM_ENERGY, EnderIOConduits.ALLTHEMODIUM_FLUID, EnderIOConduits.ALLTHEMODIUM_ITEM)
                    .forEach(key -> conditions.put(key, List.of(enderIO.conditions())));
            // Only the conduit registry is added to this builder, with bootstrap supplying its
            // entries; per the test, each entry lands at
            // data/allthemodium/enderio/conduit/<name>.json.
            event.createDatapackRegistryObjects(
                    new RegistrySetBuilder().add(EnderIORegistries.Keys.CONDUIT, EnderIOConduits::bootstrap), conditions);
        }
        // Recipes.Runner::new fits the factory that takes the pack output and the registry lookup
        // future; that lookup reaches buildRecipes as registries.
        event.createProvider(Recipes.Runner::new);
        event.createProvider(Data::new);
        for (CompatModule module : THAUMATURGE_MODULES) {
            if (module.isActive()) {
                // module is the loop variable, fixed per iteration, so each lambda builds models
                // for its own module.
                event.createProvider(output -> new ItemModels(output, module));
            }
        }
        for (String namespace : CompatModule.namespaces()) {
            // One language file per namespace, e.g. assets/alltheores/lang/en_us.json;
            // addTranslations decides which modules fill it.
            event.createProvider(output -> new Language(output, namespace));
        }
    }

    /**
     * Every recipe carries its own module's load conditions.
     */
    private static final class Recipes extends RecipeProvider {
        private Recipes(HolderLookup.Provider registries, RecipeOutput output) {
            super(registries, output);
        }

        @Override
        protected void buildRecipes() {
            CompatModule enderIO = CompatModule.ALLTHEMODIUM_ENDERIO;
            // Each builder writes through an output that adds its module's conditions to every
            // recipe, which is why a Hephaestus recipe lists allthemodium and hephaestus_tools in
            // the test; items and registries are inherited from RecipeProvider.
            if (enderIO.isActive()) {
                EnderIORecipes.build(output.withConditions(enderIO.conditions()), items, registries);
            }
            CompatModule hephaestus = CompatModule.ALLTHEMODIUM_HEPHAESTUS_TOOLS;
            if (hephaestus.isActive()) {
                HephaestusRecipes.build(output.withConditions(hephaestus.conditions()), items);
            }
        }

        private static final class Runner extends RecipeProvider.Runner {
            private Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
                super(output, registries);
            }

            @Override
            protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
                return new Recipes(registries, output);
            }

            @Override
            public String getName() {
                return "ATM Compat recipes";
            }
        }
    }

    /**
     * Writes the hand-built JSON files: the alloyed altar data and one smelting recipe per native
     * cluster, from the cluster to its module's ingot.
     */
    private static final class Data implements DataProvider {
        private final PackOutput output;

        private Data(PackOutput output) {
            this.output = output;
        }

        @Override
        public CompletableFuture<?> run(CachedOutput cache) {
            // One JsonData collects every file of this run, keyed by output path; adding a second
            // file at a path throws IllegalStateException, so builders must not write overlapping
            // paths.
            JsonData data = new JsonData();
            if (CompatModule.ALLTHEMODIUM_THAUMATURGE.isActive()) {
                ThaumaturgeAltarData.allTheModium(data);
            }
            for (CompatModule module : THAUMATURGE_MODULES) {
                if (!module.isActive()) {
                    continue;
                }
                for (ThaumaturgeClusters.Cluster cluster : ThaumaturgeClusters.of(module)) {
                    // E.g. in the alltheores module a zinc cluster yields
                    // data/alltheores/recipe/thaumaturge/smelting/cluster_zinc.json, smelting to
                    // alltheores:zinc_ingot in 200 ticks, which at 20 ticks a second is 10
                    // seconds.
                    data.recipe(module, "thaumaturge/smelting/" + cluster.itemName(), JsonData.obj(
                            "type", "minecraft:smelting",
                            "category", "misc",
                            "cookingtime", 200,
                            "experience", 0.7,
                            "ingredient", cluster.id(),
                            "result", JsonData.obj("id", cluster.ingot())
                    ));
                }
            }
            // Paths are resolved against the pack output root, so keys carry their own data/ or
            // assets/ prefix; the returned future completes once every save has completed, and
            // fails if any save fails.
            return CompletableFuture.allOf(data.files().entrySet().stream()
                    .map(file -> DataProvider.saveStable(cache, file.getValue(), output.getOutputFolder().resolve(file.getKey())))
                    .toArray(CompletableFuture[]::new));
        }

        @Override
        public String getName() {
            return "ATM Compat data";
        }
    }

    private static final class ItemModels extends ModelProvider {
        private final CompatModule module;

        private ItemModels(PackOutput output, CompatModule module) {
            // The namespace doubles as the provider's mod id, so models land under
            // assets/<namespace>/, e.g. assets/allthemodium/models/item/staff_rod_soul.json.
            super(output, module.namespace());
            this.module = module;
        }

        @Override
        protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
            ThaumaturgeAssets.itemModels(itemModels, module);
        }

        /**
         * The alloyed blocks' models, blockstates and item definitions are written as JSON data.
         */
        @Override
        protected Stream<? extends Holder<Block>> getKnownBlocks() {
            return Stream.empty();
        }

        @Override
        protected Stream<? extends Holder<Item>> getKnownItems() {
            // Only this module's items are listed, so the allthemodium and alltheores providers
            // each cover their own items.
            return ThaumaturgeAssets.items(module);
        }
    }

    private static final class Language extends LanguageProvider {
        private final String namespace;

        private Language(PackOutput output, String namespace) {
            // The namespace becomes the mod id of the written file, and en_us its locale.
            super(output, namespace, "en_us");
            this.namespace = namespace;
        }

        @Override
        protected void addTranslations() {
            for (CompatModule module : CompatModule.values()) {
                // isActiveIn filters per namespace, so each module's English text goes only into
                // the file of a namespace it is active in; ThaumaturgeAssets.language is the only
                // text source called here.
                if (module.isActiveIn(namespace)) {
                    ThaumaturgeAssets.language(this, module);
                }
            }
        }
    }
}
