/*
 * Stand-in for Minecraft's BooleanProperty: a true/false block state property.
 */
package net.minecraft.world.level.block.state.properties;

public final class BooleanProperty {
    private BooleanProperty() {}

    public static BooleanProperty create(String name) {
        return new BooleanProperty();
    }
}
