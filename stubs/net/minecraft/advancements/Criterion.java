/*
 * Stand-in for Minecraft's Criterion: an advancement trigger; the stand-in keeps no conditions.
 */
package net.minecraft.advancements;

public record Criterion<T>() {}
