/*
 * Stand-in for Minecraft's Ingredient: the items that fit a recipe slot, and how the slot is
 * written (an item id, a #tag, or a custom ingredient object).
 */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    private final List<Holder<Item>> items;
    private final JsonElement json;

    public Ingredient(List<Holder<Item>> items, JsonElement json) {
        this.items = items;
        this.json = json;
    }

    /**
     * An empty list is accepted here and written as an empty JSON array, unlike the game's
     * Ingredient, which throws for an empty list.
     */
    public static Ingredient of(ItemLike... items) {
        JsonArray ids = new JsonArray();
        Arrays.stream(items).forEach(item -> ids.add(BuiltInRegistries.ITEM.getKey(item.asItem()).toString()));
        return new Ingredient(Arrays.stream(items).map(item -> Holder.direct(item.asItem())).toList(),
                ids.size() == 1 ? ids.get(0) : ids);
    }

    public static Ingredient of(HolderSet.Named<Item> tag) {
        return new Ingredient(tag.contents(), new JsonPrimitive("#" + tag.key().location()));
    }

    public Stream<Holder<Item>> items() {
        return items.stream();
    }

    public boolean test(ItemStack stack) {
        return items.stream().anyMatch(holder -> holder.value() == stack.getItem());
    }

    public JsonElement toJson() {
        return json;
    }
}
