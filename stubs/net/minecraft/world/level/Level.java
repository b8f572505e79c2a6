/*
 * Stand-in for Minecraft's Level: game time, randomness, blocks by position, recipes and a biome.
 * No world is simulated.
 */
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    /** Every position that no block was set at holds air. */
    private static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();

    private final RandomSource random = RandomSource.create();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    /**
     * Holds no recipes, so getRecipeFor on it always finds nothing, unlike a real level's loaded
     * recipes.
     */
    private final RecipeManager recipes = new RecipeManager(List.of());
    private final Holder<Biome> biome = Holder.direct(new Biome(0.8F));
    private long gameTime;

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public RandomSource getRandom() {
        return random;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public RecipeManager recipeAccess() {
        return recipes;
    }

    /**
     * One biome for every position, unlike Minecraft.
     */
    public Holder<Biome> getBiome(BlockPos pos) {
        return biome;
    }
}
