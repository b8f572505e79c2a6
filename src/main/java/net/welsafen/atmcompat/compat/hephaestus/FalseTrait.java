/*
 * Caps damage from weapons carrying the False trait, so a hit that would bring the target to zero
 * health or below leaves it at 1 instead.
 */
package net.welsafen.atmcompat.compat.hephaestus;

import com.titammods.hephaestus_tools.materials.trait.ToolTraits;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

/**
 * Hephaestus' False trait: damage dealt with a weapon that has False never
 * kills the target; damage that would be lethal is reduced so the target is
 * left at 1 HP.
 */
public final class FalseTrait {
    public static final Identifier ID = CompatModule.ALLTHEMODIUM_HEPHAESTUS_TOOLS.id("false");

    private FalseTrait() {}

    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        ItemStack weapon = event.getSource().getWeaponItem();
        if (weapon == null || ToolTraits.level(weapon, ID) <= 0) return;
        float health = event.getEntity().getHealth();
        if (health - event.getAmount() > 0) return;
        // With 5 health and an 8 damage hit, the amount becomes 4. At 1 health or less it becomes
        // 0, so the hit deals nothing.
        event.setAmount(Math.max(0, health - 1));
    }
}
