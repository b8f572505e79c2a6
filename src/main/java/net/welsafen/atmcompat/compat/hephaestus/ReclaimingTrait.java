/*
 * Turns experience a player collects into repairs on a damaged main-hand tool that has the
 * Reclaiming trait. onPickupXp stamps the player and game tick into two shared static fields.
 * onXpChange acts only when it sees that same player in that same tick, so both handlers must be
 * registered.
 */
package net.welsafen.atmcompat.compat.hephaestus;

import com.titammods.hephaestus_tools.materials.trait.ToolTraits;

import java.util.UUID;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

/**
 * Hephaestus' Reclaiming trait:
 * experience picked up with a damaged Reclaiming tool in the main hand is
 * consumed to repair it instead of being banked.
 *
 * <p>The last pickup is remembered by player UUID and game time, so that the
 * following {@code PlayerXpEvent.XpChange} in the same tick can be matched to it.
 */
public final class ReclaimingTrait {
    public static final Identifier ID = CompatModule.ALLTHEMODIUM_HEPHAESTUS_TOOLS.id("reclaiming");

    private static final int REPAIR_PER_XP = 2;

    private ReclaimingTrait() {}

    /**
     * Only the most recent pickup is held, for all players together, and a later pickup overwrites
     * it.
     */
    private static UUID pickingUp;
    private static long pickupTime;

    public static void onPickupXp(PlayerXpEvent.PickupXp event) {
        pickingUp = event.getEntity().getUUID();
        pickupTime = event.getEntity().level().getGameTime();
    }

    public static void onXpChange(PlayerXpEvent.XpChange event) {
        Player player = event.getEntity();
        if (event.getAmount() <= 0 || !player.getUUID().equals(pickingUp) || player.level().getGameTime() != pickupTime) return;

        ItemStack tool = player.getMainHandItem();
        int level = ToolTraits.level(tool, ID);
        if (level <= 0 || !tool.isDamaged()) return;

        int repairPerXp = REPAIR_PER_XP * level;
        int repair = Math.min(event.getAmount() * repairPerXp, tool.getDamageValue());
        tool.setDamageValue(tool.getDamageValue() - repair);
        // Level 2 repairs 4 per point. Five points on a tool with 10 damage repair all 10, use
        // ceil(10 / 4) = 3 points and leave 2 to be banked. A partly used point is consumed whole.
        event.setAmount(event.getAmount() - Mth.positiveCeilDiv(repair, repairPerXp));
    }
}
