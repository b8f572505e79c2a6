/*
 * Stand-in for Minecraft's Identifier: a namespace:path name.
 */
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public final class Identifier {
    public static final Codec<Identifier> CODEC = Codec.stringResolver(Identifier::toString, Identifier::parse);

    private final String namespace;
    private final String path;

    /**
     * Any characters are accepted in namespace and path, while the game's Identifier throws on
     * characters outside its allowed set.
     */
    private Identifier(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    /** A name without a colon is in the minecraft namespace. */
    public static Identifier parse(String name) {
        int colon = name.indexOf(':');
        return colon < 0 ? new Identifier("minecraft", name) : new Identifier(name.substring(0, colon), name.substring(colon + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier id && id.namespace.equals(namespace) && id.path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
