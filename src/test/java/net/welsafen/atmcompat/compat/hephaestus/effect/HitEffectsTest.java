/*
 * Hit effects run through afterHit: ignite, target_effect (extend, full_charge, condition),
 * lifesteal, enderference with its teleport handler on the NeoForge bus, and smash.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import static org.junit.jupiter.api.Assertions.*;

import com.titammods.hephaestus_tools.effect.HitDetails;
import com.titammods.hephaestus_tools.effect.ToolEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import org.junit.jupiter.api.Test;

class HitEffectsTest extends EffectTestBase {
    static final HitDetails HIT = new HitDetails(1, 8);

    @Test
    void ignite() {
        // 2 seconds and 1 more a level: 3 seconds, 60 ticks, at level 2.
        effect("{type: 'allthemodium:ignite', seconds: {base: 2, per_level: 1}}").afterHit(ctx(target, null), HIT, 2);
        assertEquals(60, target.getRemainingFireTicks());
    }

    @Test
    void targetEffect() {
        immune.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0), null);
        ToolEffect poison = effect("{type: 'allthemodium:target_effect', effect: 'minecraft:poison', duration: 60,"
                + " amplifier: 1, extend: true, full_charge: true, condition: {type: 'allthemodium:target_fire_immune'}}");
        poison.afterHit(ctx(immune, null), new HitDetails(0.5F, 8), 1);
        assertEquals(100, immune.getEffect(MobEffects.POISON).getDuration()); // a weak swing
        poison.afterHit(ctx(immune, null), HIT, 1);
        assertEquals(60, immune.getEffect(MobEffects.POISON).getDuration()); // another amplifier
        poison.afterHit(ctx(immune, null), HIT, 1);
        assertEquals(120, immune.getEffect(MobEffects.POISON).getDuration()); // extended
        poison.afterHit(ctx(target, null), HIT, 1); // not fire immune: the condition blocks it
        assertNull(target.getEffect(MobEffects.POISON));
    }

    @Test
    void lifesteal() {
        player.setHealth(10);
        effect("{type: 'allthemodium:lifesteal', fraction: 0.5}").afterHit(ctx(target, null), HIT, 1);
        assertEquals(14, player.getHealth());
    }

    @Test
    void enderference() {
        level.setGameTime(50);
        effect("{type: 'allthemodium:enderference', duration: 100}").afterHit(ctx(target, null), HIT, 1);
        level.setGameTime(149);
        assertTrue(teleportCanceled());
        level.setGameTime(150); // the stamp has run out
        assertFalse(teleportCanceled());
    }

    boolean teleportCanceled() {
        return NeoForge.EVENT_BUS.post(new EntityTeleportEvent.EnderEntity(target)).isCanceled();
    }

    @Test
    void smash() {
        // The holder stands at the origin, so the target is pushed on along +x.
        target.setPos(2, 0, 0);
        effect("{type: 'allthemodium:smash', strength: 1}").afterHit(ctx(target, null), HIT, 1);
        assertEquals(1, target.getDeltaMovement().x());
        assertEquals(0, target.getDeltaMovement().z());
    }
}
