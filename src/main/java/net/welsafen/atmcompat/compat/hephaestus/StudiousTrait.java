/*
 * Raises tool experience gains by a quarter per Studious level and keeps the fraction as a random
 * chance of one extra point.
 */
package net.welsafen.atmcompat.compat.hephaestus;

import com.titammods.hephaestus_tools.api.event.ToolXpEvent;
import com.titammods.hephaestus_tools.materials.trait.ToolTraits;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.resources.Identifier;

/**
 * Hephaestus' Studious trait:
 * each level of Studious increases the tool experience gained by 25%,
 * with the fractional remainder rounded up at random.
 */
public final class StudiousTrait {
    public static final Identifier ID = CompatModule.ALLTHEMODIUM_HEPHAESTUS_TOOLS.id("studious");

    private static final float BONUS_PER_LEVEL = 0.25f;

    private StudiousTrait() {}

    public static void onToolXp(ToolXpEvent event) {
        int level = ToolTraits.level(event.getStack(), ID);
        if (level <= 0) return;

        float scaled = event.getAmount() * (1 + BONUS_PER_LEVEL * level);
        int amount = (int) scaled;
        // At level 1, a gain of 10 scales to 12.5, so the result is 12, or 13 half the time. A
        // whole-number result is never bumped.
        if (event.getPlayer().getRandom().nextFloat() < scaled - amount) amount++;
        event.setAmount(amount);
    }
}
