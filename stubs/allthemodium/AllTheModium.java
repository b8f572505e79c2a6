/*
 * Stand-in for the allthemodium mod itself: when loaded, it registers the smithing templates that
 * the Hephaestus upgrade recipes name.
 */
package allthemodium;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class AllTheModium {
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("allthemodium");

    static {
        for (String metal : new String[] {"allthemodium", "vibranium", "unobtainium"})
            ITEMS.registerSimpleItem(metal + "_upgrade_smithing_template");
    }

    public AllTheModium(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
