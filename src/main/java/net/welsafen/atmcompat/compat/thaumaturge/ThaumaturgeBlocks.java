/*
 * Declares the five alloyed arcane blocks and one simple block item for each, all under the
 * allthemodium Thaumaturge namespace. The pedestal, pillar and smeltery reuse Thaumaturge's own
 * block classes, and the stone blocks are plain blocks. Three property helpers set their hardness,
 * blast resistance, sound and light. ALL must follow every block field and BLOCK_ITEMS must follow
 * ALL, because static fields initialize in order and an earlier reference would read null.
 */
package net.welsafen.atmcompat.compat.thaumaturge;

import com.leclowndu93150.thaumaturge.content.essentia.smeltery.BlockSmelter;
import com.leclowndu93150.thaumaturge.content.infusion.BlockPedestal;
import com.leclowndu93150.thaumaturge.content.infusion.BlockPillar;

import java.util.List;

import net.welsafen.atmcompat.compat.CompatModule;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Alloyed arcane blocks for Thaumaturge, with their block items. */
public final class ThaumaturgeBlocks {
    private static final String NAMESPACE = CompatModule.ALLTHEMODIUM_THAUMATURGE.namespace();

    /**
     * These registers are attached to the mod bus only when the allthemodium Thaumaturge module is
     * active.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(NAMESPACE);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(NAMESPACE);

    public static final DeferredBlock<Block> ALLOYED_ARCANE_STONE = BLOCKS.registerBlock(
        "alloyed_arcane_stone",
        Block::new,
        ThaumaturgeBlocks::stoneProps
    );

    public static final DeferredBlock<BlockPillar> ALLOYED_INFUSION_PILLAR = BLOCKS.registerBlock(
        "alloyed_infusion_pillar",
        BlockPillar::new,
        ThaumaturgeBlocks::pillarProps
    );

    /**
     * Uses the ELDRITCH pedestal variant. ThaumaturgeCompat adds this block to Thaumaturge's
     * pedestal block entity type, and without that it would not get the pedestal's block entity.
     */
    public static final DeferredBlock<BlockPedestal> ALLOYED_PEDESTAL = BLOCKS.registerBlock(
        "alloyed_pedestal",
        properties -> new BlockPedestal(BlockPedestal.Variant.ELDRITCH, properties),
        ThaumaturgeBlocks::pillarProps
    );

    public static final DeferredBlock<Block> ALLOYED_INFUSION_STONE = BLOCKS.registerBlock(
        "alloyed_infusion_stone",
        Block::new,
        ThaumaturgeBlocks::stoneProps
    );

    public static final DeferredBlock<BlockSmelter> ALLOYED_SMELTERY = BLOCKS.registerBlock(
        "alloyed_smeltery",
        BlockSmelter::new,
        ThaumaturgeBlocks::smelteryProps
    );

    /**
     * The creative tab lists blocks in this order, and one block item is made per entry.
     */
    public static final List<DeferredBlock<? extends Block>> ALL = List.of(
        ALLOYED_ARCANE_STONE,
        ALLOYED_INFUSION_PILLAR,
        ALLOYED_PEDESTAL,
        ALLOYED_INFUSION_STONE,
        ALLOYED_SMELTERY
    );

    /**
     * Each item takes its block's registry name. Building this list registers the items as the
     * class loads.
     */
    public static final List<DeferredItem<BlockItem>> BLOCK_ITEMS = ALL.stream()
        .map(ITEMS::registerSimpleBlockItem)
        .toList();

    private ThaumaturgeBlocks() {}

    /**
     * Hardness 2 and blast resistance 10. Without the correct tool the block drops nothing.
     */
    private static BlockBehaviour.Properties stoneProps(final BlockBehaviour.Properties properties) {
        return properties.mapColor(MapColor.STONE)
            .strength(2.0F, 10.0F)
            .sound(SoundType.STONE)
            .requiresCorrectToolForDrops();
    }

    /**
     * Pillars and pedestals have a blast resistance of 17.5. noOcclusion stops these models from
     * hiding the faces of neighbouring blocks.
     */
    private static BlockBehaviour.Properties pillarProps(final BlockBehaviour.Properties properties) {
        return properties.mapColor(MapColor.STONE)
            .strength(2.0F, 17.5F)
            .sound(SoundType.STONE)
            .noOcclusion()
            .requiresCorrectToolForDrops();
    }

    /**
     * The light level reads the LIT property of Thaumaturge's smelter: 13 while lit and 0
     * otherwise.
     */
    private static BlockBehaviour.Properties smelteryProps(final BlockBehaviour.Properties properties) {
        return properties.mapColor(MapColor.METAL)
            .strength(2.0F, 20.0F)
            .sound(SoundType.METAL)
            .instrument(NoteBlockInstrument.BASEDRUM)
            .requiresCorrectToolForDrops()
            .lightLevel(state -> state.getValue(BlockSmelter.LIT) ? 13 : 0);
    }
}
