/*
 * Stand-in for Minecraft's ItemStackTemplate: a recipe result, an item with a count and components.
 */
package net.minecraft.world.item;

import com.google.gson.JsonObject;

import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;

public record ItemStackTemplate(Item item, int count, DataComponentPatch components) {
    @SuppressWarnings("unchecked")
    public ItemStack create() {
        ItemStack stack = new ItemStack(item, count);
        components.values().forEach((type, value) -> stack.set((DataComponentType<Object>) type, value));
        return stack;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(item).toString());
        if (count != 1) json.addProperty("count", count);
        if (!components.values().isEmpty()) json.add("components", components.toJson());
        return json;
    }
}
