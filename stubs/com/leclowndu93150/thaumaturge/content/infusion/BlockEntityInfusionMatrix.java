/*
 * Stand-in for Thaumaturge's BlockEntityInfusionMatrix: the matrix's position and level.
 */
package com.leclowndu93150.thaumaturge.content.infusion;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockEntityInfusionMatrix {
    private final BlockPos pos;
    private final Level level;

    public BlockEntityInfusionMatrix(BlockPos pos, Level level) {
        this.pos = pos;
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    public BlockPos getBlockPos() {
        return pos;
    }
}
