/*
 * Names the research entries that gate the alloyed altar recipes, and gives the English titles of
 * every research entry the allthemodium Thaumaturge module names: the three altar entries and the
 * rod and staff entries of each wood.
 */
package net.welsafen.atmcompat.compat.thaumaturge.datagen;

import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.thaumaturge.ThaumaturgeWoods;
import net.neoforged.neoforge.common.data.LanguageProvider;

public final class ThaumaturgeResearch {
    public static final String ALLOYED_ALTAR = "alloyed_altar";
    public static final String ALLOYED_INFUSION_STONE = "alloyed_infusion_stone";
    public static final String ALLOYED_SMELTERY = "alloyed_smeltery";

    private ThaumaturgeResearch() {}

    /**
     * Other modules name no research, so they get nothing.
     */
    public static void language(LanguageProvider provider, CompatModule module) {
        if (module != CompatModule.ALLTHEMODIUM_THAUMATURGE) {
            return;
        }
        title(provider, module, ALLOYED_ALTAR, "Alloyed Infusion Altar");
        title(provider, module, ALLOYED_INFUSION_STONE, "Alloyed Infusion Stone");
        title(provider, module, ALLOYED_SMELTERY, "Alloyed Essentia Smeltery");
        for (ThaumaturgeWoods.Wood wood : ThaumaturgeWoods.ALL) {
            String name = ThaumaturgeAssets.title(wood.name());
            title(provider, module, wood.rodResearch(), name + " Wand Rod");
            title(provider, module, wood.staffResearch(), name + " Staff Core");
        }
    }

    /**
     * For example, research.allthemodium.rod_soul.title.
     */
    private static void title(LanguageProvider provider, CompatModule module, String entry, String title) {
        provider.add("research." + module.namespace() + "." + entry + ".title", title);
    }
}
