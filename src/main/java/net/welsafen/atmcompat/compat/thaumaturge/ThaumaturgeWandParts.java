/*
 * Registers this module's three wand caps and, for every wood in ThaumaturgeWoods.ALL, one wand
 * rod and one staff rod, all in the module's namespace. Static fields run in declaration order
 * when the class loads. CAPS and RODS must therefore exist before the cap holders and WOODS call
 * register on them. WOODS pairs each wood with its two rod holders in WoodParts records, so other
 * code can look up the parts of a given wood.
 */
package net.welsafen.atmcompat.compat.thaumaturge;

import com.leclowndu93150.thaumaturge.api.aspect.IAspect;
import com.leclowndu93150.thaumaturge.api.wands.WandCap;
import com.leclowndu93150.thaumaturge.api.wands.WandRod;
import com.leclowndu93150.thaumaturge.content.wands.WandRodPrimalOnUpdate;

import java.util.List;

import net.welsafen.atmcompat.compat.CompatModule;
import net.welsafen.atmcompat.compat.ModIds;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ThaumaturgeWandParts {
    private static final CompatModule MODULE = CompatModule.ALLTHEMODIUM_THAUMATURGE;
    public static final DeferredRegister<WandCap> CAPS = DeferredRegister.create(WandCap.REGISTRY_KEY, MODULE.namespace());
    public static final DeferredRegister<WandRod> RODS = DeferredRegister.create(WandRod.REGISTRY_KEY, MODULE.namespace());

    /**
     * Across allthemodium, vibranium and unobtainium, costModifier falls from 0.75 to 0.65 and
     * craftCost rises from 12 to 18.
     */
    public static final DeferredHolder<WandCap, WandCap> CAP_ALLTHEMODIUM = cap("allthemodium", 0.75f, 12);
    public static final DeferredHolder<WandCap, WandCap> CAP_VIBRANIUM = cap("vibranium", 0.70f, 15);
    public static final DeferredHolder<WandCap, WandCap> CAP_UNOBTAINIUM = cap("unobtainium", 0.65f, 18);

    /**
     * Because of toList, the stream runs fully while the class loads. Every wood's rod and staff
     * are registered then, in the order of ThaumaturgeWoods.ALL. The list cannot be modified.
     */
    public static final List<WoodParts> WOODS = ThaumaturgeWoods.ALL.stream().map(ThaumaturgeWandParts::woodParts).toList();

    private ThaumaturgeWandParts() {}

    private static WoodParts woodParts(ThaumaturgeWoods.Wood wood) {
        // The wood's primal string becomes an aspect key in the thaumaturge namespace, so "terra"
        // becomes thaumaturge:terra.
        ResourceKey<IAspect> primal = ResourceKey.create(IAspect.REGISTRY_KEY, Identifier.fromNamespaceAndPath(ModIds.THAUMATURGE, wood.primal()));
        // The rod and the staff share one texture named after the rod item. For the ancient wood
        // that is textures/models/wand_rod_ancient.png.
        Identifier texture = texture(wood.rodItem());
        DeferredHolder<WandRod, WandRod> rod = RODS.register(wood.name(), () -> new WandRod(
                125, 12, texture, new WandRodPrimalOnUpdate(primal), false, false, false, MODULE.id(wood.rodResearch())
        ));
        // The staff is registered as "<wood>_staff" and is gated by the staff research id. It
        // differs from the rod only in its two numbers and its second boolean.
        DeferredHolder<WandRod, WandRod> staff = RODS.register(wood.name() + "_staff", () -> new WandRod(
                275, 28, texture, new WandRodPrimalOnUpdate(primal), false, true, false, MODULE.id(wood.staffResearch())
        ));
        return new WoodParts(wood, rod, staff);
    }

    private static DeferredHolder<WandCap, WandCap> cap(String name, float costModifier, int craftCost) {
        // The texture name is the cap name with "wand_cap_" in front, so vibranium resolves to
        // textures/models/wand_cap_vibranium.png in the module namespace.
        return CAPS.register(name, () -> new WandCap(costModifier, List.of(), 0F, craftCost, texture("wand_cap_" + name)));
    }

    private static Identifier texture(String name) {
        return MODULE.id("textures/models/" + name + ".png");
    }

    public record WoodParts(ThaumaturgeWoods.Wood wood, DeferredHolder<WandRod, WandRod> rod, DeferredHolder<WandRod, WandRod> staff) {}
}
