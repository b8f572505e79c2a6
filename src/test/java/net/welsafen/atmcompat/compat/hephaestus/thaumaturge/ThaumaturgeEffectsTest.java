/*
 * The Thaumaturge tool effects against the aura (a chunk starts with base 100 and vis
 * 100), each decoded through the name the Hephaestus-Thaumaturge module registers.
 */
package net.welsafen.atmcompat.compat.hephaestus.thaumaturge;

import static com.leclowndu93150.thaumaturge.api.aura.AuraHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.titammods.hephaestus_tools.effect.*;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.StandInLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The effects read and write the aura through AuraHelper per chunk, so each position's chunk
 * decides which vis or flux value changes.
 */
class ThaumaturgeEffectsTest {
    final Level level = new Level();
    final LivingEntity holder = new LivingEntity(level); // not a player: no aura-sparing check
    final BlockPos origin = new BlockPos(0, 0, 0);

    @BeforeEach
    void start() throws Exception {
        StandInLoader.start(Set.of("allthemodium", "hephaestus_tools", "thaumaturge"), null);
    }

    /**
     * This decodes the same way as in the effect test base: lenient JSON, with getOrThrow turning
     * any decode error into an exception.
     */
    static <T> T parse(Codec<T> codec, String json) {
        return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow();
    }

    @Test
    void visRepair() {
        // The interval is filled in per case, so the same effect can also be built with an invalid
        // interval of 0.
        String json = "{type: 'allthemodium:vis_repair', interval: %d, amount: 3, vis_per_durability: 2}";
        ToolEffect repair = parse(ToolEffect.CODEC, json.formatted(20));
        ItemStack tool = new ItemStack(new Item(new Item.Properties().durability(100)));
        tool.setDamageValue(10);
        EffectContext ctx = new EffectContext(level, holder, tool, null, null);
        level.setGameTime(21); // off the interval
        repair.inventoryTick(ctx, 1);
        assertEquals(10, tool.getDamageValue());
        level.setGameTime(40);
        repair.inventoryTick(ctx, 1);
        // Game time 40 falls on the 20-tick interval, so 3 damage is repaired, taking 10 down to 7
        // for a cost of 3 × 2 = 6 vis, which leaves 94.
        assertEquals(7, tool.getDamageValue());
        assertEquals(94, getVis(level, origin));
        addVis(level, origin, -89); // 5 left of the cost of 6: no repair
        repair.inventoryTick(ctx, 1);
        assertEquals(7, tool.getDamageValue());
        // A repair the chunk cannot pay for takes no vis at all.
        assertEquals(5, getVis(level, origin));
        // An interval of 0 is refused when decoding.
        assertThrows(IllegalStateException.class, () -> parse(ToolEffect.CODEC, json.formatted(0)));
    }

    @Test
    void addFlux() {
        // With a chance of 1, the flux is added on every hit and every harvest.
        ToolEffect flux = parse(ToolEffect.CODEC, "{type: 'allthemodium:add_flux', chance: 1, amount: 5}");
        LivingEntity target = new LivingEntity(level);
        target.setPos(40, 0, 0); // another chunk than the holder's
        flux.afterHit(new EffectContext(level, holder, null, target, null), new HitDetails(1, 4), 1);
        // The flux goes to the target's chunk, and the holder's chunk at the origin keeps none.
        assertEquals(5, getFlux(level, target.blockPosition()));
        assertEquals(0, getFlux(level, origin));
        BlockPos block = new BlockPos(80, 0, 0);
        // When harvesting, the flux lands in the block's chunk at 80, a third chunk.
        flux.modifyDrops(new EffectContext(level, holder, null, null, block), List.of(), 1);
        assertEquals(5, getFlux(level, block));
    }

    @Test
    void auraVis() {
        EffectScale scale = parse(EffectScale.CODEC, "{type: 'allthemodium:aura_vis'}");
        EffectContext ctx = new EffectContext(level, holder, null, null, null);
        addVis(level, origin, -50);
        // The scale is vis over the aura base, so 50 over 100 gives 0.5.
        assertEquals(0.5F, scale.value(ctx));
        addVis(level, origin, 250); // 300 over a base of 100
        // 300 over 100 would be 3, but the scale is capped at 1.
        assertEquals(1, scale.value(ctx));
        setAuraBase(level, origin, 0);
        // With a base of 0, the scale gives 0.
        assertEquals(0, scale.value(ctx));
    }
}
