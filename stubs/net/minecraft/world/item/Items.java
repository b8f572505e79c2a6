/*
 * Stand-in for Minecraft's Items: the game's own items that the mod names, registered as the class
 * loads.
 */
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item LEATHER = register("leather");
    public static final Item STRING = register("string");
    public static final Item PAPER = register("paper");
    public static final Item BONE_BLOCK = register("bone_block");
    public static final Item GOLD_NUGGET = register("gold_nugget");

    private Items() {}

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(Identifier.fromNamespaceAndPath("minecraft", name), item);
        return item;
    }
}
