/*
 * Mod entry point that, when constructed, checks which compat modules have all their required mods
 * loaded and runs only those modules' setup against the mod event bus. The data generator listener
 * is registered afterwards in every case, whichever modules are active.
 */
package net.welsafen.atmcompat;

import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.enderio.EnderIOCompat;
import net.welsafen.atmcompat.compat.hephaestus.HephaestusCompat;
import net.welsafen.atmcompat.compat.hephaestus.thaumaturge.HephaestusThaumaturgeCompat;
import net.welsafen.atmcompat.compat.thaumaturge.ThaumaturgeCompat;
import net.welsafen.atmcompat.datagen.ATMCompatDataGenerators;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(ATMCompat.MOD_ID)
public class ATMCompat {
    public static final String MOD_ID = "atmcompat";

    public ATMCompat(IEventBus modBus) {
        if (CompatModule.ALLTHEMODIUM_ENDERIO.isActive()) EnderIOCompat.init(modBus);
        // Either the Allthemodium or the Alltheores pairing is enough, and the `||` means
        // ThaumaturgeCompat.init runs at most once from here even when both are active.
        if (CompatModule.ALLTHEMODIUM_THAUMATURGE.isActive() || CompatModule.ALLTHEORES_THAUMATURGE.isActive())
            ThaumaturgeCompat.init(modBus);
        if (CompatModule.ALLTHEMODIUM_HEPHAESTUS_TOOLS.isActive())
            HephaestusCompat.init(modBus);
        if (CompatModule.ALLTHEMODIUM_HEPHAESTUS_THAUMATURGE.isActive())
            HephaestusThaumaturgeCompat.init(modBus);
        // This is added even when no module is active, so data gathering is always hooked up.
        modBus.addListener(ATMCompatDataGenerators::gatherData);
    }
}
