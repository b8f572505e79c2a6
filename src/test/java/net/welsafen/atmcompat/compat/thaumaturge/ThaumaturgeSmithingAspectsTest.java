/*
 * After beginBuild, derive gives an allthemodium smithing result three quarters of its
 * inputs' aspects over the result count, from the recipe with the smallest total.
 */
package net.welsafen.atmcompat.compat.thaumaturge;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.leclowndu93150.thaumaturge.api.aspect.*;
import java.util.*;
import net.minecraft.core.component.DataComponentPatch;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.fml.StandInLoader;
import org.junit.jupiter.api.Test;

class ThaumaturgeSmithingAspectsTest {
    static final ResourceKey<IAspect> METAL = aspect("t:metal"), ORDER = aspect("t:order");
    static final Map<Item, List<AspectInstance>> INPUTS = Map.of(Items.LEATHER, List.of(new AspectInstance(METAL, 4)),
            Items.STRING, List.of(new AspectInstance(METAL, 1)), Items.PAPER, List.of(new AspectInstance(ORDER, 1)));

    IAspectRecipeContributor contributor;
    RecipeManager manager;

    static ResourceKey<IAspect> aspect(String name) {
        return ResourceKey.create(IAspect.REGISTRY_KEY, Identifier.parse(name));
    }

    static Item block(int i) {
        return ThaumaturgeBlocks.BLOCK_ITEMS.get(i).get();
    }

    static RecipeHolder<?> smithing(Item template, Item result, int count) {
        return new RecipeHolder<>(null, new SmithingTransformRecipe(new Recipe.CommonInfo(true), Optional.of(Ingredient.of(template)),
                Ingredient.of(Items.STRING), Optional.of(Ingredient.of(Items.PAPER)),
                new ItemStackTemplate(result, count, DataComponentPatch.builder().build())));
    }

    List<AspectInstance> derive(Item item) {
        return contributor.derive(item, manager, null, stack -> AspectList.ofEntries(INPUTS.getOrDefault(stack.getItem(), List.of())))
                .map(AspectList::entries).orElse(List.of());
    }

    @Test
    void derivesScaledAspects() throws Exception {
        contributor = StandInLoader.start(Set.of("allthemodium", "thaumaturge"), null).contributors().getFirst();
        manager = new RecipeManager(List.of(smithing(Items.LEATHER, block(0), 1),
                // Two recipes for one item: the second totals less and wins.
                smithing(Items.LEATHER, block(1), 1), smithing(Items.LEATHER, block(1), 2),
                smithing(Items.BONE_BLOCK, block(2), 2), // every amount drops out
                smithing(Items.LEATHER, Items.GOLD_NUGGET, 1))); // outside the namespace
        assertEquals(List.of(), derive(block(0))); // before beginBuild
        contributor.beginBuild(manager, null);
        // 5 x 0.75 = 3.75 is cut to 3; 0.75 is raised to 1.
        assertEquals(List.of(new AspectInstance(METAL, 3), new AspectInstance(ORDER, 1)), derive(block(0)));
        // 5 x 0.75 / 2 is cut to 1; 0.375 drops out.
        assertEquals(List.of(new AspectInstance(METAL, 1)), derive(block(1)));
        for (Item none : List.of(block(2), Items.GOLD_NUGGET, block(3)))
            assertEquals(List.of(), derive(none));
    }
}
