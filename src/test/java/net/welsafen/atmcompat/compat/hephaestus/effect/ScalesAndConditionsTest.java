/*
 * The heat scale (biome temperature over 2, clamped to 0..1) and the target_fire_immune
 * and not conditions, each decoded through its registered name.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.titammods.hephaestus_tools.effect.EffectCondition;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.EffectScale;
import java.util.Arrays;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class ScalesAndConditionsTest extends EffectTestBase {
    @Test
    void heat() {
        EffectScale heat = parse(EffectScale.CODEC, "{type: 'allthemodium:heat'}");
        assertEquals(0.4F, heat.value(ctx(null, null)));
        temperature = 3;
        assertEquals(1, heat.value(ctx(null, null)));
        temperature = -0.5F;
        assertEquals(0, heat.value(ctx(null, null)));
    }

    @Test
    void fireImmuneAndNot() {
        EffectCondition fireImmune = parse(EffectCondition.CODEC, "{type: 'allthemodium:target_fire_immune'}");
        EffectCondition not = parse(EffectCondition.CODEC,
                "{type: 'allthemodium:not', condition: {type: 'allthemodium:target_fire_immune'}}");
        // With no target the condition fails, so not passes.
        for (LivingEntity each : Arrays.asList(immune, target, null)) {
            EffectContext context = ctx(each, null);
            assertEquals(each == immune, fireImmune.test(context));
            assertEquals(each != immune, not.test(context));
        }
    }
}
