/*
 * Provides the item list, flat item models and English names that client datagen uses for one
 * CompatModule. Native metal clusters belong to the module recorded on each cluster, so each
 * module emits only its own clusters. Caps, rods and the alloyed altar blocks are emitted only for
 * ALLTHEMODIUM_THAUMATURGE. language finishes by passing control to ThaumaturgeResearch for
 * research text.
 */
package net.welsafen.atmcompat.compat.thaumaturge.datagen;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.thaumaturge.ThaumaturgeBlocks;
import net.welsafen.atmcompat.compat.thaumaturge.ThaumaturgeItems;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.LanguageProvider;

public final class ThaumaturgeAssets {
    private ThaumaturgeAssets() {}

    /**
     * Returns clusters first, then each cap's inert and charged items, then each wood's rod and
     * staff. For any other module, only that module's clusters are returned.
     */
    public static Stream<? extends Holder<Item>> items(CompatModule module) {
        List<Holder<Item>> items = new ArrayList<>();
        ThaumaturgeItems.CLUSTERS.forEach((cluster, item) -> {
            if (cluster.module() == module) {
                items.add(item);
            }
        });
        if (module == CompatModule.ALLTHEMODIUM_THAUMATURGE) {
            ThaumaturgeItems.CAPS.forEach(cap -> {
                items.add(cap.inert());
                items.add(cap.charged());
            });
            ThaumaturgeItems.RODS.forEach(rods -> {
                items.add(rods.rod());
                items.add(rods.staff());
            });
        }
        return items.stream();
    }

    /**
     * Gives every item from items() a flat generated model, so anything added there also gets a
     * model.
     */
    public static void itemModels(ItemModelGenerators itemModels, CompatModule module) {
        items(module).forEach(item -> itemModels.generateFlatItem(item.value(), ModelTemplates.FLAT_ITEM));
    }

    /**
     * Uses the same filtering as items(). The cluster name comes from its metal, so a metal named
     * "vibranium" becomes "Native Vibranium Cluster".
     */
    public static void language(LanguageProvider provider, CompatModule module) {
        ThaumaturgeItems.CLUSTERS.forEach((cluster, item) -> {
            if (cluster.module() == module) {
                provider.addItem(item, "Native " + title(cluster.metal()) + " Cluster");
            }
        });
        if (module == CompatModule.ALLTHEMODIUM_THAUMATURGE) {
            ThaumaturgeItems.CAPS.forEach(cap -> {
                provider.addItem(cap.inert(), "Inert " + title(cap.material()) + " Cap");
                provider.addItem(cap.charged(), "Charged " + title(cap.material()) + " Cap");
            });
            // These keys are named by cap material. They must match the names registered in
            // ThaumaturgeWandParts.
            provider.add("wand.thaumaturge.cap.allthemodium", "Allthemodium Bossed");
            provider.add("wand.thaumaturge.cap.vibranium", "Vibranium Bossed");
            provider.add("wand.thaumaturge.cap.unobtainium", "Unobtainium Aspected");
            ThaumaturgeItems.RODS.forEach(rods -> {
                String wood = title(rods.wood().name());
                provider.addItem(rods.rod(), wood + " Rod");
                provider.addItem(rods.staff(), wood + " Staff Core");
                // The wand rod key is the raw wood name, such as wand.thaumaturge.rod.soul, and
                // its value is the capitalised form "Soul".
                provider.add("wand.thaumaturge.rod." + rods.wood().name(), wood);
            });
            provider.addBlock(ThaumaturgeBlocks.ALLOYED_ARCANE_STONE, "Alloyed Arcane Stone");
            provider.addBlock(ThaumaturgeBlocks.ALLOYED_INFUSION_PILLAR, "Alloyed Infusion Pillar");
            provider.addBlock(ThaumaturgeBlocks.ALLOYED_PEDESTAL, "Alloyed Pedestal");
            provider.addBlock(ThaumaturgeBlocks.ALLOYED_INFUSION_STONE, "Alloyed Infusion Stone");
            provider.addBlock(ThaumaturgeBlocks.ALLOYED_SMELTERY, "Alloyed Essentia Smeltery");
            provider.add("aspect.allthemodium.omnium", "Omnium");
            provider.add("aspect.allthemodium.omnium.desc", "All Things, Everything");
            provider.add("aspect.allthemodium.omnium.help", "allthemodium, vibranium and unobtainium");
        }
        // Runs for every module, whether or not the module gets any of the entries above.
        ThaumaturgeResearch.language(provider, module);
    }

    /**
     * Capitalises only the first character and leaves the rest unchanged, so "ancient" becomes
     * "Ancient". charAt(0) throws on an empty name.
     */
    static String title(String name) {
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
