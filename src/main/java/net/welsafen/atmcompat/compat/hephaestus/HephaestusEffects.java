/*
 * Declares the registries through which Hephaestus tool data can name this module's custom
 * effects, effect scales and conditions, plus the data attachment the Enderference effect uses.
 * Each DeferredRegister is bound to the module namespace, so an entry registered as "autosmelt" is
 * known as that namespace followed by autosmelt. The static block queues entries when the class
 * first initializes. After that, register must hook all four registers to the mod bus so they are
 * filled during registration.
 */
package net.welsafen.atmcompat.compat.hephaestus;

import com.mojang.serialization.MapCodec;
import com.titammods.hephaestus_tools.effect.EffectCondition;
import com.titammods.hephaestus_tools.effect.EffectRegistries;
import com.titammods.hephaestus_tools.effect.EffectScale;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import java.util.function.Supplier;

import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.hephaestus.effect.AutoSmeltEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.BonusDropsEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.BrokenEfficiencyEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.EdibleEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.EnderferenceEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.HeatScale;
import net.welsafen.atmcompat.compat.hephaestus.effect.IgniteEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.LifestealEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.MidasEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.NotCondition;
import net.welsafen.atmcompat.compat.hephaestus.effect.RepairBonusEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.SmashEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.TargetEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.TargetFireImmuneCondition;
import net.welsafen.atmcompat.compat.hephaestus.effect.ToolLevelDurabilityEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.UnderwaterMiningEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.WearCapEffect;
import net.welsafen.atmcompat.compat.hephaestus.effect.WearChanceEffect;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Custom {@link ToolEffect}s, {@link EffectScale}s and {@link EffectCondition}s
 * for Hephaestus tools.
 */
public final class HephaestusEffects {
    private HephaestusEffects() {}

    /**
     * This field must stay above the register fields. Static fields initialize in source order, so
     * moving it below them would give the DeferredRegister.create calls a null module.
     */
    private static final CompatModule MODULE = CompatModule.ALLTHEMODIUM_HEPHAESTUS_TOOLS;

    /**
     * Each registry stores one MapCodec per type, which reads and writes that type's serialized
     * form. The suppliers defer touching each effect class until the registry is filled.
     */
    public static final DeferredRegister<MapCodec<? extends ToolEffect>> EFFECT_TYPES =
            DeferredRegister.create(EffectRegistries.EFFECT_TYPE_KEY, MODULE.namespace());
    public static final DeferredRegister<MapCodec<? extends EffectScale>> SCALE_TYPES =
            DeferredRegister.create(EffectRegistries.SCALE_TYPE_KEY, MODULE.namespace());
    public static final DeferredRegister<MapCodec<? extends EffectCondition>> CONDITION_TYPES =
            DeferredRegister.create(EffectRegistries.CONDITION_TYPE_KEY, MODULE.namespace());

    /**
     * Holds the Enderference attachment, which defaults to 0. Like the other registers, it does
     * nothing until it is attached to the bus.
     */
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, MODULE.namespace());
    /**
     * Attachment used by the Enderference effect.
     */
    public static final Supplier<AttachmentType<Long>> ENDERFERENCE = ATTACHMENT_TYPES.register(
            "enderference",
            () -> AttachmentType.builder(() -> 0L).build()
    );

    static {
        // Effect types
        EFFECT_TYPES.register("autosmelt", () -> AutoSmeltEffect.CODEC);
        // Data picks an effect type by its registered name, so renaming any of these strings
        // breaks existing references to that type.
        EFFECT_TYPES.register("ignite", () -> IgniteEffect.CODEC);
        EFFECT_TYPES.register("target_effect", () -> TargetEffect.CODEC);
        EFFECT_TYPES.register("lifesteal", () -> LifestealEffect.CODEC);
        EFFECT_TYPES.register("enderference", () -> EnderferenceEffect.CODEC);
        EFFECT_TYPES.register("underwater_mining", () -> UnderwaterMiningEffect.CODEC);

        EFFECT_TYPES.register("bonus_drops", () -> BonusDropsEffect.CODEC);
        EFFECT_TYPES.register("midas", () -> MidasEffect.CODEC);
        EFFECT_TYPES.register("smash", () -> SmashEffect.CODEC);

        EFFECT_TYPES.register("edible", () -> EdibleEffect.CODEC);
        EFFECT_TYPES.register("wear_chance", () -> WearChanceEffect.CODEC);
        EFFECT_TYPES.register("wear_cap", () -> WearCapEffect.CODEC);
        EFFECT_TYPES.register("repair_bonus", () -> RepairBonusEffect.CODEC);
        EFFECT_TYPES.register("broken_efficiency", () -> BrokenEfficiencyEffect.CODEC);
        EFFECT_TYPES.register("tool_level_durability", () -> ToolLevelDurabilityEffect.CODEC);

        // Effect scales
        SCALE_TYPES.register("heat", () -> HeatScale.CODEC);

        // Conditions
        CONDITION_TYPES.register("target_fire_immune", () -> TargetFireImmuneCondition.CODEC);
        CONDITION_TYPES.register("not", () -> NotCondition.CODEC);
    }

    /**
     * Calling this static method first triggers the static block above, so every entry is already
     * queued before its register is attached to the bus.
     */
    public static void register(IEventBus modBus) {
        EFFECT_TYPES.register(modBus);
        SCALE_TYPES.register(modBus);
        CONDITION_TYPES.register(modBus);

        ATTACHMENT_TYPES.register(modBus);
    }
}
