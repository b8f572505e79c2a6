/*
 * Stand-in for NeoForge's BlockDropsEvent: a broken block's drops and experience, and the tool that
 * broke it.
 */
package net.neoforged.neoforge.event.level;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class BlockDropsEvent extends Event {
    private final ItemStack tool;
    private int droppedExperience;

    public BlockDropsEvent(ItemStack tool, int droppedExperience) {
        this.tool = tool;
        this.droppedExperience = droppedExperience;
    }

    public ItemStack getTool() {
        return tool;
    }

    public int getDroppedExperience() {
        return droppedExperience;
    }

    public void setDroppedExperience(int droppedExperience) {
        this.droppedExperience = droppedExperience;
    }
}
