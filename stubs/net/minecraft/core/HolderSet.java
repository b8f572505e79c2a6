/*
 * Stand-in for Minecraft's HolderSet: the members of a tag.
 */
package net.minecraft.core;

import java.util.List;

import net.minecraft.tags.TagKey;

public final class HolderSet {
    private HolderSet() {}

    public record Named<T>(TagKey<T> key, List<Holder<T>> contents) {}
}
