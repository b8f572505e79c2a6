/*
 * Registers the vis repair and flux effect types and the aura vis scale type under this module's
 * namespace. The static block adds the three codec suppliers when the class loads, and init then
 * attaches both registers to the mod bus. The entries therefore exist before init runs, because
 * calling init loads the class.
 */
package net.welsafen.atmcompat.compat.hephaestus.thaumaturge;

import com.mojang.serialization.MapCodec;
import com.titammods.hephaestus_tools.effect.EffectRegistries;
import com.titammods.hephaestus_tools.effect.EffectScale;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import net.welsafen.atmcompat.compat.CompatModule;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Entry point for the Thaumaturge integration with Hephaestus tools: registers the aura-based {@link EffectScale}
 * and the {@link ToolEffect effects} that drain Thaumaturge vis for repairs and pollute flux as tools are used.
 */
public final class HephaestusThaumaturgeCompat {

    private static final CompatModule MODULE = CompatModule.ALLTHEMODIUM_HEPHAESTUS_THAUMATURGE;

    public static final DeferredRegister<MapCodec<? extends ToolEffect>> EFFECT_TYPES =
        DeferredRegister.create(EffectRegistries.EFFECT_TYPE_KEY, MODULE.namespace());

    public static final DeferredRegister<MapCodec<? extends EffectScale>> SCALE_TYPES =
        DeferredRegister.create(EffectRegistries.SCALE_TYPE_KEY, MODULE.namespace());

    static {
        // These names are the type ids that effect data refers to, so renaming one breaks existing
        // definitions that use it.
        EFFECT_TYPES.register("vis_repair", () -> VisRepairEffect.CODEC);
        EFFECT_TYPES.register("add_flux", () -> FluxEffect.CODEC);
        SCALE_TYPES.register("aura_vis", () -> AuraVisScale.CODEC);
    }

    private HephaestusThaumaturgeCompat() {}

    /**
     * Called once with the mod event bus during mod construction, before registries are built.
     */
    public static void init(final IEventBus modBus) {
        EFFECT_TYPES.register(modBus);
        SCALE_TYPES.register(modBus);
    }
}
