/*
 * Effects on break speed, wear, repair, stats and the inventory tick: underwater_mining,
 * broken_efficiency, wear_chance, wear_cap (and its codec refusing a negative cap), repair_bonus,
 * tool_level_durability and edible.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import static org.junit.jupiter.api.Assertions.*;

import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.ToolEffect;
import com.titammods.hephaestus_tools.effect.WearCause;
import com.titammods.hephaestus_tools.tools.modifier.ModifierStatContext;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.fluids.FluidType;
import org.junit.jupiter.api.Test;

/**
 * Each effect is decoded from JSON and called directly through the hook the host would invoke,
 * with its result checked against hand-worked numbers.
 */
class WearAndStatEffectsTest extends EffectTestBase {
    @Test
    void underwaterMining() {
        // The player is in water with its eyes in the water fluid type, the two checks that make
        // the effect treat it as submerged.
        Player diver = new Player(level) {
            public boolean isInWater() {
                return true;
            }

            public boolean isEyeInFluid(FluidType fluid) {
                return fluid == NeoForgeMod.WATER_TYPE.value();
            }
        };
        ToolEffect effect = effect("{type: 'allthemodium:underwater_mining'}");
        // Submerged mining runs at the attribute's 0.2, so undoing it is x5; off the ground, x5 more.
        diver.setOnGround(true);
        // Starting from 1, the effect gives 5 on the ground.
        assertEquals(5, effect.modifyBreakSpeed(new EffectContext(level, diver, tool, null, null), 1, 1), 1e-5);
        diver.setOnGround(false);
        // The tolerance absorbs float error from multiplying by the reciprocal of 0.2 twice.
        assertEquals(25, effect.modifyBreakSpeed(new EffectContext(level, diver, tool, null, null), 1, 1), 1e-4);
        // The shared player is not in water, so the speed passes through unchanged.
        assertEquals(1, effect.modifyBreakSpeed(ctx(null, null), 1, 1)); // out of water
    }

    @Test
    void brokenEfficiency() {
        ToolEffect effect = effect("{type: 'allthemodium:broken_efficiency', multiplier: 3}");
        // An intact tool keeps its speed of 2.
        assertEquals(2, effect.modifyBreakSpeed(ctx(null, null), 2, 1));
        tool.setDamageValue(100);
        // Damage equal to the durability of 100 marks the tool as broken, so 2 times 3 gives 6.
        assertEquals(6, effect.modifyBreakSpeed(ctx(null, null), 2, 1));
    }

    @Test
    void wearChance() {
        ToolEffect effect = effect("{type: 'allthemodium:wear_chance', chance: 0.5, change: -1}");
        roll = 0.4F;
        // The roll 0.4 is under the chance of 0.5, so a wear of 3 changes by -1 to 2. At 0.6 it
        // stays 3.
        assertEquals(2, effect.modifyWear(ctx(null, null), 3, WearCause.BLOCK, 1));
        roll = 0.6F;
        assertEquals(3, effect.modifyWear(ctx(null, null), 3, WearCause.BLOCK, 1));
    }

    @Test
    void wearCap() {
        ToolEffect effect = effect("{type: 'allthemodium:wear_cap', max: 3, area_max: 1}");
        // The area cause is capped by area_max and every other cause by max, so 5 becomes 1 or 3.
        assertEquals(1, effect.modifyWear(ctx(null, null), 5, WearCause.AREA_BLOCK, 1));
        assertEquals(3, effect.modifyWear(ctx(null, null), 5, WearCause.BLOCK, 1));
        // Decoding refuses a negative cap, and getOrThrow turns that error into an
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> effect("{type: 'allthemodium:wear_cap', max: -1, area_max: 1}"));
    }

    @Test
    void repairBonus() {
        // The host calls modifyRepair as it repairs the tool.
        assertEquals(50, effect("{type: 'allthemodium:repair_bonus', bonus: 0.25}").modifyRepair(ctx(null, null), 40, 1));
    }

    @Test
    void toolLevelDurability() {
        ModifierStatContext stats = new ModifierStatContext(4);
        effect("{type: 'allthemodium:tool_level_durability', per_tool_level: 0.5}").modifyStats(stats, 1);
        // The 4 given to the context, times 0.5 per tool level, gives a durability multiplier of
        // 2.
        assertEquals(2, stats.durabilityMultiplier());
    }

    @Test
    void edible() {
        FoodData food = player.getFoodData();
        food.setFoodLevel(10);
        ToolEffect effect = effect("{type: 'allthemodium:edible', nutrition: 4, saturation: 2}");
        effect.inventoryTick(ctx(null, null), 1);
        // One meal adds 4 to a food level of 10, and it costs the tool one point of durability.
        assertEquals(14, food.getFoodLevel());
        assertEquals(7, food.getSaturationLevel());
        assertEquals(1, tool.getDamageValue());
        food.setFoodLevel(20); // full: no meal, no damage
        effect.inventoryTick(ctx(null, null), 1);
        assertEquals(20, food.getFoodLevel());
        assertEquals(1, tool.getDamageValue());
    }
}
