/*
 * Stand-in for Minecraft's BlockBehaviour: only its Properties, which the stand-in game does not
 * read back (no blocks are mined or lit here).
 */
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public final class BlockBehaviour {
    private BlockBehaviour() {}

    public static final class Properties {
        private Properties() {}

        public static Properties of() {
            return new Properties();
        }

        /**
         * Each setter ignores its arguments and returns the same object; Minecraft's Properties
         * store every value.
         */
        public Properties mapColor(MapColor color) {
            return this;
        }

        public Properties strength(float hardness, float resistance) {
            return this;
        }

        public Properties sound(SoundType sound) {
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            return this;
        }

        public Properties noOcclusion() {
            return this;
        }

        public Properties instrument(NoteBlockInstrument instrument) {
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> light) {
            return this;
        }
    }
}
