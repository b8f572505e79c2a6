/*
 * Stand-in for Thaumaturge's ItemWandRod: the item of a wand rod or staff core.
 */
package com.leclowndu93150.thaumaturge.content.wands;

import com.leclowndu93150.thaumaturge.api.wands.WandRod;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public class ItemWandRod extends Item {
    public ItemWandRod(Properties properties, Holder<WandRod> rod) {
        super(properties);
    }
}
