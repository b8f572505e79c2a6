/*
 * Stand-in for Thaumaturge's AuraHelper: each chunk of a level keeps its vis, its aura base and its
 * flux. A new chunk has a base of 100 and vis equal to it.
 */
package com.leclowndu93150.thaumaturge.api.aura;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class AuraHelper {
    private static final int DEFAULT_BASE = 100;
    private static final Map<Level, Map<Long, Chunk>> AURA = new WeakHashMap<>();

    private AuraHelper() {}

    public static float getVis(Level level, BlockPos pos) {
        return chunk(level, pos).vis;
    }

    public static int getAuraBase(Level level, BlockPos pos) {
        return chunk(level, pos).base;
    }

    public static float getFlux(Level level, BlockPos pos) {
        return chunk(level, pos).flux;
    }

    public static void addVis(Level level, BlockPos pos, float amount) {
        chunk(level, pos).vis += amount;
    }

    public static void setAuraBase(Level level, BlockPos pos, int base) {
        chunk(level, pos).base = base;
    }

    /** Takes up to the amount; a simulated drain reports it without taking it. */
    public static float drainVis(Level level, BlockPos pos, float amount, boolean simulate) {
        Chunk chunk = chunk(level, pos);
        float drained = Math.min(amount, chunk.vis);
        if (!simulate) chunk.vis -= drained;
        return drained;
    }

    public static void polluteAura(Level level, BlockPos pos, float amount, boolean showEffect) {
        chunk(level, pos).flux += amount;
    }

    /** The aura is spared once its vis has fallen below a tenth of its base. */
    public static boolean shouldPreserveAura(Level level, Player player, BlockPos pos) {
        Chunk chunk = chunk(level, pos);
        return chunk.vis < chunk.base / 10.0F;
    }

    private static Chunk chunk(Level level, BlockPos pos) {
        long key = ((long) (pos.getX() >> 4) << 32) | ((pos.getZ() >> 4) & 0xFFFFFFFFL);
        return AURA.computeIfAbsent(level, ignored -> new HashMap<>()).computeIfAbsent(key, ignored -> new Chunk());
    }

    private static final class Chunk {
        private float vis = DEFAULT_BASE;
        private int base = DEFAULT_BASE;
        private float flux;
    }
}
