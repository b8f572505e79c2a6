/*
 * Stand-in for Minecraft's ItemModelGenerators: writes an item's model and its item definition.
 */
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * Hands raw JSON to two plain callbacks, where the game's class writes through typed model and
 * item-definition outputs.
 */
public final class ItemModelGenerators {
    private final BiConsumer<Item, JsonObject> itemDefinitions;
    private final BiConsumer<Identifier, JsonObject> models;

    public ItemModelGenerators(BiConsumer<Item, JsonObject> itemDefinitions, BiConsumer<Identifier, JsonObject> models) {
        this.itemDefinitions = itemDefinitions;
        this.models = models;
    }

    /** The model and its texture are both named item/<path> in the item's namespace. */
    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        Identifier model = Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
        models.accept(model, template.create(model));
        JsonObject reference = new JsonObject();
        reference.addProperty("type", "minecraft:model");
        reference.addProperty("model", model.toString());
        JsonObject definition = new JsonObject();
        definition.add("model", reference);
        itemDefinitions.accept(item, definition);
    }
}
