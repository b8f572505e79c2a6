/*
 * Stand-in for Mojang's serialization library: a codec that turns a value into JSON and back.
 * Primitive codecs, ranges, fields, lists, string lookups and dispatch by a "type" field.
 */
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = number(JsonElement::getAsInt);
    Codec<Float> FLOAT = number(JsonElement::getAsFloat);
    Codec<Boolean> BOOL = primitive(JsonPrimitive::isBoolean, JsonElement::getAsBoolean, JsonPrimitive::new);
    Codec<String> STRING = primitive(JsonPrimitive::isString, JsonElement::getAsString, JsonPrimitive::new);

    DataResult<JsonElement> encode(A value);

    DataResult<A> decode(JsonElement json);

    /**
     * The ops argument is ignored here and the result is always JSON; the library encodes into
     * whatever format the given ops describe.
     */
    default DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
        return encode(value);
    }

    default DataResult<A> parse(JsonOps ops, JsonElement json) {
        return decode(json);
    }

    static Codec<Integer> intRange(int min, int max) {
        return new Codec<>() {
            public DataResult<JsonElement> encode(Integer value) {
                return decode(new JsonPrimitive(value)).flatMap(INT::encode);
            }

            public DataResult<Integer> decode(JsonElement json) {
                return INT.decode(json).flatMap(value -> value >= min && value <= max ? DataResult.success(value)
                        : DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]"));
            }
        };
    }

    static <E> Codec<E> stringResolver(Function<E, String> toString, Function<String, E> fromString) {
        return new Codec<>() {
            public DataResult<JsonElement> encode(E value) {
                return STRING.encode(toString.apply(value));
            }

            public DataResult<E> decode(JsonElement json) {
                return STRING.decode(json).flatMap(name -> {
                    E value = fromString.apply(name);
                    return value != null ? DataResult.success(value) : DataResult.error(() -> "Unknown element name: " + name);
                });
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject json) {
                return json.has(name) ? codec.decode(json.get(name)) : DataResult.error(() -> "No key " + name + " in " + json);
            }

            public void encode(A value, JsonObject into) {
                // A value that fails to encode throws here through getOrThrow, where the library's
                // field codec returns an error result instead.
                into.add(name, codec.encode(value).getOrThrow());
            }
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject json) {
                return json.has(name) ? codec.decode(json.get(name)) : DataResult.success(defaultValue);
            }

            public void encode(A value, JsonObject into) {
                if (!value.equals(defaultValue)) into.add(name, codec.encode(value).getOrThrow());
            }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            public DataResult<Optional<A>> decode(JsonObject json) {
                return json.has(name) ? codec.decode(json.get(name)).map(Optional::of) : DataResult.success(Optional.empty());
            }

            public void encode(Optional<A> value, JsonObject into) {
                value.ifPresent(present -> into.add(name, codec.encode(present).getOrThrow()));
            }
        };
    }

    default Codec<List<A>> listOf() {
        Codec<A> codec = this;
        return new Codec<>() {
            public DataResult<JsonElement> encode(List<A> values) {
                JsonArray array = new JsonArray();
                for (A value : values) {
                    DataResult<JsonElement> element = codec.encode(value);
                    if (element.isError()) return element;
                    array.add(element.getOrThrow());
                }
                return DataResult.success(array);
            }

            public DataResult<List<A>> decode(JsonElement json) {
                if (!json.isJsonArray()) return DataResult.error(() -> "Not a list: " + json);
                List<A> values = new ArrayList<>();
                for (JsonElement element : json.getAsJsonArray()) {
                    DataResult<A> value = codec.decode(element);
                    if (value.isError()) return value.map(ignored -> null);
                    values.add(value.getOrThrow());
                }
                return DataResult.success(values);
            }
        };
    }

    /**
     * This codec reads and writes the "type" field; the codec that it names reads the other fields
     * of the same object.
     */
    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        Codec<A> typeCodec = this;
        return new Codec<>() {
            public DataResult<JsonElement> encode(E value) {
                A key = type.apply(value);
                JsonObject json = new JsonObject();
                json.add("type", typeCodec.encode(key).getOrThrow());
                ((MapCodec<E>) codec.apply(key)).encode(value, json);
                return DataResult.success(json);
            }

            public DataResult<E> decode(JsonElement json) {
                if (!json.isJsonObject() || !json.getAsJsonObject().has("type"))
                    return DataResult.error(() -> "Missing type in " + json);
                return typeCodec.decode(json.getAsJsonObject().get("type"))
                        .flatMap(key -> ((MapCodec<E>) codec.apply(key)).decode(json.getAsJsonObject()));
            }
        };
    }

    private static <N extends Number> Codec<N> number(Function<JsonElement, N> read) {
        return primitive(JsonPrimitive::isNumber, read::apply, JsonPrimitive::new);
    }

    private static <P> Codec<P> primitive(java.util.function.Predicate<JsonPrimitive> is,
                                          Function<JsonPrimitive, P> read, Function<P, JsonPrimitive> write) {
        return new Codec<>() {
            public DataResult<JsonElement> encode(P value) {
                return DataResult.success(write.apply(value));
            }

            public DataResult<P> decode(JsonElement json) {
                return json.isJsonPrimitive() && is.test(json.getAsJsonPrimitive())
                        ? DataResult.success(read.apply(json.getAsJsonPrimitive()))
                        : DataResult.error(() -> "Not a valid value: " + json);
            }
        };
    }
}
