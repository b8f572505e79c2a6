/*
 * Stand-in for Minecraft's Mth: the maths helpers that the mod calls.
 */
package net.minecraft.util;

public final class Mth {
    private Mth() {}

    public static int positiveCeilDiv(int dividend, int divisor) {
        return -Math.floorDiv(-dividend, divisor);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
