/*
 * Stand-in for NeoForge's NeverCondition: never holds.
 */
package net.neoforged.neoforge.common.conditions;

import com.mojang.serialization.MapCodec;

/**
 * NeoForge's version also has a test method that always returns false; this stub lacks it.
 */
public final class NeverCondition implements ICondition {
    public static final NeverCondition INSTANCE = new NeverCondition();
    public static final MapCodec<NeverCondition> CODEC = MapCodec.unit(() -> INSTANCE);

    private NeverCondition() {}

    @Override
    public MapCodec<NeverCondition> codec() {
        return CODEC;
    }
}
