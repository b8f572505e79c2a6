/*
 * Adds bonus experience when a player-killed mob or a broken block drops experience, sized by the
 * Ancient trait level on the tool involved. Both handlers pass a tool and a base amount to bonus
 * and add its result to the experience already set to drop.
 */
package net.welsafen.atmcompat.compat.hephaestus;

import com.titammods.hephaestus_tools.materials.trait.ToolTraits;
import com.titammods.hephaestus_tools.tools.nbt.ToolStack;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;

/**
 * Hephaestus' Ancient trait:
 * killing a mob or breaking a block with a tool with Ancient gives a bonus
 * amount of experience that scales with the trait's level.
 */
public final class AncientTrait {
    public static final Identifier ID = CompatModule.ALLTHEMODIUM_HEPHAESTUS_TOOLS.id("ancient");

    private static final float BONUS_PER_LEVEL = 0.25f;

    private AncientTrait() {}

    public static void onLivingExperienceDrop(LivingExperienceDropEvent event) {
        if (event.getAttackingPlayer() instanceof Player player) {
            // The bonus uses the original drop and the main-hand item, so changes other listeners
            // make to the dropped amount do not scale it.
            event.setDroppedExperience(event.getDroppedExperience() + bonus(player.getMainHandItem(), event.getOriginalExperience()));
        }
    }

    public static void onBlockDrops(BlockDropsEvent event) {
        event.setDroppedExperience(event.getDroppedExperience() + bonus(event.getTool(), event.getDroppedExperience()));
    }

    private static int bonus(ItemStack tool, int experience) {
        if (!ToolStack.isUsable(tool)) return 0;
        // The result is cut toward zero: 8 experience at level 2 gives 8 × 0.25 × 2 = 4, while 3
        // at level 1 gives 0.75, which becomes 0.
        return (int) (experience * BONUS_PER_LEVEL * ToolTraits.level(tool, ID));
    }
}
