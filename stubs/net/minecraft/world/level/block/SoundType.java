/*
 * Stand-in for Minecraft's SoundType: the sounds a block makes.
 */
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType METAL = new SoundType();

    private SoundType() {}
}
