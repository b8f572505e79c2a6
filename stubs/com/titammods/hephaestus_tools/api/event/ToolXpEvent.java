/*
 * Stand-in for Hephaestus Tools' ToolXpEvent: experience a player's tool is about to gain.
 */
package com.titammods.hephaestus_tools.api.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class ToolXpEvent extends Event {
    private final ItemStack stack;
    private final Player player;
    private int amount;

    public ToolXpEvent(ItemStack stack, Player player, int amount) {
        this.stack = stack;
        this.player = player;
        this.amount = amount;
    }

    public ItemStack getStack() {
        return stack;
    }

    public Player getPlayer() {
        return player;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
