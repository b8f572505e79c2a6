/*
 * Stand-in for the allthecompressed mod itself: when loaded, it registers the flint block that the
 * Hephaestus flint part recipes take.
 */
package allthecompressed;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class AllTheCompressed {
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("allthecompressed");

    static {
        ITEMS.registerSimpleItem("flint_block");
    }

    public AllTheCompressed(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
