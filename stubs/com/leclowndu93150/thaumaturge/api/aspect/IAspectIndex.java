/*
 * Stand-in for Thaumaturge's IAspectIndex: the aspects known so far for a stack.
 */
package com.leclowndu93150.thaumaturge.api.aspect;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface IAspectIndex {
    AspectList of(ItemStack stack);
}
