/*
 * Stand-in for Minecraft's LivingEntity: health, mob effects, attributes, the main-hand item and
 * knockback.
 */
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private static final float MAX_HEALTH = 20.0F;

    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health = MAX_HEALTH;
    private ItemStack mainHand = ItemStack.EMPTY;

    public LivingEntity(Level level) {
        super(level);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        // Clamped to a fixed 20, where Minecraft caps health at the max-health attribute.
        this.health = Math.max(0, Math.min(MAX_HEALTH, health));
    }

    public void heal(float amount) {
        setHealth(health + amount);
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect.value());
    }

    /** A weaker or shorter effect of the same kind leaves the current one in place. */
    public boolean addEffect(MobEffectInstance instance, Entity source) {
        MobEffectInstance current = effects.get(instance.getEffect().value());
        if (current != null && (instance.getAmplifier() < current.getAmplifier()
                || instance.getAmplifier() == current.getAmplifier() && instance.getDuration() <= current.getDuration())) {
            return false;
        }
        effects.put(instance.getEffect().value(), instance);
        return true;
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return attribute.value().getDefaultValue();
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public void setMainHandItem(ItemStack stack) {
        this.mainHand = stack;
    }

    /** Pushes the entity away from the direction (x, z), as a hit from there would. */
    public void knockback(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        if (strength <= 0 || length == 0) return;
        Vec3 motion = getDeltaMovement();
        // Upward motion is always 0.4 and knockback resistance is ignored; Minecraft scales the
        // push by resistance and lifts only an entity on the ground.
        setDeltaMovement(new Vec3(motion.x() / 2 - x / length * strength, 0.4, motion.z() / 2 - z / length * strength));
    }
}
