/*
 * Stand-in for the Hephaestus Tools mod itself: when loaded, it registers its tool parts, its
 * part material component and its tools tab.
 */
package com.titammods.hephaestus_tools;

import com.titammods.hephaestus_tools.registry.ModComponents;
import com.titammods.hephaestus_tools.registry.ModCreativeTabs;
import com.titammods.hephaestus_tools.registry.ModItems;

import net.neoforged.bus.api.IEventBus;

public final class HephaestusTools {
    public HephaestusTools(IEventBus modBus) {
        ModItems.ITEMS.register(modBus);
        ModComponents.COMPONENTS.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
    }
}
