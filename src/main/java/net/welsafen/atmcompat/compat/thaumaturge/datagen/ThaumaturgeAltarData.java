/*
 * Writes every data and asset JSON file for the alloyed infusion altar blocks into a JsonData
 * sink. allTheModium is the only public entry point, and it runs five stages. These are arcane
 * workbench and dust trigger recipes, the 3x3x3 multiblock blueprint, thaumaturge block data map
 * entries, loot tables with the pickaxe tag, and client models, blockstates and item definitions.
 * Most data files pass through JsonData.withConditions with the module. Small helpers build every
 * path and id from the module namespace, so the references between files stay consistent.
 */
package net.welsafen.atmcompat.compat.thaumaturge.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.JsonData;
import net.welsafen.atmcompat.compat.thaumaturge.ThaumaturgeBlocks;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;

public final class ThaumaturgeAltarData {
    private static final CompatModule ATM = CompatModule.ALLTHEMODIUM_THAUMATURGE;
    private static final String VIBRANIUM_ALLTHEMODIUM = "#c:ingots/vibranium_allthemodium_alloy";
    private static final String UNOBTAINIUM_ALLTHEMODIUM = "#c:ingots/unobtainium_allthemodium_alloy";
    private static final String UNOBTAINIUM_VIBRANIUM = "#c:ingots/unobtainium_vibranium_alloy";
    /**
     * The dust trigger recipe names the blueprint by this id, and blueprint() writes that
     * blueprint to thaumaturge/blueprint/infusion_altar_alloyed.json under the same namespace. The
     * two names must stay in step.
     */
    private static final String BLUEPRINT = ATM.id("infusion_altar_alloyed").toString();

    private ThaumaturgeAltarData() {}

    public static void allTheModium(JsonData data) {
        recipes(data);
        blueprint(data);
        dataMaps(data);
        loot(data);
        assets(data);
    }

    private static void recipes(JsonData data) {
        // The arcane stone's id is reused as an ingredient by the pedestal and infusion stone
        // recipes below.
        String stone = id(ThaumaturgeBlocks.ALLOYED_ARCANE_STONE);
        // This is the only recipe here with a count above one, so its result gets a count of 4.
        // The space in the last pattern row has no key entry, which leaves that cell empty.
        arcane(data, ThaumaturgeBlocks.ALLOYED_ARCANE_STONE, 4, ThaumaturgeResearch.ALLOYED_ALTAR, 100,
                JsonData.arr(primal("terra", 1), primal("ordo", 1)),
                JsonData.obj(
                        "S", ThaumaturgeData.thaumaturge("stone_arcane"),
                        "O", ThaumaturgeData.crystal(ThaumaturgeData.OMNIUM),
                        "A", VIBRANIUM_ALLTHEMODIUM,
                        "B", UNOBTAINIUM_ALLTHEMODIUM,
                        "C", UNOBTAINIUM_VIBRANIUM
                ), "SAS", "BOC", "S S");
        arcane(data, ThaumaturgeBlocks.ALLOYED_PEDESTAL, 1, ThaumaturgeResearch.ALLOYED_ALTAR, 150, JsonData.arr(),
                JsonData.obj(
                        "P", ThaumaturgeData.thaumaturge("pedestal_arcane"),
                        "S", stone,
                        "O", ThaumaturgeData.crystal(ThaumaturgeData.OMNIUM),
                        "A", VIBRANIUM_ALLTHEMODIUM,
                        "B", UNOBTAINIUM_ALLTHEMODIUM,
                        "C", UNOBTAINIUM_VIBRANIUM
                ), "ABC", "OPO", "SSS");
        arcane(data, ThaumaturgeBlocks.ALLOYED_INFUSION_STONE, 1, ThaumaturgeResearch.ALLOYED_INFUSION_STONE, 500,
                JsonData.arr(primal("aer", 1), primal("aqua", 1), primal("ordo", 1), primal("perditio", 1)),
                JsonData.obj(
                        "X", ThaumaturgeData.thaumaturge("matrix_cost"),
                        "Y", ThaumaturgeData.thaumaturge("matrix_speed"),
                        "S", stone,
                        "O", ThaumaturgeData.crystal(ThaumaturgeData.OMNIUM)
                ), " S ", "XOY", " S ");
        arcane(data, ThaumaturgeBlocks.ALLOYED_SMELTERY, 1, ThaumaturgeResearch.ALLOYED_SMELTERY, 1000, JsonData.arr(primal("ignis", 4)),
                JsonData.obj(
                        "P", "#c:plates/brass",
                        "R", ThaumaturgeData.thaumaturge("smelter_void"),
                        "F", ThaumaturgeData.thaumaturge("advanced_alchemical_construct"),
                        "O", ThaumaturgeData.crystal(ThaumaturgeData.OMNIUM),
                        "A", VIBRANIUM_ALLTHEMODIUM,
                        "B", UNOBTAINIUM_ALLTHEMODIUM,
                        "C", UNOBTAINIUM_VIBRANIUM
                ), "PRP", "AFB", "OCO");
        // Uses the blueprint named above and yields the thaumaturge infusion matrix. It is gated
        // by the same research as the alloyed stone and pedestal.
        data.recipe(ATM, "thaumaturge/dust_trigger/infusion_altar_alloyed", JsonData.obj(
                "type", "thaumaturge:dust_trigger_multiblock",
                "blueprint", BLUEPRINT,
                "research", ThaumaturgeData.research(ThaumaturgeResearch.ALLOYED_ALTAR),
                "result", ThaumaturgeData.result(ThaumaturgeData.thaumaturge("infusion_matrix"))
        ));
    }

