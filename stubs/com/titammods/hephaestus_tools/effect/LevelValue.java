/*
 * Stand-in for Hephaestus Tools' LevelValue: a value by effect level, written as a number (the same
 * at every level) or as {"base", "per_level"}: base at level 1, plus per_level for each level above.
 */
package com.titammods.hephaestus_tools.effect;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record LevelValue(float base, float perLevel) {
    private static final MapCodec<LevelValue> OBJECT = RecordCodecBuilder.mapCodec(i -> i.group(
            Codec.FLOAT.fieldOf("base").forGetter(LevelValue::base),
            Codec.FLOAT.optionalFieldOf("per_level", 0F).forGetter(LevelValue::perLevel)
    ).apply(i, LevelValue::new));

    public static final Codec<LevelValue> CODEC = new Codec<>() {
        public DataResult<JsonElement> encode(LevelValue value) {
            return value.perLevel == 0 ? FLOAT.encode(value.base) : OBJECT.codec().encode(value);
        }

        public DataResult<LevelValue> decode(JsonElement json) {
            return json.isJsonObject() ? OBJECT.codec().decode(json) : FLOAT.decode(json).map(base -> new LevelValue(base, 0));
        }
    };

    public float get(int level) {
        return base + perLevel * (level - 1);
    }
}
