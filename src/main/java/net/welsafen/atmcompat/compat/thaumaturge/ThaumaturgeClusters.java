/*
 * Lists each metal cluster with the compat module that owns it, and builds its item and ingot ids
 * from that module's namespace.
 */
package net.welsafen.atmcompat.compat.thaumaturge;

import java.util.List;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.resources.Identifier;

/**
 * Metal clusters for Thaumaturge, each owned by the compat module that registers it.
 */
public final class ThaumaturgeClusters {

    /**
     * Order counts: it sets cluster registration order and creative tab order.
     */
    public static final List<Cluster> ALL = List.of(
        new Cluster(CompatModule.ALLTHEMODIUM_THAUMATURGE, "allthemodium"),
        new Cluster(CompatModule.ALLTHEMODIUM_THAUMATURGE, "vibranium"),
        new Cluster(CompatModule.ALLTHEMODIUM_THAUMATURGE, "unobtainium"),
        new Cluster(CompatModule.ALLTHEORES_THAUMATURGE, "aluminum"),
        new Cluster(CompatModule.ALLTHEORES_THAUMATURGE, "iridium"),
        new Cluster(CompatModule.ALLTHEORES_THAUMATURGE, "nickel"),
        new Cluster(CompatModule.ALLTHEORES_THAUMATURGE, "osmium"),
        new Cluster(CompatModule.ALLTHEORES_THAUMATURGE, "platinum"),
        new Cluster(CompatModule.ALLTHEORES_THAUMATURGE, "uranium"),
        new Cluster(CompatModule.ALLTHEORES_THAUMATURGE, "zinc")
    );

    private ThaumaturgeClusters() {}

    /**
     * Returns the module's clusters in list order. A module with none gives an empty list.
     */
    public static List<Cluster> of(final CompatModule module) {
        return ALL.stream().filter(cluster -> cluster.module() == module).toList();
    }

    public record Cluster(CompatModule module, String metal) {
        /**
         * For metal "zinc" the item name is "cluster_zinc".
         */
        public String itemName() {
            return "cluster_" + metal;
        }

        public Identifier id() {
            return this.module.id(this.itemName());
        }

        /**
         * The ingot id uses the owning module's namespace, so zinc gives that module's
         * "zinc_ingot".
         */
        public Identifier ingot() {
            return this.module.id(this.metal + "_ingot");
        }
    }
}
