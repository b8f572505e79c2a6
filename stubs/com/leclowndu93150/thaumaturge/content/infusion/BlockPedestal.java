/*
 * Stand-in for Thaumaturge's BlockPedestal: an infusion pedestal of one variant.
 */
package com.leclowndu93150.thaumaturge.content.infusion;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockPedestal extends Block {
    public BlockPedestal(Variant variant, BlockBehaviour.Properties properties) {
        super(properties);
    }

    public enum Variant {
        ELDRITCH
    }
}
