/*
 * Stand-in for NeoForge's LanguageProvider: collects translations, refusing a key given twice, and
 * writes them to assets/<modid>/lang/<locale>.json.
 */
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    protected LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        addTranslations();
        if (data.isEmpty()) return CompletableFuture.completedFuture(null);
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        return DataProvider.saveStable(cache, json, output.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json"));
    }

    @Override
    public String getName() {
        return "Languages: " + locale + " for " + modid;
    }

    public void addItem(Supplier<? extends Item> item, String name) {
        // NeoForge's addItem uses the item's own getDescriptionId; this stub always builds
        // item.<namespace>.<path> from the registry id, e.g. mymod:ingot gives item.mymod.ingot.
        add("item." + BuiltInRegistries.ITEM.getKey(item.get()).toString().replace(':', '.'), name);
    }

    public void addBlock(Supplier<? extends Block> block, String name) {
        // Likewise block.<namespace>.<path> from the registry id, not the block's
        // getDescriptionId.
        add("block." + BuiltInRegistries.BLOCK.getKey(block.get()).toString().replace(':', '.'), name);
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}