    /**
     * Builds one shaped arcane workbench recipe at thaumaturge/arcane_workbench/<block path>. The
     * pattern rows are copied into a JSON array in the order given. Count is written only when
     * above 1, so single-output results leave it out.
     */
    private static void arcane(JsonData data, DeferredBlock<? extends Block> block, int count, String researchEntry, int vis,
                               JsonArray crystals, JsonObject key, String... pattern) {
        JsonObject result = ThaumaturgeData.result(id(block));
        if (count > 1) {
            result.addProperty("count", count);
        }
        JsonArray rows = new JsonArray();
        for (String row : pattern) {
            rows.add(row);
        }
        data.recipe(ATM, "thaumaturge/arcane_workbench/" + block.getId().getPath(), JsonData.obj(
                "type", "thaumaturge:arcane_workbench_shaped",
                "crystals", crystals,
                "key", key,
                "pattern", rows,
                "research", ThaumaturgeData.research(researchEntry),
                "result", result,
                "vis", vis
        ));
    }

    private static void blueprint(JsonData data) {
        String stone = id(ThaumaturgeBlocks.ALLOYED_ARCANE_STONE);
        String pillar = id(ThaumaturgeBlocks.ALLOYED_INFUSION_PILLAR);
        JsonObject keys = JsonData.obj(
                "A", JsonData.obj("source", block(stone), "target", JsonData.obj("type", "air")),
                "I", JsonData.obj("source", block(ThaumaturgeData.thaumaturge("infusion_matrix"))),
                "P", JsonData.obj("source", block(id(ThaumaturgeBlocks.ALLOYED_PEDESTAL)))
        );
        // Each key is the facing's first letter in upper case, so "north" gives N and "west" gives
        // W. This matches the E, N, S and W letters in the pattern.
        for (String facing : new String[] {"north", "east", "south", "west"}) {
            keys.add(facing.substring(0, 1).toUpperCase(), JsonData.obj(
                    "source", block(stone),
                    "target", JsonData.obj("type", "state", "state", JsonData.obj("Name", pillar, "Properties", JsonData.obj("facing", facing)))
            ));
        }
        // The pattern has three layers of three three-character rows. One layer holds only the
        // matrix at its centre, one has A in its four corners, and one has the four facing pillars
        // in its corners around the pedestal.
        data.add("data/" + ATM.namespace() + "/thaumaturge/blueprint/infusion_altar_alloyed.json", JsonData.withConditions(JsonData.obj(
                "keys", keys,
                "pattern", JsonData.arr(JsonData.arr("   ", " I ", "   "), JsonData.arr("A A", "   ", "A A"), JsonData.arr("E N", " P ", "S W")),
                "x_size", 3,
                "y_size", 3,
                "z_size", 3
        ), ATM));
    }

    /**
     * Sends each alloyed block's stats to its own thaumaturge block data map, keyed by block id.
     */
    private static void dataMaps(JsonData data) {
        blockMap(data, "infusion_pillar_set", ThaumaturgeBlocks.ALLOYED_INFUSION_PILLAR, JsonData.obj(
                "cycle_time", -3,
                "cost", -0.1,
                "stability", 0.2
        ));
        blockMap(data, "infusion_pedestal", ThaumaturgeBlocks.ALLOYED_PEDESTAL, JsonData.obj("cost", -0.0125));
        blockMap(data, "infusion_matrix_upgrade", ThaumaturgeBlocks.ALLOYED_INFUSION_STONE, JsonData.obj(
                "cycle_time", -1,
                "cost", -0.02
        ));
        blockMap(data, "smelter_stats", ThaumaturgeBlocks.ALLOYED_SMELTERY, JsonData.obj(
                "smelt_interval", 8,
                "efficiency", 0.97
        ));
    }

