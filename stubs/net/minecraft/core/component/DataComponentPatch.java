/*
 * Stand-in for Minecraft's DataComponentPatch: components set on a stack, written as an object
 * keyed by component id.
 */
package net.minecraft.core.component;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;

public final class DataComponentPatch {
    private final Map<DataComponentType<?>, Object> values;

    private DataComponentPatch(Map<DataComponentType<?>, Object> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Map<DataComponentType<?>, Object> values() {
        return values;
    }

    /**
     * Only set components are written; the game's patch codec also writes removed components, as
     * their id prefixed with an exclamation mark.
     */
    @SuppressWarnings("unchecked")
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        values.forEach((type, value) -> json.add(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString(),
                ((DataComponentType<Object>) type).codec().encode(value).getOrThrow()));
        return json;
    }

    public static final class Builder {
        private final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();

        public <T> Builder set(DataComponentType<T> type, T value) {
            values.put(type, value);
            return this;
        }

        public DataComponentPatch build() {
            return new DataComponentPatch(values);
        }
    }
}
