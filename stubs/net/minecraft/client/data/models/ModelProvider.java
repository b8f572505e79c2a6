/*
 * Stand-in for Minecraft's ModelProvider: runs registerModels, checks that every known item got an
 * item definition, and writes the models and definitions under assets/.
 */
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;

    protected ModelProvider(PackOutput output, String modId) {
        this.output = output;
        this.modId = modId;
    }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    protected abstract Stream<? extends Holder<Block>> getKnownBlocks();

    protected abstract Stream<? extends Holder<Item>> getKnownItems();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Map<Item, JsonObject> definitions = new LinkedHashMap<>();
        Map<Identifier, JsonObject> models = new LinkedHashMap<>();
        registerModels(new BlockModelGenerators(), new ItemModelGenerators(definitions::put, models::put));
        List<Item> missing = getKnownItems().map(Holder::value).filter(item -> !definitions.containsKey(item)).toList();
        // Any known block fails this check, since the block model generators passed to
        // registerModels record nothing; the game's provider instead requires each known block to
        // have a block state definition.
        if (!missing.isEmpty() || getKnownBlocks().findAny().isPresent())
            throw new IllegalStateException("Missing item definitions or block states in " + modId + ": " + missing);
        models.forEach((id, json) -> DataProvider.saveStable(cache, json, asset(id, "models")));
        definitions.forEach((item, json) -> DataProvider.saveStable(cache, json, asset(BuiltInRegistries.ITEM.getKey(item), "items")));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Model Definitions - " + modId;
    }

    private Path asset(Identifier id, String kind) {
        return output.getOutputFolder().resolve("assets/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
    }
}
