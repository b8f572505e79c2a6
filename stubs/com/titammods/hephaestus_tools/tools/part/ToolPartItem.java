/*
 * Stand-in for Hephaestus Tools' ToolPartItem: a tool part, whose material is a component.
 */
package com.titammods.hephaestus_tools.tools.part;

import net.minecraft.world.item.Item;

public class ToolPartItem extends Item {
    public ToolPartItem(Properties properties) {
        super(properties);
    }
}
