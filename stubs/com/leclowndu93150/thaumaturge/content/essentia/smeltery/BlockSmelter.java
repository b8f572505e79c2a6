/*
 * Stand-in for Thaumaturge's BlockSmelter: an essentia smeltery, lit while it works.
 */
package com.leclowndu93150.thaumaturge.content.essentia.smeltery;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class BlockSmelter extends Block {
    public static final BooleanProperty LIT = BooleanProperty.create("lit");

    public BlockSmelter(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
