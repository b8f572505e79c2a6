/*
 * Stand-in for the Thaumaturge mod itself: when loaded, it registers its tainted goo, its creative
 * tab and its pedestal and smelter block entity types.
 */
package com.leclowndu93150.thaumaturge;

import com.leclowndu93150.thaumaturge.registry.TTBlockEntities;
import com.leclowndu93150.thaumaturge.registry.TTCreativeTabs;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class Thaumaturge {
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("thaumaturge");

    static {
        ITEMS.registerSimpleItem("tainted_goo");
    }

    public Thaumaturge(IEventBus modBus) {
        ITEMS.register(modBus);
        TTCreativeTabs.TABS.register(modBus);
        TTBlockEntities.BLOCK_ENTITY_TYPES.register(modBus);
    }
}
