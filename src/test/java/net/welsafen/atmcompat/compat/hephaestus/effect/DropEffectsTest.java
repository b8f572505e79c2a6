/*
 * Harvest effects run through modifyDrops: autosmelt against the level's smelting
 * recipes, bonus_drops and midas against the level's roll.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import static org.junit.jupiter.api.Assertions.*;

import com.titammods.hephaestus_tools.effect.ToolEffect;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import org.junit.jupiter.api.Test;

/**
 * The drop effects change the passed list of item entities in place, so each assert reads the same
 * entities back afterwards.
 */
class DropEffectsTest extends EffectTestBase {
    ItemEntity drop(Item item, int count) {
        return new ItemEntity(level, 0, 0, 0, new ItemStack(item, count));
    }

    @Test
    void autosmelt() {
        // The only recipe smelts leather into paper, so string has no smelting result.
        recipes = new RecipeManager(List.of(new RecipeHolder<>(null, new SmeltingRecipe(Ingredient.of(Items.LEATHER),
                new ItemStackTemplate(Items.PAPER, 1, DataComponentPatch.builder().build())))));
        List<ItemEntity> drops = List.of(drop(Items.LEATHER, 3), drop(Items.STRING, 2));
        // This runs at level 1, with no target and no block position.
        effect("{type: 'allthemodium:autosmelt'}").modifyDrops(ctx(null, null), drops, 1);
        // The result takes the stack's count; a drop with no recipe stays.
        assertSame(Items.PAPER, drops.get(0).getItem().getItem());
        assertEquals(3, drops.get(0).getItem().getCount());
        assertSame(Items.STRING, drops.get(1).getItem().getItem());
        assertEquals(2, drops.get(1).getItem().getCount());
    }

    @Test
    void bonusDrops() {
        List<ItemEntity> drops = List.of(drop(Items.STRING, 2));
        // per_level is added once for each level past the first, so at level 2 the chance is 0.2 +
        // 0.3 = 0.5.
        ToolEffect bonus = effect("{type: 'allthemodium:bonus_drops', chance: {base: 0.2, per_level: 0.3}}");
        roll = 0.4F; // under the chance of 0.5 at level 2
        bonus.modifyDrops(ctx(null, null), drops, 2);
        // The roll 0.4 lands under 0.5, so the stack of 2 grows by one.
        assertEquals(3, drops.get(0).getItem().getCount());
        roll = 0.6F;
        bonus.modifyDrops(ctx(null, null), drops, 2);
        // The roll 0.6 is not under 0.5, so the count stays at 3.
        assertEquals(3, drops.get(0).getItem().getCount());
    }

    @Test
    void midas() {
        // This list must be mutable, because midas adds a new entity to it.
        List<ItemEntity> drops = new ArrayList<>();
        // The default roll of 0.5 is under 0.6, so the nugget is always dropped here.
        ToolEffect midas = effect("{type: 'allthemodium:midas', chance: 0.6}");
        midas.modifyDrops(ctx(null, null), drops, 1); // no position, no nugget
        assertTrue(drops.isEmpty());
        midas.modifyDrops(ctx(null, new BlockPos(1, 2, 3)), drops, 1);
        assertSame(Items.GOLD_NUGGET, drops.get(0).getItem().getItem());
        // The nugget spawns at the block's centre: 1 + 0.5 and 3 + 0.5.
        assertEquals(1.5, drops.get(0).getX());
        assertEquals(3.5, drops.get(0).getZ());
    }
}
