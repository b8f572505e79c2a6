/*
 * Stand-in for Hephaestus Tools' ModifierStatContext: a tool's level and the durability factor
 * that effects multiply while its stats are built.
 */
package com.titammods.hephaestus_tools.tools.modifier;

public final class ModifierStatContext {
    public final int toolLevel;
    private float durabilityMultiplier = 1;

    public ModifierStatContext(int toolLevel) {
        this.toolLevel = toolLevel;
    }

    public void multiplyDurability(float factor) {
        durabilityMultiplier *= factor;
    }

    public float durabilityMultiplier() {
        return durabilityMultiplier;
    }
}
