/*
 * Stand-in for Thaumaturge's ItemWandCap: the item of a charged wand cap.
 */
package com.leclowndu93150.thaumaturge.content.wands;

import com.leclowndu93150.thaumaturge.api.wands.WandCap;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public class ItemWandCap extends Item {
    public ItemWandCap(Properties properties, Holder<WandCap> cap) {
        super(properties);
    }
}
