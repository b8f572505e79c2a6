/*
 * Stand-in for Minecraft's Block: a block kind, its default state and the item that places it.
 */
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    private Item item;

    public Block(BlockBehaviour.Properties properties) {}

    public BlockState defaultBlockState() {
        return new BlockState(this);
    }

    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public Item asItem() {
        return item;
    }
}
