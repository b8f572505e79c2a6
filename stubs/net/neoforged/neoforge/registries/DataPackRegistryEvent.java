/*
 * Stand-in for NeoForge's DataPackRegistryEvent: mods declare their datapack registries and the
 * codec of their entries.
 */
package net.neoforged.neoforge.registries;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class DataPackRegistryEvent extends Event {
    private DataPackRegistryEvent() {}

    public static class NewRegistry extends DataPackRegistryEvent {
        private final Map<ResourceKey<?>, Codec<?>> codecs = new LinkedHashMap<>();

        public <T> void dataPackRegistry(ResourceKey<Registry<T>> key, Codec<T> codec) {
            codecs.put(key, codec);
        }

        public Map<ResourceKey<?>, Codec<?>> codecs() {
            return codecs;
        }
    }
}
