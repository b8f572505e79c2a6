/*
 * Stand-in for Mojang's serialization library: builds a map codec for a record from its field
 * codecs and getters, in the group(...).apply(instance, constructor) form.
 */
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = codec;
        this.getter = getter;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }

    public interface Function6<A, B, C, D, E, G, R> {
        R apply(A a, B b, C c, D d, E e, G g);
    }

    public static final class Instance<O> {
        /**
         * Only one, two, three or six fields can be grouped here; the library's builder takes any
         * count up to sixteen.
         */
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) {
            return new P1<>(a);
        }

        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new P2<>(a, b);
        }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>(a, b, c);
        }

        public <A, B, C, D, E, G> P6<O, A, B, C, D, E, G> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, G> g) {
            return new P6<>(a, b, c, d, e, g);
        }
    }

    @SuppressWarnings("unchecked")
    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        /**
         * The instance argument is ignored here.
         */
        public MapCodec<O> apply(Instance<O> instance, Function<A, O> constructor) {
            return build(List.of(a), values -> constructor.apply((A) values[0]));
        }
    }

    @SuppressWarnings("unchecked")
    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> constructor) {
            return build(List.of(a, b), values -> constructor.apply((A) values[0], (B) values[1]));
        }
    }

    @SuppressWarnings("unchecked")
    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
            return build(List.of(a, b, c), values -> constructor.apply((A) values[0], (B) values[1], (C) values[2]));
        }
    }

    @SuppressWarnings("unchecked")
    public record P6<O, A, B, C, D, E, G>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
                                          RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, G> g) {
        public MapCodec<O> apply(Instance<O> instance, Function6<A, B, C, D, E, G, O> constructor) {
            return build(List.of(a, b, c, d, e, g), values -> constructor.apply(
                    (A) values[0], (B) values[1], (C) values[2], (D) values[3], (E) values[4], (G) values[5]));
        }
    }

    @SuppressWarnings("unchecked")
    private static <O> MapCodec<O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        return new MapCodec<>() {
            public DataResult<O> decode(JsonObject json) {
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    // Decoding stops at the first failing field here; the library's builder goes
                    // on and joins the messages of every failing field.
                    DataResult<?> value = fields.get(i).codec.decode(json);
                    if (value.isError()) return value.map(ignored -> null);
                    values[i] = value.getOrThrow();
                }
                return DataResult.success(constructor.apply(values));
            }

            public void encode(O value, JsonObject into) {
                for (RecordCodecBuilder<O, ?> field : fields) ((RecordCodecBuilder<O, Object>) field).write(value, into);
            }
        };
    }

    private void write(O value, JsonObject into) {
        codec.encode(getter.apply(value), into);
    }
}
