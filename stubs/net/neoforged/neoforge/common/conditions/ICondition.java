/*
 * Stand-in for NeoForge's ICondition: a load condition on a data file, written as a "type" and its
 * fields, and the neoforge:conditions list that goes first in a conditional file.
 */
package net.neoforged.neoforge.common.conditions;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;

public interface ICondition {
    Codec<ICondition> CODEC = Codec.<MapCodec<? extends ICondition>>stringResolver(
            codec -> codec == NeverCondition.CODEC ? "neoforge:never" : "neoforge:mod_loaded",
            name -> switch (name) {
                case "neoforge:never" -> NeverCondition.CODEC;
                case "neoforge:mod_loaded" -> ModLoadedCondition.CODEC;
                default -> null;
            }).dispatch(ICondition::codec, Function.identity());
    Codec<List<ICondition>> LIST_CODEC = CODEC.listOf();

    MapCodec<? extends ICondition> codec();

    static JsonObject writeConditions(JsonObject json, List<ICondition> conditions) {
        if (conditions.isEmpty()) return json;
        JsonObject result = new JsonObject();
        result.add("neoforge:conditions", LIST_CODEC.encode(conditions).getOrThrow());
        json.entrySet().forEach(entry -> result.add(entry.getKey(), entry.getValue()));
        return result;
    }
}
