/*
 * Stand-in for NeoForge's GatherDataEvent: mods create their data providers here, and add datapack
 * registry entries whose files are written (behind their conditions) and which the providers
 * created afterwards can look up.
 */
package net.neoforged.neoforge.data.event;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.conditions.ICondition;

public abstract class GatherDataEvent extends Event {
    private final PackOutput output;
    private final Map<ResourceKey<?>, Codec<?>> datapackCodecs;
    private final List<DataProvider> providers = new ArrayList<>();
    private CompletableFuture<HolderLookup.Provider> lookupProvider;

    protected GatherDataEvent(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                              Map<ResourceKey<?>, Codec<?>> datapackCodecs) {
        this.output = output;
        this.lookupProvider = lookupProvider;
        this.datapackCodecs = datapackCodecs;
    }

    public List<DataProvider> getProviders() {
        return providers;
    }

    public <T extends DataProvider> T createProvider(DataProviderFromOutput<T> factory) {
        T provider = factory.create(output);
        providers.add(provider);
        return provider;
    }

    public <T extends DataProvider> T createProvider(DataProviderFromOutputLookup<T> factory) {
        T provider = factory.create(output, lookupProvider);
        providers.add(provider);
        return provider;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void createDatapackRegistryObjects(RegistrySetBuilder builder, Map<ResourceKey<?>, List<ICondition>> conditions) {
        Map<ResourceKey<?>, Map<ResourceKey<?>, Holder.Reference<?>>> added = new LinkedHashMap<>();
        builder.bootstraps().forEach((registryKey, bootstrap) -> {
            Map<ResourceKey<?>, Holder.Reference<?>> entries = new LinkedHashMap<>();
            ((RegistrySetBuilder.RegistryBootstrap) bootstrap).run((key, value) -> {
                Holder.Reference<?> holder = new Holder.Reference<>((ResourceKey) key, value);
                entries.put((ResourceKey<?>) key, holder);
                return holder;
            });
            added.put(registryKey, entries);
        });
        CompletableFuture<HolderLookup.Provider> base = lookupProvider;
        lookupProvider = base.thenApply(lookup -> new HolderLookup.Provider() {
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                HolderLookup.RegistryLookup<T> parent = lookup.lookupOrThrow(key);
                Map<ResourceKey<?>, Holder.Reference<?>> entries = added.getOrDefault(key, Map.of());
                return new HolderLookup.RegistryLookup<>() {
                    public Holder.Reference<T> getOrThrow(ResourceKey<T> entry) {
                        return entries.containsKey(entry) ? (Holder.Reference<T>) entries.get(entry) : parent.getOrThrow(entry);
                    }

                    public HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
                        return parent.getOrThrow(tag);
                    }
                };
            }
        });
        providers.add(new DataProvider() {
            public CompletableFuture<?> run(net.minecraft.data.CachedOutput cache) {
                added.forEach((registryKey, entries) -> {
                    Codec<Object> codec = (Codec<Object>) datapackCodecs.get(registryKey);
                    if (codec == null) throw new IllegalStateException("Not a datapack registry: " + registryKey);
                    Identifier registry = registryKey.identifier();
                    String folder = registry.getNamespace().equals("minecraft") ? registry.getPath() : registry.getNamespace() + "/" + registry.getPath();
                    entries.forEach((key, holder) -> {
                        JsonObject json = codec.encode(holder.value()).getOrThrow().getAsJsonObject();
                        Identifier id = key.identifier();
                        DataProvider.saveStable(cache, ICondition.writeConditions(json, conditions.getOrDefault(key, List.of())),
                                output.getOutputFolder().resolve("data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json"));
                    });
                });
                // Each saveStable future is dropped and this returns at once, unlike NeoForge's
                // registry provider, whose future completes only when its files are written.
                return CompletableFuture.completedFuture(null);
            }

            public String getName() {
                return "Registries";
            }
        });
    }

    public static class Client extends GatherDataEvent {
        public Client(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, Map<ResourceKey<?>, Codec<?>> datapackCodecs) {
            super(output, lookupProvider, datapackCodecs);
        }
    }

    @FunctionalInterface
    public interface DataProviderFromOutput<T extends DataProvider> {
        T create(PackOutput output);
    }

    @FunctionalInterface
    public interface DataProviderFromOutputLookup<T extends DataProvider> {
        T create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider);
    }
}
