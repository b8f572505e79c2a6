/*
 * Collects generated JSON data files keyed by output path, and offers helpers that build JSON
 * objects and arrays from plain Java values. It also copies a recipe behind its module's load
 * conditions. recipe() derives the path from the module namespace and passes through add, so every
 * file, recipe or not, shares one duplicate check.
 */
package net.welsafen.atmcompat.compat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.common.conditions.ICondition;

public final class JsonData {
    /**
     * A LinkedHashMap keeps files() iterating in the order the files were added.
     */
    private final Map<String, JsonObject> files = new LinkedHashMap<>();

    public void add(String path, JsonObject json) {
        // putIfAbsent keeps the first file. A second file for the same path throws instead of
        // silently replacing it.
        if (this.files.putIfAbsent(path, json) != null)
            throw new IllegalStateException("Duplicate data file " + path);
    }

    public void recipe(CompatModule module, String name, JsonObject recipe, ICondition... extraConditions) {
        // For ALLTHEMODIUM_ENDERIO and the name "enderio/foo", the file goes to
        // data/allthemodium/recipe/enderio/foo.json.
        Identifier id = module.id(name);
        add("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json",
                withConditions(recipe, module, extraConditions));
    }

    public Map<String, JsonObject> files() {
        // This returns the backing map itself, so changes made through it skip the duplicate check
        // in add.
        return this.files;
    }

    public static JsonObject withConditions(JsonObject json, CompatModule module, ICondition... extraConditions) {
        List<ICondition> conditions = new ArrayList<>(List.of(module.conditions()));
        conditions.addAll(List.of(extraConditions));
        // The conditions key is written into a fresh object before the original entries are
        // copied. The conditions therefore come first in the output, and the input object is left
        // unchanged.
        JsonObject result = new JsonObject();
        result.add("neoforge:conditions", ICondition.LIST_CODEC
                .encodeStart(JsonOps.INSTANCE, conditions).getOrThrow());
        json.entrySet().forEach(entry -> result.add(entry.getKey(), entry.getValue()));
        return result;
    }

    public static JsonObject obj(Object... keysAndValues) {
        JsonObject json = new JsonObject();
        // Arguments alternate key then value. For example, obj("type", "x", "count", 2) gives
        // {"type":"x","count":2}. An odd count throws ArrayIndexOutOfBoundsException when it
        // reaches the missing value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (!(keysAndValues[i] instanceof String key))
                throw new IllegalArgumentException("JSON key must be a string: " + keysAndValues[i]);
            json.add(key, element(keysAndValues[i + 1]));
        }
        return json;
    }

    public static JsonArray arr(Object... values) {
        JsonArray array = new JsonArray();
        for (Object value : values) array.add(element(value));
        return array;
    }

    private static JsonElement element(Object value) {
        // A null value makes this pattern switch throw NullPointerException. An Identifier becomes
        // its namespace:path string.
        return switch (value) {
            case JsonElement json -> json;
            case String string -> new JsonPrimitive(string);
            case Number number -> new JsonPrimitive(number);
            case Boolean bool -> new JsonPrimitive(bool);
            case Identifier id -> new JsonPrimitive(id.toString());
            default -> throw new IllegalArgumentException("Unsupported JSON value: " + value);
        };
    }
}
