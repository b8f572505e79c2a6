/*
 * Stand-in for Mojang's serialization library: a codec for some fields of a JSON object, the form
 * in which record codecs and dispatched types are written.
 */
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;
import java.util.function.Supplier;

public interface MapCodec<A> {
    DataResult<A> decode(JsonObject json);

    /**
     * This returns nothing, so a failing field can only throw here; the library's map encoder
     * carries errors in its result.
     */
    void encode(A value, JsonObject into);

    static <A> MapCodec<A> unit(Supplier<A> value) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject json) {
                return DataResult.success(value.get());
            }

            public void encode(A ignored, JsonObject into) {}
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    default Codec<A> codec() {
        MapCodec<A> fields = this;
        return new Codec<>() {
            public DataResult<JsonElement> encode(A value) {
                JsonObject json = new JsonObject();
                fields.encode(value, json);
                return DataResult.success(json);
            }

            public DataResult<A> decode(JsonElement json) {
                return json.isJsonObject() ? fields.decode(json.getAsJsonObject()) : DataResult.error(() -> "Not an object: " + json);
            }
        };
    }
}
