/*
 * Stand-in for Ender IO's EIOItems: the conduit binder, the octadic capacitor and the conduit
 * bundle's item, and the conduit component's registration.
 */
package com.enderio.enderio.init;

import com.enderio.enderio.api.EnderIODataComponents;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class EIOItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("enderio");
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "enderio");
    public static final DeferredItem<Item> CONDUIT_BINDER = ITEMS.registerSimpleItem("conduit_binder");
    public static final DeferredItem<Item> OCTADIC_CAPACITOR = ITEMS.registerSimpleItem("octadic_capacitor");

    static {
        ITEMS.registerSimpleBlockItem(EIOBlocks.CONDUIT_BUNDLE);
        COMPONENTS.register("conduit", () -> EnderIODataComponents.CONDUIT);
    }

    private EIOItems() {}
}
