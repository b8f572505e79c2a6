/*
 * Lists the compat pairings, each with an enabled flag, the namespace its ids are made in, and the
 * mod ids that must all be loaded. isActive decides setup at runtime. conditions() gives the
 * matching load conditions for generated data files. namespaces() collects every namespace the
 * modules use.
 */
package net.welsafen.atmcompat.compat;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.Identifier;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;
import net.neoforged.neoforge.common.conditions.NeverCondition;
import net.neoforged.neoforge.data.loading.DatagenModLoader;

public enum CompatModule {
    /**
     * The second argument is the namespace and the rest are required mods, so the namespace mod
     * usually appears again as a requirement; ALLTHEMODIUM_HEPHAESTUS_TOOLS needs only
     * allthemodium and hephaestus_tools.
     */
    ALLTHEMODIUM_ENDERIO(true, ModIds.ALLTHEMODIUM, ModIds.ALLTHEMODIUM, ModIds.ENDERIO),
    ALLTHEMODIUM_ARS_NOUVEAU(true, ModIds.ALLTHEMODIUM, ModIds.ALLTHEMODIUM, ModIds.ARS_NOUVEAU),
    ALLTHEMODIUM_THAUMATURGE(true, ModIds.ALLTHEMODIUM, ModIds.ALLTHEMODIUM, ModIds.THAUMATURGE),
    ALLTHEORES_THAUMATURGE(true, ModIds.ALLTHEORES, ModIds.ALLTHEORES, ModIds.THAUMATURGE),
    ALLTHEMODIUM_HEPHAESTUS_TOOLS(true, ModIds.ALLTHEMODIUM, ModIds.ALLTHEMODIUM, ModIds.HEPHAESTUS_TOOLS),
    ALLTHEMODIUM_HEPHAESTUS_THAUMATURGE(true, ModIds.ALLTHEMODIUM, ModIds.HEPHAESTUS_TOOLS, ModIds.THAUMATURGE);

    private final boolean enabled;
    private final String namespace;
    private final List<String> requiredMods;

    CompatModule(boolean enabled, String namespace, String... requiredMods) {
        this.enabled = enabled;
        this.namespace = namespace;
        this.requiredMods = List.of(requiredMods);
    }

    public String namespace() {
        return namespace;
    }

    public Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(namespace, path);
    }

    public boolean isActive() {
        // A disabled module still counts as active while data generation runs, so its files can be
        // produced. Otherwise every required mod must be loaded, and an empty list would pass
        // allMatch.
        if (!enabled && !DatagenModLoader.isRunningDataGen()) return false;
        ModList mods = ModList.get();
        return requiredMods.stream().allMatch(mods::isLoaded);
    }

    public boolean isActiveIn(String namespace) {
        return this.namespace.equals(namespace) && isActive();
    }

    public ICondition[] conditions() {
        // A disabled module gets a single never condition, so its generated files never load. An
        // enabled one gets one mod-loaded condition per required mod, and all of them must hold.
        if (!enabled) return new ICondition[] { NeverCondition.INSTANCE };
        return requiredMods.stream().map(ModLoadedCondition::new).toArray(ICondition[]::new);
    }

    public static Set<String> namespaces() {
        return Arrays.stream(values())
                .map(CompatModule::namespace)
                .collect(Collectors.toUnmodifiableSet());
    }
}
