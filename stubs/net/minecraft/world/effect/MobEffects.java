/*
 * Stand-in for Minecraft's MobEffects: a game effect for data to name, registered as the class
 * loads.
 */
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class MobEffects {
    public static final Holder<MobEffect> POISON =
            BuiltInRegistries.MOB_EFFECT.register(Identifier.fromNamespaceAndPath("minecraft", "poison"), new MobEffect());

    private MobEffects() {}
}
