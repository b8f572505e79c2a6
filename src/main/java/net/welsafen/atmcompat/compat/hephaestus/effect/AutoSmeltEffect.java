/*
 * Harvest effect that smelts each drop that has a smelting recipe in the level's recipes, keeping
 * the stack's count. It has no fields, so its codec is a unit codec.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import java.util.List;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;

public record AutoSmeltEffect() implements ToolEffect {
    public static final MapCodec<AutoSmeltEffect> CODEC = MapCodec.unit(AutoSmeltEffect::new);

    @Override
    public MapCodec<AutoSmeltEffect> codec() {
        return CODEC;
    }

    @Override
    public void modifyDrops(EffectContext context, List<ItemEntity> drops, int level) {
        for (ItemEntity drop : drops) {
            ItemStack stack = drop.getItem();
            SingleRecipeInput input = new SingleRecipeInput(stack);
            // E.g. 3 raw ore become 3 ingots; a drop with no smelting recipe is left alone.
            context.level().recipeAccess().getRecipeFor(RecipeType.SMELTING, input, context.level())
                    .ifPresent(recipe -> drop.setItem(recipe.value().assemble(input).copyWithCount(stack.getCount())));
        }
    }
}
