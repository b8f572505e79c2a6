/*
 * Stand-in for Minecraft's recipe unlock advancement builder: the criteria that unlock a recipe,
 * of which there must be one, and the advancement's id.
 */
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public final class RecipeUnlockAdvancementBuilder {
    private final List<String> criteria = new ArrayList<>();

    public RecipeUnlockAdvancementBuilder unlockedBy(String name, Criterion<?> criterion) {
        criteria.add(name);
        return this;
    }

    public AdvancementHolder build(RecipeOutput output, ResourceKey<Recipe<?>> id, RecipeCategory category) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id.identifier());
        return new AdvancementHolder(Identifier.fromNamespaceAndPath(id.identifier().getNamespace(),
                "recipes/" + category.getFolderName() + "/" + id.identifier().getPath()));
    }
}
