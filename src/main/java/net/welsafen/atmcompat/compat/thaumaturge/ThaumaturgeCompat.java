/*
 * Wires Thaumaturge content to the mod bus, depending on which compat modules are active. The
 * allthemodium module brings wand parts, items, blocks, smithing aspects and block entity links.
 * The ores module brings only its cluster items. The creative tab listener is always added, and it
 * checks each module again so that items from inactive registers are never offered.
 */
package net.welsafen.atmcompat.compat.thaumaturge;

import com.leclowndu93150.thaumaturge.api.aspect.RegisterAspectContributorsEvent;
import com.leclowndu93150.thaumaturge.registry.TTBlockEntities;
import com.leclowndu93150.thaumaturge.registry.TTCreativeTabs;

import net.welsafen.atmcompat.compat.CompatModule;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

/** Thaumaturge integration entry point. Registers content for whichever Thaumaturge modules are active. */
public final class ThaumaturgeCompat {
    private ThaumaturgeCompat() {}

    public static void init(final IEventBus modBus) {
        // Wand part registers go first, ahead of the items that refer to their caps and rods.
        if (CompatModule.ALLTHEMODIUM_THAUMATURGE.isActive()) {
            ThaumaturgeWandParts.CAPS.register(modBus);
            ThaumaturgeWandParts.RODS.register(modBus);
            ThaumaturgeItems.ALLTHEMODIUM_ITEMS.register(modBus);
            ThaumaturgeBlocks.BLOCKS.register(modBus);
            ThaumaturgeBlocks.ITEMS.register(modBus);
            // Thaumaturge adds a new contributor on every aspect contributor event, and each one
            // rebuilds its recipe map in beginBuild.
            modBus.addListener((RegisterAspectContributorsEvent event) -> event.register(new ThaumaturgeSmithingAspects()));
            // Without this the alloyed pedestal and smeltery would have no pedestal or smelter
            // block entity.
            modBus.addListener(ThaumaturgeCompat::addBlockEntityBlocks);
        }
        if (CompatModule.ALLTHEORES_THAUMATURGE.isActive()) {
            ThaumaturgeItems.ALLTHEORES_ITEMS.register(modBus);
        }
        modBus.addListener(ThaumaturgeCompat::addToCreativeTab);
    }

    /**
     * Each block is added to the valid block set of an existing Thaumaturge block entity type.
     */
    private static void addBlockEntityBlocks(final BlockEntityTypeAddBlocksEvent event) {
        event.modify(TTBlockEntities.PEDESTAL.get(), ThaumaturgeBlocks.ALLOYED_PEDESTAL.get());
        event.modify(TTBlockEntities.SMELTER.get(), ThaumaturgeBlocks.ALLOYED_SMELTERY.get());
    }

    private static void addToCreativeTab(final BuildCreativeModeTabContentsEvent event) {
        // Any tab other than Thaumaturge's own is ignored.
        if (!TTCreativeTabs.THAUMATURGE.is(event.getTabKey())) {
            return;
        }

        // Every cluster is declared in some register, but only the active module's register is
        // bound, so each cluster is filtered by its owner.
        ThaumaturgeItems.CLUSTERS.forEach((cluster, item) -> {
            if (cluster.module().isActive()) {
                event.accept(item.get());
            }
        });

        // Caps go in as inert and then charged, and rods as rod and then staff, so each pair sits
        // together in the tab.
        if (CompatModule.ALLTHEMODIUM_THAUMATURGE.isActive()) {
            ThaumaturgeItems.CAPS.forEach(cap -> {
                event.accept(cap.inert().get());
                event.accept(cap.charged().get());
            });
            ThaumaturgeItems.RODS.forEach(rods -> {
                event.accept(rods.rod().get());
                event.accept(rods.staff().get());
            });
            ThaumaturgeBlocks.BLOCK_ITEMS.forEach(item -> event.accept(item.get()));
        }
    }
}
