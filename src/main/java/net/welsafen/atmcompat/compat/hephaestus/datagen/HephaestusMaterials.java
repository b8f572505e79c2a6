/*
 * Names the Hephaestus tool materials that this module adds, all in the module's namespace, as the
 * part and upgrade recipes stamp them on parts.
 */
package net.welsafen.atmcompat.compat.hephaestus.datagen;

import com.titammods.hephaestus_tools.materials.MaterialId;

import net.welsafen.atmcompat.compat.CompatModule;

public final class HephaestusMaterials {
    private static final CompatModule MODULE = CompatModule.ALLTHEMODIUM_HEPHAESTUS_TOOLS;

    private HephaestusMaterials() {}

    /**
     * For example, "vibranium" gives allthemodium:vibranium.
     */
    public static MaterialId atmMetal(String metal) {
        return MaterialId.of(MODULE.namespace(), metal);
    }

    public static MaterialId taintedGoo() {
        return MaterialId.of(MODULE.namespace(), "tainted_goo");
    }
}
