/*
 * Stand-in for the NeoForge mod loader, and the start of this project: it does the host's part and
 * no more. It loads the named mods (the paired mods as their stand-ins), constructs the compat mod
 * with a real mod bus, fires registration, builds the creative tabs, links block entity blocks,
 * gathers aspect contributors and, with --datagen DIR, runs data generation into DIR.
 *
 *   --mods allthemodium,alltheores,enderio,thaumaturge,hephaestus_tools   [--datagen DIR]
 */
package net.neoforged.fml;

import allthecompressed.AllTheCompressed;
import allthemodium.AllTheModium;
import com.enderio.enderio.EnderIO;
import com.leclowndu93150.thaumaturge.Thaumaturge;
import com.leclowndu93150.thaumaturge.api.aspect.IAspectRecipeContributor;
import com.leclowndu93150.thaumaturge.api.aspect.RegisterAspectContributorsEvent;
import com.titammods.hephaestus_tools.HephaestusTools;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.data.loading.DatagenModLoader;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DataPackRegistryEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.welsafen.atmcompat.ATMCompat;

public final class StandInLoader {
    /** The paired mods that register content of their own; the others (e.g. alltheores) only count as loaded. */
    private static final Map<String, Function<IEventBus, Object>> STAND_IN_MODS = Map.of(
            "allthemodium", AllTheModium::new,
            "allthecompressed", AllTheCompressed::new,
            "thaumaturge", Thaumaturge::new,
            "enderio", EnderIO::new,
            "hephaestus_tools", HephaestusTools::new);

    private StandInLoader() {}

    /**
     * What came of a start: the compat mod's bus, the ids it registered per registry, each tab's
     * entries, the blocks it added to each block entity type, the aspect contributors, and the
     * data providers that data generation ran, with the files they wrote.
     */
    public record Game(IEventBus modBus, Map<Identifier, List<Identifier>> registered, Map<Identifier, List<Identifier>> tabs,
                       Map<Identifier, List<Identifier>> blockEntityBlocks, List<IAspectRecipeContributor> contributors,
                       List<String> providers, List<String> generated) {}

    public static void main(String[] args) throws IOException {
        List<String> arguments = Arrays.asList(args);
        int mods = arguments.indexOf("--mods");
        int datagen = arguments.indexOf("--datagen");
        Game game = start(mods < 0 ? Set.of() : Set.of(args[mods + 1].split(",")), datagen < 0 ? null : Path.of(args[datagen + 1]));
        game.registered().forEach((registry, ids) -> print("Registered in " + registry, ids));
        game.tabs().forEach((tab, items) -> print("Creative tab " + tab, items));
        game.blockEntityBlocks().forEach((type, blocks) -> print("Blocks added to block entity type " + type, blocks));
        print("Aspect contributors", game.contributors().stream().map(contributor -> contributor.getClass().getName()).toList());
        if (datagen >= 0) print("Ran " + game.providers() + ", writing into " + args[datagen + 1], game.generated());
    }

    public static Game start(Set<String> mods, Path datagenOutput) throws IOException {
        // A new game: the given mods, a fresh game bus, and no mod's registry entries yet.
        DatagenModLoader.setRunningDataGen(datagenOutput != null);
        Set<String> loaded = new HashSet<>(mods);
        loaded.addAll(List.of("minecraft", "neoforge", ATMCompat.MOD_ID));
        ModList.set(loaded);
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        BuiltInRegistries.REGISTRY.values().forEach(Registry::clearModEntries);

        List<IEventBus> hostBuses = new ArrayList<>();
        STAND_IN_MODS.forEach((id, mod) -> {
            if (!mods.contains(id)) return;
            IEventBus bus = BusBuilder.builder().build();
            mod.apply(bus);
            hostBuses.add(bus);
        });
        IEventBus modBus = BusBuilder.builder().build();
        new ATMCompat(modBus);
        List<IEventBus> buses = new ArrayList<>(hostBuses);
        buses.add(modBus);

        Map<Identifier, List<Identifier>> registered = new LinkedHashMap<>();
        for (Registry<?> registry : List.copyOf(BuiltInRegistries.REGISTRY.values())) {
            hostBuses.forEach(bus -> bus.post(new RegisterEvent(registry.key())));
            Set<Identifier> before = Set.copyOf(registry.keySet());
            modBus.post(new RegisterEvent(registry.key()));
            List<Identifier> added = registry.keySet().stream().filter(id -> !before.contains(id)).toList();
            if (!added.isEmpty()) registered.put(registry.key().identifier(), added);
        }

        Map<Identifier, List<Identifier>> tabs = new LinkedHashMap<>();
        for (Identifier id : List.copyOf(BuiltInRegistries.CREATIVE_MODE_TAB.keySet())) {
            BuildCreativeModeTabContentsEvent event = post(buses, new BuildCreativeModeTabContentsEvent(
                    BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id), ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
            tabs.put(id, event.getEntries().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
        }

        // The stand-in block entity types start with no blocks, so every valid block was added here.
        post(buses, new BlockEntityTypeAddBlocksEvent());
        Map<Identifier, List<Identifier>> blockEntityBlocks = new LinkedHashMap<>();
        BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet().forEach(id -> blockEntityBlocks.put(id,
                BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id).getValidBlocks().stream().map(BuiltInRegistries.BLOCK::getKey).toList()));
        blockEntityBlocks.values().removeIf(List::isEmpty);

        // Thaumaturge asks for aspect contributors when it builds its aspect index.
        List<IAspectRecipeContributor> contributors = mods.contains("thaumaturge")
                ? post(buses, new RegisterAspectContributorsEvent()).getContributors() : List.of();

        List<String> providers = new ArrayList<>();
        List<String> generated = datagenOutput == null ? List.of() : generate(buses, modBus, datagenOutput, providers);
        return new Game(modBus, registered, tabs, blockEntityBlocks, contributors, providers, generated);
    }

    /** Writes every provider's files under the output folder; a second file at one path fails the run. */
    private static List<String> generate(List<IEventBus> buses, IEventBus modBus, Path output, List<String> providers) throws IOException {
        DataPackRegistryEvent.NewRegistry datapackRegistries = post(buses, new DataPackRegistryEvent.NewRegistry());
        HolderLookup.Provider registries = new HolderLookup.Provider() {
            @SuppressWarnings("unchecked")
            public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                Registry<?> registry = BuiltInRegistries.REGISTRY.get(key);
                if (registry == null) throw new IllegalStateException("Missing registry " + key);
                return (HolderLookup.RegistryLookup<T>) registry;
            }
        };
        GatherDataEvent.Client event = modBus.post(new GatherDataEvent.Client(new PackOutput(output),
                CompletableFuture.completedFuture(registries), datapackRegistries.codecs()));
        List<String> written = new ArrayList<>();
        CachedOutput cache = (path, data) -> {
            String relative = output.relativize(path).toString().replace('\\', '/');
            if (written.contains(relative)) throw new IllegalStateException("Duplicate data file " + relative);
            written.add(relative);
            Files.createDirectories(path.getParent());
            Files.write(path, data);
        };
        for (DataProvider provider : event.getProviders()) {
            providers.add(provider.getName());
            provider.run(cache).join();
        }
        return written;
    }

    private static <E extends Event> E post(List<IEventBus> buses, E event) {
        buses.forEach(bus -> bus.post(event));
        return event;
    }

    private static void print(String heading, List<?> lines) {
        System.out.println(heading);
        lines.forEach(line -> System.out.println("  " + line));
    }
}
