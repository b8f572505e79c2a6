/*
 * Stand-in for Minecraft's ModelTemplate: a parent model filled with one texture.
 */
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public final class ModelTemplate {
    private final Identifier parent;

    public ModelTemplate(Identifier parent) {
        this.parent = parent;
    }

    /**
     * Returns the model JSON itself, whereas the game's template writes the model out and returns
     * its id.
     */
    public JsonObject create(Identifier texture) {
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", texture.toString());
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        json.add("textures", textures);
        return json;
    }
}
