/*
 * Stand-in for Minecraft's InventoryChangeTrigger: a criterion met when the inventory holds the
 * given items.
 */
package net.minecraft.advancements.criterion;

import net.minecraft.advancements.Criterion;
import net.minecraft.world.level.ItemLike;

public final class InventoryChangeTrigger {
    private InventoryChangeTrigger() {}

    public static final class TriggerInstance {
        private TriggerInstance() {}

        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            return new Criterion<>();
        }

        public static Criterion<TriggerInstance> hasItems(ItemPredicate.Builder... predicates) {
            return new Criterion<>();
        }
    }
}
