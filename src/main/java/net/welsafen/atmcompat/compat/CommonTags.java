/*
 * Shared item tag keys in the "c" namespace, used as recipe inputs so that any item carrying the
 * tag can be used.
 */
package net.welsafen.atmcompat.compat;

import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class CommonTags {
    public static final TagKey<Item> INGOTS_ALLTHEMODIUM = item("ingots/allthemodium");
    public static final TagKey<Item> INGOTS_VIBRANIUM = item("ingots/vibranium");
    public static final TagKey<Item> INGOTS_UNOBTAINIUM = item("ingots/unobtainium");
    public static final TagKey<Item> INGOTS_VIBRANT_ALLOY = item("ingots/vibrant_alloy");
    public static final TagKey<Item> GEARS_ALLTHEMODIUM = item("gears/allthemodium");
    public static final TagKey<Item> GEARS_VIBRANIUM = item("gears/vibranium");

    private CommonTags() {}

    /**
     * Gives keys such as c:ingots/allthemodium; creating a key does not check whether the tag has
     * any entries.
     */
    private static TagKey<Item> item(String path) {
        return ItemTags.create(Identifier.fromNamespaceAndPath("c", path));
    }
}
