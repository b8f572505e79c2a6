/*
 * Tool effect that scales durability with the tool's level, using a configured per-level value.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;
import com.titammods.hephaestus_tools.tools.modifier.ModifierStatContext;

public record ToolLevelDurabilityEffect(LevelValue perToolLevel) implements ToolEffect {
    public static final MapCodec<ToolLevelDurabilityEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LevelValue.CODEC.fieldOf("per_tool_level").forGetter(ToolLevelDurabilityEffect::perToolLevel)
    ).apply(i, ToolLevelDurabilityEffect::new));

    @Override
    public MapCodec<ToolLevelDurabilityEffect> codec() {
        return CODEC;
    }

    @Override
    public void modifyStats(ModifierStatContext stats, int level) {
        // The factor is the value for this effect level times the tool level, e.g. 0.5 at tool
        // level 4 passes 2.0; a tool level of 0 passes 0.
        stats.multiplyDurability(perToolLevel.get(level) * stats.toolLevel);
    }
}
