/*
 * Stand-in for Hephaestus Tools' ModComponents: a tool part's material, and a tool's trait levels.
 */
package com.titammods.hephaestus_tools.registry;

import com.titammods.hephaestus_tools.materials.MaterialId;

import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModComponents {
    public static final DeferredRegister<DataComponentType<?>> COMPONENTS =
            DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "hephaestus_tools");
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<MaterialId>> PART_MATERIAL =
            COMPONENTS.register("part_material", () -> new DataComponentType<>(MaterialId.CODEC));
    /** Trait levels are read on the tool; the stand-in never writes them to data. */
    public static final DataComponentType<Map<Identifier, Integer>> TRAITS = new DataComponentType<>(null);

    private ModComponents() {}
}