    /**
     * Writes data/thaumaturge/data_maps/block/<map>.json with a single values entry for this
     * block. The conditions wrap only that entry's value object, not the whole file.
     */
    private static void blockMap(JsonData data, String map, DeferredBlock<? extends Block> block, JsonObject value) {
        data.add("data/thaumaturge/data_maps/block/" + map + ".json", JsonData.obj("values", JsonData.obj(
                id(block),
                JsonData.withConditions(JsonData.obj("value", value), ATM)
        )));
    }

    // Self-dropping loot tables for every block, plus the pickaxe mineable tag.
    private static void loot(JsonData data) {
        // Collects one tag entry per block while the loop writes the loot tables, so the pickaxe
        // tag lists the same blocks.
        JsonArray pickaxe = new JsonArray();
        for (DeferredBlock<? extends Block> block : ThaumaturgeBlocks.ALL) {
            String path = block.getId().getPath();
            // Each table drops the block's own item once, and only if it survives an explosion.
            // The random sequence is named <namespace>:blocks/<path>.
            data.add("data/" + ATM.namespace() + "/loot_table/blocks/" + path + ".json", JsonData.withConditions(JsonData.obj(
                    "type", "minecraft:block",
                    "pools", JsonData.arr(JsonData.obj(
                            "bonus_rolls", 0.0,
                            "conditions", JsonData.arr(JsonData.obj("condition", "minecraft:survives_explosion")),
                            "entries", JsonData.arr(JsonData.obj("type", "minecraft:item", "name", id(block))),
                            "rolls", 1.0
                    )),
                    "random_sequence", ATM.namespace() + ":blocks/" + path
            ), ATM));
            // Because required is false, Minecraft loads the tag even if this block id does not
            // exist.
            pickaxe.add(JsonData.obj("id", id(block), "required", false));
        }
        // The tag is written under the minecraft namespace without conditions. Minecraft merges
        // tag files with the same name, so this adds to the vanilla pickaxe tag rather than
        // replacing it.
        data.add("data/minecraft/tags/block/mineable/pickaxe.json", JsonData.obj("values", pickaxe));
    }

    private static void assets(JsonData data) {
        String stone = ThaumaturgeBlocks.ALLOYED_ARCANE_STONE.getId().getPath();
        // The stone model uses three textures, one per axis. Texture _1 covers up, down and
        // particles, _2 covers east and west, and _3 covers north and south.
        model(data, stone, JsonData.obj(
                "parent", "minecraft:block/cube",
                "textures", JsonData.obj(
                        "down", texture(stone + "_1"),
                        "up", texture(stone + "_1"),
                        "particle", texture(stone + "_1"),
                        "east", texture(stone + "_2"),
                        "west", texture(stone + "_2"),
                        "north", texture(stone + "_3"),
                        "south", texture(stone + "_3")
                )
        ));
        simpleBlock(data, stone);
        cubeAll(data, ThaumaturgeBlocks.ALLOYED_INFUSION_STONE);
        String pillar = ThaumaturgeBlocks.ALLOYED_INFUSION_PILLAR.getId().getPath();
        // The pillar is drawn by thaumaturge's mesh loader from a .ttmesh file, not as a cube, and
        // has ambient occlusion turned off.
        model(data, pillar, JsonData.obj(
                "loader", "thaumaturge:mesh",
                "parent", "minecraft:block/block",
                "ambientocclusion", false,
                "model", "thaumaturge:models/mesh/pillar.ttmesh",
                "corner_space", true,
                "textures", JsonData.obj("texture", texture(pillar), "particle", texture(pillar))
        ));
        // An empty suffix gives the pillar four keys of the form facing=<dir> only.
        blockState(data, pillar, facingVariants(pillar, ""));
        // Only the pillar's item is marked oversized_in_gui.
        item(data, pillar, JsonData.obj("type", "minecraft:model", "model", modelId(pillar)), true);
        String pedestal = ThaumaturgeBlocks.ALLOYED_PEDESTAL.getId().getPath();
        model(data, pedestal, JsonData.obj(
                "parent", "thaumaturge:block/pedestal_eldritch",
                "textures", JsonData.obj(
                        "particle", texture(pedestal + "_side"),
                        "side", texture(pedestal + "_side"),
                        "top", texture(pedestal + "_top")
                )
        ));
        simpleBlock(data, pedestal);
        String smeltery = ThaumaturgeBlocks.ALLOYED_SMELTERY.getId().getPath();
        String side = texture(smeltery + "_side");
        model(data, smeltery + "_off", JsonData.obj(
                "parent", "thaumaturge:block/smelter_basic_off",
                "textures", JsonData.obj(
                        "east", side,
                        "north", texture(smeltery + "_front_off"),
                        "particle", side,
                        "south", side,
                        "west", side,
                        "up", texture(smeltery + "_top")
                )
        ));
        // The lit model inherits everything from the unlit model and replaces only the north
        // (front) texture.
        model(data, smeltery + "_on", JsonData.obj(
                "parent", modelId(smeltery + "_off"),
                "textures", JsonData.obj("north", texture(smeltery + "_front_on"))
        ));
        // Merges two four-entry variant maps into eight keys, one per facing and lit pair, such as
        // "facing=east,lit=true".
        JsonObject smelteryVariants = new JsonObject();
        facingVariants(smeltery + "_off", ",lit=false").entrySet().forEach(entry -> smelteryVariants.add(entry.getKey(), entry.getValue()));
        facingVariants(smeltery + "_on", ",lit=true").entrySet().forEach(entry -> smelteryVariants.add(entry.getKey(), entry.getValue()));
        blockState(data, smeltery, smelteryVariants);
        // The smeltery item always shows the unlit model.
        item(data, smeltery, JsonData.obj("type", "minecraft:model", "model", modelId(smeltery + "_off")), false);
    }

