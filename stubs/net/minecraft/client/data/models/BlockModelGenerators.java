/*
 * Stand-in for Minecraft's BlockModelGenerators: the block model helpers handed to a model
 * provider; the mod writes its block models itself, so none are stood in for.
 */
package net.minecraft.client.data.models;

public final class BlockModelGenerators {}
