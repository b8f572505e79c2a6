/*
 * The infusion matrix mixin's two injectors, called by reflection as the mixin runs them
 * (the stand-in loader applies none), with and without the alloyed pillar below.
 */
package net.welsafen.atmcompat.mixin.thaumaturge;

import static net.welsafen.atmcompat.compat.thaumaturge.ThaumaturgeBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.leclowndu93150.thaumaturge.content.infusion.BlockEntityInfusionMatrix;
import java.lang.reflect.Method;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.StandInLoader;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class InfusionMatrixRendererMixinTest {
    /**
     * Blocks are placed relative to this matrix position; with dz = -1 the offset (-1, -2, dz)
     * lands on (3, 8, 3), and with dz = 0 on (3, 8, 4).
     */
    static final BlockPos POS = new BlockPos(4, 10, 4);

    /**
     * Looks up the mixin's private "atmcompat$" method that takes the given type and a
     * CallbackInfoReturnable, and invokes it with a null receiver, so the hook must be static. The
     * callback is made cancellable, so a hook that sets a return value also cancels it. The
     * assertion ties that cancelled state to the expected set flag, and an untouched callback
     * returns null.
     */
    static Object inject(String name, Class<?> type, Object argument, boolean set) throws Exception {
        Method hook = InfusionMatrixRendererMixin.class.getDeclaredMethod("atmcompat$" + name, type, CallbackInfoReturnable.class);
        hook.setAccessible(true);
        CallbackInfoReturnable<Object> cir = new CallbackInfoReturnable<>(name, true);
        hook.invoke(null, argument, cir);
        assertEquals(set, cir.isCancelled());
        return cir.getReturnValue();
    }

    /**
     * The level may be null, which checks that the hook copes with a matrix that has no level.
     */
    static Object pick(Level level, boolean set) throws Exception {
        return inject("pickAlloyedTexture", BlockEntityInfusionMatrix.class, new BlockEntityInfusionMatrix(POS, level), set);
    }

    static Object glow(Identifier texture, boolean set) throws Exception {
        return inject("alloyedGlow", Identifier.class, texture, set);
    }

    /**
     * JUnit makes a new test instance for each test method, so each test starts from an empty
     * level.
     */
    final Level level = new Level();

    void place(Block block, int dz) {
        level.setBlockAndUpdate(POS.offset(-1, -2, dz), block.defaultBlockState());
    }

    @Test
    void alloyedPillarPicksTextureAndGlow() throws Exception {
        StandInLoader.start(Set.of("allthemodium", "thaumaturge"), null);
        // The pillar goes to (3, 8, 3), the one spot the hook is expected to accept.
        place(ALLOYED_INFUSION_PILLAR.get(), -1);
        Identifier texture = (Identifier) pick(level, true);
        assertEquals(Identifier.parse("allthemodium:textures/block/infuser_alloyed.png"), texture);
        Object glow = glow(texture, true);
        assertNotNull(glow);
        // A second call with the same texture must give back the identical object, not just an
        // equal one.
        assertSame(glow, glow(texture, true));

        // Otherwise the original methods decide: nothing, another block at the offset, the pillar one off.
        assertNull(pick(new Level(), false));
        // The stone replaces the pillar at (3, 8, 3), and the pillar sits one block off at (3, 8,
        // 4), so neither placement matches.
        place(ALLOYED_INFUSION_STONE.get(), -1);
        place(ALLOYED_INFUSION_PILLAR.get(), 0);
        assertNull(pick(level, false));
        assertNull(pick(null, false));
        // Only the alloyed texture is handled, so the base infuser texture leaves the callback
        // untouched.
        assertNull(glow(Identifier.parse("thaumaturge:textures/block/infuser.png"), false));
        assertNull(glow(null, false));
    }
}
