/*
 * Registers three plain items with default item properties under the module namespace. They reach
 * the game only after HephaestusCompat.init attaches ITEMS to the mod bus and lists them in the
 * tools tab.
 */
package net.welsafen.atmcompat.compat.hephaestus;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Simple items added by the Hephaestus compat module.
 */
public final class HephaestusItems {
    private HephaestusItems() {}

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(CompatModule.ALLTHEMODIUM_HEPHAESTUS_TOOLS.namespace());

    public static final DeferredItem<Item> BUNDLED_LEATHER = ITEMS.registerSimpleItem("bundled_leather");

    public static final DeferredItem<Item> BRAIDED_STRING = ITEMS.registerSimpleItem("braided_string");

    public static final DeferredItem<Item> STACKED_PAPER = ITEMS.registerSimpleItem("stacked_paper");
}
