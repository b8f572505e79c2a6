/*
 * Wires the Hephaestus compat module into the game. Registries and the creative-tab hook go on the
 * mod bus passed in, and the trait and effect handlers go on the global NeoForge bus. init must
 * run during mod construction, before registries are frozen.
 */
package net.welsafen.atmcompat.compat.hephaestus;

import com.titammods.hephaestus_tools.registry.ModCreativeTabs;

import net.welsafen.atmcompat.compat.hephaestus.effect.EnderferenceEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/**
 * Entry point for Hephaestus compat.
 */
public final class HephaestusCompat {
    private HephaestusCompat() {}

    public static void init(IEventBus modBus) {
        HephaestusItems.ITEMS.register(modBus);
        HephaestusEffects.register(modBus);

        modBus.addListener(HephaestusCompat::addToCreativeTab);

        // Ancient
        NeoForge.EVENT_BUS.addListener(AncientTrait::onLivingExperienceDrop);
        NeoForge.EVENT_BUS.addListener(AncientTrait::onBlockDrops);

        // Reclaiming
        NeoForge.EVENT_BUS.addListener(ReclaimingTrait::onPickupXp);
        // Reclaiming needs both listeners: the pickup handler records who picked up experience,
        // and the change handler acts only on that record.
        NeoForge.EVENT_BUS.addListener(ReclaimingTrait::onXpChange);

        // Studious
        NeoForge.EVENT_BUS.addListener(StudiousTrait::onToolXp);

        // Enderference effect
        NeoForge.EVENT_BUS.addListener(EnderferenceEffect::onEnderTeleport);

        // False trait
        NeoForge.EVENT_BUS.addListener(FalseTrait::onIncomingDamage);
    }

    private static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTab() == ModCreativeTabs.TOOLS_TAB.get()) {
            // Every entry of the module's item register goes into the Hephaestus tools tab, and
            // other tabs are left untouched.
            HephaestusItems.ITEMS.getEntries().forEach(item -> event.accept(item.get()));
        }
    }
}
