/*
 * Stand-in for Minecraft's Recipe: its type, whether an input matches it, and the JSON that the
 * game's recipe serializer would write for it.
 */
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
    RecipeType<?> getType();

    boolean matches(T input, Level level);

    JsonObject toJson();

    record CommonInfo(boolean showNotification) {}
}
