/*
 * The Ancient, Reclaiming, Studious and False traits, through the events that the
 * host posts on the NeoForge bus.
 */
package net.welsafen.atmcompat.compat.hephaestus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.titammods.hephaestus_tools.api.event.ToolXpEvent;
import com.titammods.hephaestus_tools.registry.ModComponents;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.StandInLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent.*;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import org.junit.jupiter.api.*;

/**
 * Tools carry their traits as a map from trait id to level under ModComponents.TRAITS, and each
 * result is read back from the event after posting it on NeoForge.EVENT_BUS.
 */
class TraitsTest {
    Level level = new Level();
    Player player = new Player(level);

    @BeforeEach
    void start() throws Exception {
        // Restarting before each test registers the trait handlers again with both required mods.
        // The ancient test also calls this to switch the module back on.
        StandInLoader.start(Set.of("allthemodium", "hephaestus_tools"), null);
    }

    static ItemStack tool(Identifier trait, int n) {
        ItemStack tool = new ItemStack(new Item(new Item.Properties().durability(100)));
        tool.set(ModComponents.TRAITS, Map.of(trait, n));
        return tool;
    }

    /**
     * The bus returns the same event it posted, so its changed fields can be read straight off the
     * result.
     */
    static <E extends Event> E post(E event) {
        return NeoForge.EVENT_BUS.post(event);
    }

    /**
     * A block drop with a base of 3 experience, mined with the given tool.
     */
    static int blockXp(ItemStack tool) {
        return post(new BlockDropsEvent(tool, 3)).getDroppedExperience();
    }

    @Test
    void ancient() throws Exception {
        ItemStack tool = tool(AncientTrait.ID, 2);
        player.setMainHandItem(tool);
        // At level 2, 8 experience becomes 12, an extra half. Without an attacking player, the 8
        // stays unchanged.
        assertEquals(12, post(new LivingExperienceDropEvent(player, player, 8)).getDroppedExperience());
        assertEquals(8, post(new LivingExperienceDropEvent(player, null, 8)).getDroppedExperience());
        assertEquals(4, blockXp(tool)); // 3 x 0.5 is cut to 1
        // Without allthemodium the module is inactive.
        StandInLoader.start(Set.of("hephaestus_tools"), null);
        assertEquals(3, blockXp(tool));
        // Turning the module back on first makes the next check test only the broken-tool rule.
        start();
        tool.setDamageValue(100); // broken
        // A tool damaged to its full durability gives no bonus.
        assertEquals(3, blockXp(tool));
    }

    @Test
    void reclaiming() {
        ItemStack tool = tool(ReclaimingTrait.ID, 2);
        tool.setDamageValue(10);
        player.setMainHandItem(tool);
        // Picking up experience arms the trait for this player in the current game tick.
        post(new PickupXp(player));
        // 4 repair a point: 10 damage takes 3 points (a part-used one whole), 2 are banked.
        assertEquals(2, post(new XpChange(player, 5)).getAmount());
        assertEquals(0, tool.getDamageValue());
        tool.setDamageValue(10);
        post(new PickupXp(new Player(level))); // someone else's
        // Only the player who picked up the experience is armed, so all 5 points are kept here.
        assertEquals(5, post(new XpChange(player, 5)).getAmount());
        post(new PickupXp(player));
        level.setGameTime(1);
        // The pickup was armed at game time 0, so once the time reaches 1 nothing is repaired and
        // all 5 points are kept.
        assertEquals(5, post(new XpChange(player, 5)).getAmount());
    }

    static int toolXp(int level, float roll) {
        // The player's random source always returns roll, and the base amount is 10.
        return post(new ToolXpEvent(tool(StudiousTrait.ID, level), new Player(null) {
            public RandomSource getRandom() {
                return () -> roll;
            }
        }, 10)).getAmount();
    }

    @Test
    void studious() {
        // Level 1 gives 12.5. The half point is added when the roll 0.4 falls under it, and
        // dropped at 0.6.
        assertEquals(13, toolXp(1, 0.4F));
        assertEquals(12, toolXp(1, 0.6F));
        assertEquals(15, toolXp(2, 0)); // whole, never bumped
    }

    /**
     * An attacker holding a False tool at the given level strikes the shared player at the given
     * health.
     */
    float hit(int trait, float health, float damage) {
        Player attacker = new Player(null);
        attacker.setMainHandItem(tool(FalseTrait.ID, trait));
        player.setHealth(health);
        return post(new LivingIncomingDamageEvent(player, new DamageSource(attacker), damage)).getAmount();
    }

    @Test
    void falseTrait() {
        // At 5 health, an 8-damage hit is cut to 4, leaving 1. A 3-damage hit is already
        // survivable and passes unchanged, and at level 0 nothing changes.
        assertEquals(4, hit(1, 5, 8));
        assertEquals(3, hit(1, 5, 3));
        assertEquals(8, hit(0, 5, 8));
    }
}
