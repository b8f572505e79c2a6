/*
 * Stand-in for Hephaestus Tools' ToolStack: a tool is usable until its damage reaches its
 * durability, when it is broken.
 */
package com.titammods.hephaestus_tools.tools.nbt;

import net.minecraft.world.item.ItemStack;

public final class ToolStack {
    private ToolStack() {}

    public static boolean isUsable(ItemStack tool) {
        return !tool.isEmpty() && (tool.getMaxDamage() == 0 || tool.getDamageValue() < tool.getMaxDamage());
    }
}
