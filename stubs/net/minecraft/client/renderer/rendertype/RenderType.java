/*
 * Stand-in for Minecraft's RenderType: a named way of drawing a texture. Nothing is drawn here.
 */
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.Identifier;

public record RenderType(String name, Identifier texture) {}
