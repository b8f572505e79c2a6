/*
 * Stand-in for NeoForge's PlayerXpEvent: a player picking up an experience orb, and a change to a
 * player's experience.
 */
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerXpEvent extends Event {
    private final Player player;

    protected PlayerXpEvent(Player player) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }

    /**
     * NeoForge's PickupXp also holds the orb and can be cancelled, but this one does neither.
     */
    public static class PickupXp extends PlayerXpEvent {
        public PickupXp(Player player) {
            super(player);
        }
    }

    public static class XpChange extends PlayerXpEvent {
        private int amount;

        public XpChange(Player player, int amount) {
            super(player);
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
