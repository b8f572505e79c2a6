/*
 * Stand-in for Thaumaturge's BlockPillar: an infusion altar pillar.
 */
package com.leclowndu93150.thaumaturge.content.infusion;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockPillar extends Block {
    public BlockPillar(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
