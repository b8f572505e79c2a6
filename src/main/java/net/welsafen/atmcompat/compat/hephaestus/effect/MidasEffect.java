/*
 * Harvest effect that may add one gold nugget at the centre of the harvested block, rolled once
 * per harvest against a per-level chance.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.LevelValue;
import com.titammods.hephaestus_tools.effect.ToolEffect;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public record MidasEffect(LevelValue chance) implements ToolEffect {
    public static final MapCodec<MidasEffect> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LevelValue.CODEC.fieldOf("chance").forGetter(MidasEffect::chance)
    ).apply(i, MidasEffect::new));

    @Override
    public MapCodec<MidasEffect> codec() {
        return CODEC;
    }

    @Override
    public void modifyDrops(EffectContext context, List<ItemEntity> drops, int level) {
        BlockPos pos = context.pos();
        // Drops changed without a block position have nowhere to put the nugget.
        if (pos != null && context.level().getRandom().nextFloat() < chance.get(level)) {
            drops.add(new ItemEntity(context.level(), pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                    new ItemStack(Items.GOLD_NUGGET)));
        }
    }
}
