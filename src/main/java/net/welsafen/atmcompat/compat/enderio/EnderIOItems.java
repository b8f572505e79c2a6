/*
 * Registers the Ender IO pairing's capacitors and grinding balls as plain items under the module
 * namespace. They reach the game only after EnderIOCompat.init attaches ITEMS to the mod bus.
 */
package net.welsafen.atmcompat.compat.enderio;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Items added by the Ender IO compat module.
 */
public final class EnderIOItems {
    private EnderIOItems() {}

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(CompatModule.ALLTHEMODIUM_ENDERIO.namespace());

    public static final DeferredItem<Item> ALLTHEMODIUM_CAPACITOR = ITEMS.registerSimpleItem("allthemodium_capacitor");

    public static final DeferredItem<Item> VIBRANIUM_CAPACITOR = ITEMS.registerSimpleItem("vibranium_capacitor");

    public static final DeferredItem<Item> UNOBTAINIUM_CAPACITOR = ITEMS.registerSimpleItem("unobtainium_capacitor");

    public static final DeferredItem<Item> ALLTHEMODIUM_GRINDING_BALL = ITEMS.registerSimpleItem("allthemodium_grinding_ball");

    public static final DeferredItem<Item> VIBRANIUM_GRINDING_BALL = ITEMS.registerSimpleItem("vibranium_grinding_ball");

    public static final DeferredItem<Item> UNOBTAINIUM_GRINDING_BALL = ITEMS.registerSimpleItem("unobtainium_grinding_ball");
}
