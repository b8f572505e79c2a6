/*
 * One datagen run through the stand-in loader writes every generated file, each behind its
 * module's load conditions, and JsonData refuses a second file at one path.
 */
package net.welsafen.atmcompat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.neoforged.fml.StandInLoader;
import net.welsafen.atmcompat.compat.JsonData;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test runs StandInLoader.start with a set of mod ids and the temporary directory, then
 * checks the returned list of generated paths and the JSON written under out.
 */
class DataGenerationTest {
    /**
     * JUnit makes a fresh directory for each test, so files from one run never show up in another.
     */
    @TempDir
    Path out;

    /**
     * Paths are relative to out; a missing file makes Files.readString throw, and the test fails
     * with an IOException.
     */
    private JsonObject read(String path) throws IOException {
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    /** The mod ids of the file's neoforge:conditions, in order. */
    private List<String> conditions(String path) throws IOException {
        // A file with no neoforge:conditions array, or a condition without modid, makes this throw
        // instead of returning an empty list.
        return read(path).getAsJsonArray("neoforge:conditions").asList().stream()
                .map(condition -> condition.getAsJsonObject().get("modid").getAsString()).toList();
    }

    @Test
    void writesEveryModulesFilesBehindItsConditions() throws IOException {
        // With all six mods loaded, each module this test checks is active.
        List<String> files = StandInLoader.start(Set.of("allthemodium", "alltheores", "enderio", "thaumaturge",
                "hephaestus_tools", "allthecompressed"), out).generated();

        String conduit = "data/allthemodium/enderio/conduit/allthemodium_energy.json";
        // Order matters: the module's own conditions list allthemodium before enderio.
        assertEquals(List.of("allthemodium", "enderio"), conditions(conduit));
        assertEquals("enderio:energy", read(conduit).get("type").getAsString());
        assertEquals(9, files.stream().filter(file -> file.startsWith("data/allthemodium/recipe/enderio/")).count());
        JsonObject bundle = read("data/allthemodium/recipe/enderio/allthemodium_item_conduit.json");
        assertEquals(List.of("allthemodium", "enderio"), conditions("data/allthemodium/recipe/enderio/allthemodium_item_conduit.json"));
        assertEquals("enderio:vibrant_item", bundle.getAsJsonObject("key").getAsJsonObject("C").get("conduit").getAsString());
        assertEquals(8, bundle.getAsJsonObject("result").get("count").getAsInt());
        // The bundle result names the conduit allthemodium:allthemodium_item, the key that
        // EnderIOConduits builds in the module namespace for ALLTHEMODIUM_ITEM.
        assertEquals("allthemodium:allthemodium_item", bundle.getAsJsonObject("result").getAsJsonObject("components")
                .get("enderio:conduit").getAsString());
        assertEquals("enderio:octadic_capacitor", read("data/allthemodium/recipe/enderio/allthemodium_capacitor.json")
                .getAsJsonObject("key").get("P").getAsString());
        assertEquals(24, read("data/allthemodium/recipe/enderio/vibranium_grinding_ball.json")
                .getAsJsonObject("result").get("count").getAsInt());

        // The Hephaestus module needs allthemodium too, and optional parts add their own mod.
        String hephaestus = "data/allthemodium/recipe/hephaestus_tools/";
        assertEquals(List.of("allthemodium", "hephaestus_tools"), conditions(hephaestus + "bundled_leather.json"));
        // Optional parts append their own mod after the module's two, e.g. allthecompressed for
        // flint and thaumaturge for tainted goo.
        assertEquals(List.of("allthemodium", "hephaestus_tools", "allthecompressed"), conditions(hephaestus + "flint/pick_head.json"));
        assertEquals(List.of("allthemodium", "hephaestus_tools", "thaumaturge"), conditions(hephaestus + "tainted_goo/tool_binding.json"));
        JsonObject upgrade = read(hephaestus + "unobtainium/large_blade.json");
        // The unobtainium upgrade takes a vibranium part as its base, named
        // allthemodium:vibranium, the form HephaestusMaterials.atmMetal builds.
        assertEquals("allthemodium:vibranium", upgrade.getAsJsonObject("base").getAsJsonObject("components")
                .get("hephaestus_tools:part_material").getAsString());
        assertTrue(files.contains(hephaestus + "bone/tough_binding.json"));

        String altar = "data/allthemodium/recipe/thaumaturge/arcane_workbench/alloyed_arcane_stone.json";
        assertEquals(List.of("allthemodium", "thaumaturge"), conditions(altar));
        assertEquals(4, read(altar).getAsJsonObject("result").get("count").getAsInt());
        for (String file : List.of("data/allthemodium/recipe/thaumaturge/dust_trigger/infusion_altar_alloyed.json",
                "data/allthemodium/thaumaturge/blueprint/infusion_altar_alloyed.json",
                "data/allthemodium/loot_table/blocks/alloyed_pedestal.json"))
            assertEquals(List.of("allthemodium", "thaumaturge"), conditions(file));
        // The smelter stats data map is in thaumaturge's namespace, so the conditions sit on the
        // allthemodium:alloyed_smeltery value inside the file.
        assertTrue(read("data/thaumaturge/data_maps/block/smelter_stats.json").getAsJsonObject("values")
                .getAsJsonObject("allthemodium:alloyed_smeltery").has("neoforge:conditions"));
        assertEquals(5, read("data/minecraft/tags/block/mineable/pickaxe.json").getAsJsonArray("values").size());
        assertEquals(8, read("assets/allthemodium/blockstates/alloyed_smeltery.json").getAsJsonObject("variants").size());
        assertTrue(files.containsAll(List.of("assets/allthemodium/models/block/alloyed_smeltery_on.json",
                "assets/allthemodium/items/alloyed_infusion_pillar.json")));

        // The alltheores cluster recipe depends only on alltheores and thaumaturge, not on
        // allthemodium.
        assertEquals(List.of("alltheores", "thaumaturge"), conditions("data/alltheores/recipe/thaumaturge/smelting/cluster_zinc.json"));
        assertEquals("alltheores:zinc_ingot", read("data/alltheores/recipe/thaumaturge/smelting/cluster_zinc.json")
                .getAsJsonObject("result").get("id").getAsString());
        assertTrue(files.contains("data/allthemodium/recipe/thaumaturge/smelting/cluster_vibranium.json"));
        // The flat item model's layer0 texture is item/<name> in the module's namespace.
        assertEquals("allthemodium:item/staff_rod_soul", read("assets/allthemodium/models/item/staff_rod_soul.json")
                .getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals("alltheores:item/cluster_zinc",
                read("assets/alltheores/items/cluster_zinc.json").getAsJsonObject("model").get("model").getAsString());

        // English names come from each namespace's own file, so zinc is looked up in the
        // alltheores file, not the allthemodium one.
        JsonObject english = read("assets/allthemodium/lang/en_us.json");
        assertEquals("Native Vibranium Cluster", english.get("item.allthemodium.cluster_vibranium").getAsString());
        assertEquals("Soul Staff Core", english.get("research.allthemodium.staff_soul.title").getAsString());
        assertEquals("Native Zinc Cluster", read("assets/alltheores/lang/en_us.json").get("item.alltheores.cluster_zinc").getAsString());
    }

    @Test
    void optionalPartsNeedTheirItemRegistered() throws IOException {
        // Only allthemodium and hephaestus_tools are loaded, so enderio, thaumaturge and
        // allthecompressed are absent.
        List<String> files = StandInLoader.start(Set.of("allthemodium", "hephaestus_tools"), out).generated();
        // Flint and tainted goo parts need allthecompressed and thaumaturge items, so none of
        // their files are written.
        assertFalse(files.stream().anyMatch(file -> file.contains("/flint/") || file.contains("/tainted_goo/")));
        // Without enderio or thaumaturge those modules are inactive, so no written path mentions
        // them.
        assertFalse(files.stream().anyMatch(file -> file.contains("enderio") || file.contains("thaumaturge")));
        // The paper handle needs no extra mod, so it is still written.
        assertTrue(files.contains("data/allthemodium/recipe/hephaestus_tools/paper/tool_handle.json"));
    }

    @Test
    void aSecondFileAtOnePathIsRefused() {
        JsonData data = new JsonData();
        data.add("data/x.json", JsonData.obj("a", 1));
        assertThrows(IllegalStateException.class, () -> data.add("data/x.json", JsonData.obj("b", 2)));
        // The refused add must not replace the first file, so its a field still reads 1
        // afterwards.
        assertEquals(1, data.files().get("data/x.json").get("a").getAsInt());
    }
}
