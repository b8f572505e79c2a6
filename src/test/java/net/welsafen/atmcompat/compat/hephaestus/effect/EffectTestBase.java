/*
 * Ground shared by the tool effect tests: each test starts a game with the Hephaestus module,
 * whose registration fills the effect, scale and condition types, then decodes its effect from
 * JSON through those registered names, as Hephaestus reads tool data. Gson's parser is lenient,
 * so the JSON may leave keys unquoted. The level's roll, recipes and biome temperature are fields.
 */
package net.welsafen.atmcompat.compat.hephaestus.effect;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.titammods.hephaestus_tools.effect.EffectContext;
import com.titammods.hephaestus_tools.effect.ToolEffect;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.fml.StandInLoader;
import org.junit.jupiter.api.BeforeEach;

abstract class EffectTestBase {
    float roll = 0.5F, temperature = 0.8F;
    RecipeManager recipes = new RecipeManager(List.of());
    final Level level = new Level() {
        public RandomSource getRandom() {
            return () -> roll;
        }

        public RecipeManager recipeAccess() {
            return recipes;
        }

        public Holder<Biome> getBiome(BlockPos pos) {
            return Holder.direct(new Biome(temperature));
        }
    };
    final Player player = new Player(level);
    final LivingEntity target = new LivingEntity(level);
    final LivingEntity immune = new LivingEntity(level) {
        public boolean fireImmune() {
            return true;
        }
    };
    final ItemStack tool = new ItemStack(new Item(new Item.Properties().durability(100)));

    @BeforeEach
    void start() throws IOException {
        StandInLoader.start(Set.of("allthemodium", "hephaestus_tools"), null);
    }

    static <T> T parse(Codec<T> codec, String json) {
        return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow();
    }

    static ToolEffect effect(String json) {
        return parse(ToolEffect.CODEC, json);
    }

    EffectContext ctx(LivingEntity target, BlockPos pos) {
        return new EffectContext(level, player, tool, target, pos);
    }
}
