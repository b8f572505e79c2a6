/*
 * Stand-in for Hephaestus Tools' ModCreativeTabs: its tools tab.
 */
package com.titammods.hephaestus_tools.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "hephaestus_tools");
    /**
     * This tab has no title, icon or contents, unlike the game's, which are built through a
     * builder.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TOOLS_TAB = TABS.register("tools", CreativeModeTab::new);

    private ModCreativeTabs() {}
}
