/*
 * Stand-in for Ender IO's EIOBlocks: the conduit bundle block.
 */
package com.enderio.enderio.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class EIOBlocks {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("enderio");
    /**
     * Plain Block here, unlike Ender IO's bundle block.
     */
    public static final DeferredBlock<Block> CONDUIT_BUNDLE = BLOCKS.registerBlock("conduit_bundle", Block::new, properties -> properties);

    private EIOBlocks() {}
}
