/*
 * Stand-in for Hephaestus Tools' MaterialId: the id of a tool material.
 */
package com.titammods.hephaestus_tools.materials;

import com.mojang.serialization.Codec;

import net.minecraft.resources.Identifier;

public record MaterialId(Identifier id) {
    public static final Codec<MaterialId> CODEC = Codec.stringResolver(material -> material.id().toString(),
            name -> new MaterialId(Identifier.parse(name)));

    public static MaterialId of(String namespace, String path) {
        return new MaterialId(Identifier.fromNamespaceAndPath(namespace, path));
    }
}
