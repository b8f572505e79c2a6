/*
 * Stand-in for Minecraft's AdvancementHolder: the id of a recipe's unlock advancement. The stand-in
 * data run writes recipes only, so the advancement itself is not kept.
 */
package net.minecraft.advancements;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id) {}
