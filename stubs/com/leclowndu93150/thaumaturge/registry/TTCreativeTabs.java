/*
 * Stand-in for Thaumaturge's TTCreativeTabs: its creative tab.
 */
package com.leclowndu93150.thaumaturge.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TTCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "thaumaturge");
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> THAUMATURGE = TABS.register("thaumaturge", CreativeModeTab::new);

    private TTCreativeTabs() {}
}