    private static void cubeAll(JsonData data, DeferredBlock<? extends Block> block) {
        String path = block.getId().getPath();
        model(data, path, JsonData.obj("parent", "minecraft:block/cube_all", "textures", JsonData.obj("all", texture(path))));
        simpleBlock(data, path);
    }

    /**
     * One variant under the empty key gives the block the same model in every state. The item
     * definition points to the same model.
     */
    private static void simpleBlock(JsonData data, String path) {
        blockState(data, path, JsonData.obj("", JsonData.obj("model", modelId(path))));
        item(data, path, JsonData.obj("type", "minecraft:model", "model", modelId(path)), false);
    }

    /**
     * North has no rotation, and east, south and west turn 90, 180 and 270 degrees about y. The
     * suffix is appended to each key, so ",lit=false" yields "facing=west,lit=false".
     */
    private static JsonObject facingVariants(String model, String suffix) {
        return JsonData.obj(
                "facing=north" + suffix, JsonData.obj("model", modelId(model)),
                "facing=east" + suffix, JsonData.obj("model", modelId(model), "y", 90),
                "facing=south" + suffix, JsonData.obj("model", modelId(model), "y", 180),
                "facing=west" + suffix, JsonData.obj("model", modelId(model), "y", 270)
        );
    }

    private static void model(JsonData data, String path, JsonObject json) {
        data.add(assetPath("models/block/" + path), json);
    }

    private static void blockState(JsonData data, String path, JsonObject variants) {
        data.add(assetPath("blockstates/" + path), JsonData.obj("variants", variants));
    }

    /**
     * oversized_in_gui is written only when the flag is true. Otherwise the key is left out
     * entirely.
     */
    private static void item(JsonData data, String path, JsonObject model, boolean oversizedInGui) {
        JsonObject json = JsonData.obj("model", model);
        if (oversizedInGui) {
            json.addProperty("oversized_in_gui", true);
        }
        data.add(assetPath("items/" + path), json);
    }

    /**
     * For example, "items/foo" becomes assets/<namespace>/items/foo.json.
     */
    private static String assetPath(String path) {
        return "assets/" + ATM.namespace() + "/" + path + ".json";
    }

    /**
     * This gives the same "<namespace>:block/<path>" string as texture(). Minecraft resolves model
     * references under models/ and texture references under textures/, so both helpers work.
     */
    private static String modelId(String path) {
        return ATM.namespace() + ":block/" + path;
    }

    private static String texture(String path) {
        return ATM.namespace() + ":block/" + path;
    }

    private static JsonObject block(String blockId) {
        return JsonData.obj("type", "block", "block", blockId);
    }

    /**
     * An amount of 1 leaves the amount field out. primal("ignis", 4) gives
     * {"amount":4,"aspect":"thaumaturge:ignis"}, while primal("terra", 1) gives only the aspect.
     */
    private static JsonObject primal(String aspect, int amount) {
        return amount > 1
                ? JsonData.obj("amount", amount, "aspect", ThaumaturgeData.thaumaturge(aspect))
                : JsonData.obj("aspect", ThaumaturgeData.thaumaturge(aspect));
    }

    /**
     * Returns the full namespaced id, as used in recipe results, loot entries, tags and data map
     * keys.
     */
    private static String id(DeferredBlock<? extends Block> block) {
        return block.getId().toString();
    }
}
