/*
 * Stand-in for Mojang's serialization library (DataFixerUpper): the result of an encode or decode,
 * either a value or an error message.
 */
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final String error;

    private DataResult(R value, String error) {
        this.value = value;
        this.error = error;
    }

    public static <R> DataResult<R> success(R value) {
        return new DataResult<>(value, null);
    }

    /**
     * Builds the message at once, while the library's error keeps the supplier until its message
     * is asked for.
     */
    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message.get());
    }

    public boolean isError() {
        return error != null;
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        return isError() ? new DataResult<>(null, error) : success(function.apply(value));
    }

    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> function) {
        return isError() ? new DataResult<>(null, error) : function.apply(value);
    }

    public R getOrThrow() {
        if (isError()) throw new IllegalStateException(error);
        return value;
    }
}
