/*
 * Declares the compat items in two registers, one per module namespace, and creates every entry as
 * the class loads. Clusters go to their owning module's register, and caps, rods and staves go
 * only to the allthemodium register. CLUSTERS, CAPS and RODS keep handles for the creative tab.
 * ThaumaturgeCompat then binds only the registers of active modules.
 */
package net.welsafen.atmcompat.compat.thaumaturge;

import com.leclowndu93150.thaumaturge.api.wands.WandCap;
import com.leclowndu93150.thaumaturge.content.wands.ItemWandCap;
import com.leclowndu93150.thaumaturge.content.wands.ItemWandRod;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Items for Thaumaturge compat.
 * <p>
 * Metal clusters are registered under the namespace of the module that owns them. The wand caps are plain
 * {@link ItemWandCap}s bound to the relevant cap definitions, each with an inert variant. Wand rods and
 * staves reuse Thaumaturge's {@link ItemWandRod} for each compat wood.
 * </p>
 */
public final class ThaumaturgeItems {
    public static final DeferredRegister.Items ALLTHEMODIUM_ITEMS =
        DeferredRegister.createItems(CompatModule.ALLTHEMODIUM_THAUMATURGE.namespace());
    public static final DeferredRegister.Items ALLTHEORES_ITEMS =
        DeferredRegister.createItems(CompatModule.ALLTHEORES_THAUMATURGE.namespace());

    /**
     * A cluster record acts as a map key through its record equality on module and metal.
     */
    public static final Map<ThaumaturgeClusters.Cluster, DeferredItem<Item>> CLUSTERS = clusters();

    /**
     * Each call registers two items, so list order sets registration order.
     */
    public static final List<WandCapItems> CAPS = List.of(
        capItems("allthemodium", ThaumaturgeWandParts.CAP_ALLTHEMODIUM),
        capItems("vibranium", ThaumaturgeWandParts.CAP_VIBRANIUM),
        capItems("unobtainium", ThaumaturgeWandParts.CAP_UNOBTAINIUM)
    );

    /**
     * Each compat wood gets a rod item and a staff item. Both are ItemWandRod, bound to that
     * wood's rod or staff part.
     */
    public static final List<WoodRodItems> RODS = ThaumaturgeWandParts.WOODS.stream()
        .map(parts -> new WoodRodItems(
            parts.wood(),
            ALLTHEMODIUM_ITEMS.registerItem(
                parts.wood().rodItem(),
                properties -> new ItemWandRod(properties, parts.rod())
            ),
            ALLTHEMODIUM_ITEMS.registerItem(
                parts.wood().staffItem(),
                properties -> new ItemWandRod(properties, parts.staff())
            )
        ))
        .toList();

    private ThaumaturgeItems() {}

    /**
     * Any module other than allthemodium Thaumaturge maps to the ores register, so a new module
     * would silently land there.
     */
    public static DeferredRegister.Items items(final CompatModule module) {
        return module == CompatModule.ALLTHEMODIUM_THAUMATURGE ? ALLTHEMODIUM_ITEMS : ALLTHEORES_ITEMS;
    }

    private static Map<ThaumaturgeClusters.Cluster, DeferredItem<Item>> clusters() {
        // A LinkedHashMap keeps the ThaumaturgeClusters.ALL order for the creative tab.
        final Map<ThaumaturgeClusters.Cluster, DeferredItem<Item>> clusters = new LinkedHashMap<>();
        for (final ThaumaturgeClusters.Cluster cluster : ThaumaturgeClusters.ALL) {
            clusters.put(cluster, items(cluster.module()).registerSimpleItem(cluster.itemName()));
        }
        return clusters;
    }

    private static WandCapItems capItems(
        final String material,
        final DeferredHolder<WandCap, WandCap> cap
    ) {
        // The inert cap is a plain item with "_inert" added to the charged cap's name. Only the
        // charged one is tied to the WandCap.
        final DeferredItem<Item> inert = ALLTHEMODIUM_ITEMS.registerSimpleItem("wand_cap_" + material + "_inert");
        final DeferredItem<ItemWandCap> charged = ALLTHEMODIUM_ITEMS.registerItem(
            "wand_cap_" + material,
            properties -> new ItemWandCap(properties, cap)
        );
        return new WandCapItems(material, inert, charged);
    }

    /**
     * Pairs a cap material's inert and charged items for creative tab listing.
     */
    public record WandCapItems(
        String material,
        DeferredItem<Item> inert,
        DeferredItem<ItemWandCap> charged
    ) {}

    public record WoodRodItems(
        ThaumaturgeWoods.Wood wood,
        DeferredItem<ItemWandRod> rod,
        DeferredItem<ItemWandRod> staff
    ) {}
}
