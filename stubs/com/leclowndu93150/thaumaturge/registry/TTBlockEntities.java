/*
 * Stand-in for Thaumaturge's TTBlockEntities: the pedestal and smelter block entity types, made
 * with no blocks of their own here.
 */
package com.leclowndu93150.thaumaturge.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class TTBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "thaumaturge");
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> PEDESTAL =
            BLOCK_ENTITY_TYPES.register("pedestal", () -> new BlockEntityType<>());
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<?>> SMELTER =
            BLOCK_ENTITY_TYPES.register("smelter", () -> new BlockEntityType<>());

    private TTBlockEntities() {}
}
