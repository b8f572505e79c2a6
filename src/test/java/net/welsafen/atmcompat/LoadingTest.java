/*
 * The stand-in loader constructs the mod with the given mods loaded, fires
 * registration, builds the creative tabs, links block entity blocks and gathers aspect
 * contributors.
 */
package net.welsafen.atmcompat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.neoforged.fml.StandInLoader;
import net.neoforged.fml.StandInLoader.Game;
import net.welsafen.atmcompat.compat.thaumaturge.ThaumaturgeSmithingAspects;
import org.junit.jupiter.api.Test;

/**
 * Each test builds a new game with StandInLoader.start from a set of mod ids and an optional
 * datagen output directory, then reads back what got registered, the creative tab contents, the
 * block entity links and the aspect contributors.
 */
class LoadingTest {
    /**
     * These are the five mod ids that module activation is checked against, so passing all of them
     * should switch on every module at once.
     */
    private static final Set<String> ALL = Set.of("allthemodium", "alltheores", "enderio", "thaumaturge", "hephaestus_tools");

    static Identifier id(String id) {
        return Identifier.parse(id);
    }

    /**
     * A registry that received nothing is absent from the map, so it comes back as an empty list
     * and asserts compare against that instead of failing on null.
     */
    private static List<Identifier> registered(Game game, String registry) {
        return game.registered().getOrDefault(id(registry), List.of());
    }

    @Test
    void allModsRegisterEveryModule() throws IOException {
        Game game = StandInLoader.start(ALL, null);
        List<Identifier> items = registered(game, "minecraft:item");
        for (String item : List.of("allthemodium:vibranium_capacitor", "allthemodium:cluster_allthemodium",
                "alltheores:cluster_zinc", "allthemodium:bundled_leather", "allthemodium:alloyed_smeltery"))
            assertTrue(items.contains(id(item)), item);
        // This is the total of blocks from all modules together, so adding or removing any block
        // changes the 5.
        assertEquals(5, registered(game, "minecraft:block").size());
        // List equality also checks order, so the wand caps must register in exactly this order.
        assertEquals(List.of(id("allthemodium:allthemodium"), id("allthemodium:vibranium"), id("allthemodium:unobtainium")),
                registered(game, "thaumaturge:wand_cap"));
        assertEquals(6, registered(game, "thaumaturge:wand_rod").size());
        // These counts pin the number of entries in each Hephaestus registry, so a new effect type
        // raises the 17.
        assertEquals(17, registered(game, "hephaestus_tools:effect_type").size());
        assertEquals(List.of(id("allthemodium:heat"), id("allthemodium:aura_vis")), registered(game, "hephaestus_tools:scale_type"));
        assertEquals(2, registered(game, "hephaestus_tools:condition_type").size());
        assertEquals(List.of(id("allthemodium:enderference")), registered(game, "neoforge:attachment_types"));
    }

    @Test
    void onlyModulesWithEveryModLoadedRun() throws IOException {
        Game none = StandInLoader.start(Set.of(), null);
        // With no mods loaded, not one registry receives an entry, not even items.
        assertTrue(none.registered().isEmpty());
        // The data generator listener is added with no module active: its providers run, writing nothing.
        Game datagen = StandInLoader.start(Set.of(), java.nio.file.Files.createTempDirectory("datagen"));
        assertTrue(datagen.providers().contains("ATM Compat recipes"));
        // The recipe provider runs, but with no module active it writes no output.
        assertTrue(datagen.generated().isEmpty());

        Game hephaestusAlone = StandInLoader.start(Set.of("hephaestus_tools"), null);
        // Hephaestus alone is not enough, because its module also needs allthemodium.
        assertTrue(hephaestusAlone.registered().isEmpty());

        Game hephaestus = StandInLoader.start(Set.of("allthemodium", "hephaestus_tools"), null);
        // The exact key set shows that no blocks and no thaumaturge registries appear when only
        // these two mods are loaded.
        assertEquals(Set.of("minecraft:item", "hephaestus_tools:effect_type", "hephaestus_tools:scale_type",
                "hephaestus_tools:condition_type", "neoforge:attachment_types"),
                Set.copyOf(hephaestus.registered().keySet().stream().map(Identifier::toString).toList()));
        // Without enderio and thaumaturge, none of their modules' items.
        assertEquals(List.of(id("allthemodium:bundled_leather"), id("allthemodium:braided_string"), id("allthemodium:stacked_paper")),
                registered(hephaestus, "minecraft:item"));

        Game ores = StandInLoader.start(Set.of("alltheores", "thaumaturge"), null);
        assertEquals(7, registered(ores, "minecraft:item").size());
        // With this mod set, the contributor list stays empty, although the thaumaturge tab still
        // gets entries.
        assertTrue(ores.contributors().isEmpty());
        assertEquals(7, ores.tabs().get(id("thaumaturge:thaumaturge")).size());
    }

    @Test
    void creativeTabsBlockEntitiesAndContributors() throws IOException {
        Game game = StandInLoader.start(ALL, null);
        assertEquals(List.of(id("allthemodium:bundled_leather"), id("allthemodium:braided_string"), id("allthemodium:stacked_paper")),
                game.tabs().get(id("hephaestus_tools:tools")));
        List<Identifier> tab = game.tabs().get(id("thaumaturge:thaumaturge"));
        // The tab has 27 entries in order: 10 come first, then 6 from index 10 (the wand caps
        // start there), then 6 from index 16 (the rods), then 5 more. Inserting anything earlier
        // shifts the sublist indices checked below.
        assertEquals(10 + 6 + 6 + 5, tab.size());
        assertEquals(List.of(id("allthemodium:wand_cap_allthemodium_inert"), id("allthemodium:wand_cap_allthemodium")), tab.subList(10, 12));
        assertEquals(List.of(id("allthemodium:wand_rod_ancient"), id("allthemodium:staff_rod_ancient")), tab.subList(16, 18));
        // Hephaestus materials go only to the hephaestus tools tab, never to the thaumaturge tab.
        assertFalse(tab.contains(id("allthemodium:bundled_leather")));
        // Each host block entity type maps to the mod blocks linked to it, and this map must
        // contain nothing else.
        assertEquals(Map.of(id("thaumaturge:pedestal"), List.of(id("allthemodium:alloyed_pedestal")),
                id("thaumaturge:smelter"), List.of(id("allthemodium:alloyed_smeltery"))), game.blockEntityBlocks());
        assertInstanceOf(ThaumaturgeSmithingAspects.class, game.contributors().getFirst());
        // With every mod loaded there is exactly one contributor, the smithing aspects one.
        assertEquals(1, game.contributors().size());
    }
}
