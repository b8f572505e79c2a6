/*
 * Stand-in for Ender IO's ConduitIngredient: a conduit bundle carrying the given conduit.
 */
package com.enderio.enderio.api.conduits;

import com.enderio.enderio.init.EIOBlocks;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.crafting.Ingredient;

public final class ConduitIngredient {
    private ConduitIngredient() {}

    public static Ingredient of(Holder<Conduit<?, ?>> conduit) {
        JsonObject json = new JsonObject();
        json.addProperty("neoforge:ingredient_type", "enderio:conduit");
        json.addProperty("conduit", ((Holder.Reference<Conduit<?, ?>>) conduit).key().identifier().toString());
        return new Ingredient(List.of(Holder.direct(EIOBlocks.CONDUIT_BUNDLE.asItem())), json);
    }
}
