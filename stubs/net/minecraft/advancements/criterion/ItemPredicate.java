/*
 * Stand-in for Minecraft's ItemPredicate: which items an inventory check looks for.
 */
package net.minecraft.advancements.criterion;

import net.minecraft.core.HolderGetter;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ItemPredicate {
    private ItemPredicate() {}

    public static final class Builder {
        private Builder() {}

        public static Builder item() {
            return new Builder();
        }

        /** Like the game's, it fails for a tag that the getter does not know. */
        public Builder of(HolderGetter<Item> items, TagKey<Item> tag) {
            items.getOrThrow(tag);
            return this;
        }
    }
}
