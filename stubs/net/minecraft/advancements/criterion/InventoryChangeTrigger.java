/*
 * Stand-in for Minecraft's InventoryChangeTrigger: a criterion met when the inventory holds the
 * given items.
 */
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public final class InventoryChangeTrigger {
    private InventoryChangeTrigger() {}

    public static final class TriggerInstance {
        private TriggerInstance() {}

        public static Criterion<TriggerInstance> hasItems(ItemLike... items) {
            return hasItems(Arrays.stream(items).map(item -> {
                JsonObject predicate = new JsonObject();
                predicate.addProperty("items", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
                return predicate;
            }).toArray(JsonObject[]::new));
        }

        public static Criterion<TriggerInstance> hasItems(ItemPredicate.Builder... predicates) {
            return hasItems(Arrays.stream(predicates).map(ItemPredicate.Builder::build).toArray(JsonObject[]::new));
        }

        private static Criterion<TriggerInstance> hasItems(JsonObject... predicates) {
            JsonArray items = new JsonArray();
            Arrays.stream(predicates).forEach(items::add);
            JsonObject conditions = new JsonObject();
            conditions.add("items", items);
            return new Criterion<>("minecraft:inventory_changed", conditions);
        }
    }
}
