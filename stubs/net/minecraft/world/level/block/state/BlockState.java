/*
 * Stand-in for Minecraft's BlockState: a block with its property values.
 */
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public final class BlockState {
    private final Block block;
    private final Map<BooleanProperty, Boolean> values = new HashMap<>();

    public BlockState(Block block) {
        this.block = block;
    }

    public boolean is(Holder<Block> block) {
        return this.block == block.value();
    }

    public Boolean getValue(BooleanProperty property) {
        // Always false here; Minecraft throws for a property the block lacks.
        return values.getOrDefault(property, false);
    }
}
