/*
 * Stand-in for Minecraft's BlockEntityType: a block entity kind and the blocks that may hold it.
 */
package net.minecraft.world.level.block.entity;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.level.block.Block;

public final class BlockEntityType<T> {
    private final Set<Block> validBlocks = new LinkedHashSet<>();

    public BlockEntityType(Block... validBlocks) {
        this.validBlocks.addAll(List.of(validBlocks));
    }

    public Set<Block> getValidBlocks() {
        return validBlocks;
    }
}
