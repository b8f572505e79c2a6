/*
 * Stand-in for Minecraft's CreativeModeTab: a tab of the creative inventory.
 */
package net.minecraft.world.item;

public final class CreativeModeTab {}
