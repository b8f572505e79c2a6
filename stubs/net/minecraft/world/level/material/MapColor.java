/*
 * Stand-in for Minecraft's MapColor: a block's colour on maps.
 */
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor STONE = new MapColor();
    public static final MapColor METAL = new MapColor();

    private MapColor() {}
}
