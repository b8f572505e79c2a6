/*
 * Stand-in for Minecraft's Attributes: the attribute that the mod reads.
 */
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public final class Attributes {
    public static final Holder<Attribute> SUBMERGED_MINING_SPEED = Holder.direct(new Attribute(0.2));

    private Attributes() {}
}
