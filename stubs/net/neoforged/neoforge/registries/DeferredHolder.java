/*
 * Stand-in for NeoForge's DeferredHolder: an entry named before it is registered; get() fails
 * until registration has filled it.
 */
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceKey<R> key;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, Identifier id) {
        this.registryKey = registryKey;
        this.key = ResourceKey.create(registryKey, id);
    }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, Identifier id) {
        return new DeferredHolder<>(registryKey, id);
    }

    public Identifier getId() {
        return key.identifier();
    }

    public ResourceKey<R> getKey() {
        return key;
    }

    public boolean is(ResourceKey<R> other) {
        return key.equals(other);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Looked up afresh on each call, with none of the cached binding NeoForge keeps, so a
        // holder follows the registry when the loader clears and refills it.
        R value = BuiltInRegistries.registry(registryKey).getValue(key.identifier());
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + key.identifier());
        return (T) value;
    }

    @Override
    public R value() {
        return get();
    }
}
