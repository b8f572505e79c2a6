/*
 * Small builders for the ids and JSON pieces that Thaumaturge's recipe data uses: thaumaturge ids,
 * the omnium aspect, vis crystal ingredients, research requirements and results. Research entries
 * are named in the allthemodium Thaumaturge module's namespace.
 */
package net.welsafen.atmcompat.compat.thaumaturge.datagen;

import com.google.gson.JsonObject;
import com.leclowndu93150.thaumaturge.api.aspect.IAspect;

import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.JsonData;
import net.welsafen.atmcompat.compat.ModIds;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class ThaumaturgeData {
    private static final CompatModule MODULE = CompatModule.ALLTHEMODIUM_THAUMATURGE;

    /**
     * The aspect shared by allthemodium, vibranium and unobtainium, added by this module.
     */
    public static final ResourceKey<IAspect> OMNIUM = ResourceKey.create(IAspect.REGISTRY_KEY, MODULE.id("omnium"));

    private ThaumaturgeData() {}

    /**
     * For example, "pedestal_arcane" gives "thaumaturge:pedestal_arcane".
     */
    public static String thaumaturge(String path) {
        return Identifier.fromNamespaceAndPath(ModIds.THAUMATURGE, path).toString();
    }

    /**
     * A vis crystal matches only when its aspect component is this aspect.
     */
    public static JsonObject crystal(ResourceKey<IAspect> aspect) {
        return JsonData.obj(
                "neoforge:ingredient_type", "neoforge:components",
                "items", thaumaturge("vis_crystal"),
                "components", JsonData.obj(thaumaturge("aspect"), aspect.identifier())
        );
    }

    public static String research(String entry) {
        return MODULE.id(entry).toString();
    }

    /**
     * A single item; callers add a count when they make more than one.
     */
    public static JsonObject result(String id) {
        return JsonData.obj("id", id);
    }
}
