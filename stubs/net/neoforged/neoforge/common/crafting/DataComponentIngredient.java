/*
 * Stand-in for NeoForge's DataComponentIngredient: the given items carrying a component value.
 */
package net.neoforged.neoforge.common.crafting;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public final class DataComponentIngredient {
    private DataComponentIngredient() {}

    public static <T> Ingredient of(boolean strict, Supplier<? extends DataComponentType<T>> type, T value, ItemLike... items) {
        JsonObject json = new JsonObject();
        json.addProperty("neoforge:ingredient_type", "neoforge:components");
        json.add("items", Ingredient.of(items).toJson());
        json.add("components", DataComponentPatch.builder().set(type.get(), value).build().toJson());
        json.addProperty("strict", strict);
        return new Ingredient(Arrays.stream(items).map(item -> Holder.direct(item.asItem())).toList(), json);
    }
}
