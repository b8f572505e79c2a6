/*
 * Stand-in for Minecraft's DamageSource: who dealt the damage, and so with which weapon.
 */
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class DamageSource {
    private final Entity attacker;

    public DamageSource(Entity attacker) {
        this.attacker = attacker;
    }

    /** Null when the damage did not come from a living attacker. */
    public ItemStack getWeaponItem() {
        return attacker instanceof LivingEntity living ? living.getMainHandItem() : null;
    }
}
