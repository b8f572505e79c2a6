/*
 * Lists the three woods the wand parts are built from, each with its primal aspect name and its
 * log block paths. The Wood record builds item and research ids by adding a prefix to the wood
 * name, so ancient gives wand_rod_ancient, staff_rod_ancient, rod_ancient and staff_ancient.
 */
package net.welsafen.atmcompat.compat.thaumaturge;

import java.util.List;

public final class ThaumaturgeWoods {
    /**
     * The order of this list sets the order in which ThaumaturgeWandParts registers rods.
     */
    public static final List<Wood> ALL = List.of(
            new Wood("ancient", "terra", List.of("ancient_log_0", "ancient_log_1", "ancient_log_2", "stripped_ancient_log")),
            new Wood("soul", "aer", List.of("soul_log_0", "soul_log_1", "soul_log_2", "stripped_soul_log")),
            new Wood("demonic", "ignis", List.of("demonic_log", "stripped_demonic_log"))
    );

    private ThaumaturgeWoods() {}

    public record Wood(String name, String primal, List<String> logs) {
        public String rodItem() { return "wand_rod_" + name; }
        public String staffItem() { return "staff_rod_" + name; }
        public String rodResearch() { return "rod_" + name; }
        public String staffResearch() { return "staff_" + name; }
    }
}
