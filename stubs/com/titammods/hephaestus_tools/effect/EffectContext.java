/*
 * Stand-in for Hephaestus Tools' EffectContext: where an effect runs, who holds the tool, the tool,
 * the target of a hit (or null) and the harvested block (or null).
 */
package com.titammods.hephaestus_tools.effect;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record EffectContext(Level level, LivingEntity holder, ItemStack tool, LivingEntity target, BlockPos pos) {}
