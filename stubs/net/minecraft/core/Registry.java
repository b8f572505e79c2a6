/*
 * Stand-in for Minecraft's registries: entries by id in registration order. Registration fills it;
 * a missing entry is absent until then.
 */
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public final class Registry<T> implements HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Holder.Reference<T> register(Identifier id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.identifier());
        Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
        byId.put(id, holder);
        byValue.put(value, id);
        return holder;
    }

    /** A new game keeps the game's own (minecraft) entries and drops every mod's. */
    public void clearModEntries() {
        byId.keySet().removeIf(id -> !id.getNamespace().equals("minecraft"));
        byValue.values().removeIf(id -> !id.getNamespace().equals("minecraft"));
    }

    public Set<Identifier> keySet() {
        return byId.keySet();
    }

    public Identifier getKey(T value) {
        return byValue.get(value);
    }

    public Optional<T> getOptional(Identifier id) {
        return Optional.ofNullable(getValue(id));
    }

    /**
     * An unknown id gives null here for every registry, unlike the game's item and block
     * registries, which fall back to their air entry.
     */
    public T getValue(Identifier id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> entry) {
        Holder.Reference<T> holder = byId.get(entry.identifier());
        if (holder == null) throw new IllegalStateException("Missing element " + entry.identifier() + " in " + key.identifier());
        return holder;
    }

    /** The stand-in loads no tag files, so a tag has no members. */
    @Override
    public HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
        return new HolderSet.Named<>(tag, List.of());
    }

    public Codec<T> byNameCodec() {
        return Codec.stringResolver(value -> getKey(value).toString(), name -> getValue(Identifier.parse(name)));
    }

    public Codec<Holder<T>> holderByNameCodec() {
        return Codec.stringResolver(holder -> getKey(holder.value()).toString(), name -> byId.get(Identifier.parse(name)));
    }
}
