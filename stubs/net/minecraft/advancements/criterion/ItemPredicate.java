/*
 * Stand-in for Minecraft's ItemPredicate: which items an inventory check looks for.
 */
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderGetter;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ItemPredicate {
    private ItemPredicate() {}

    public static final class Builder {
        private final JsonObject json = new JsonObject();

        private Builder() {}

        public static Builder item() {
            return new Builder();
        }

        public Builder of(HolderGetter<Item> items, TagKey<Item> tag) {
            items.getOrThrow(tag);
            json.addProperty("items", "#" + tag.location());
            return this;
        }

        public JsonObject build() {
            return json;
        }
    }
}
