/*
 * Stand-in for Mojang's serialization library: the JSON format. The stand-in codecs only speak
 * JSON, so this is a marker handed to encodeStart and parse.
 */
package com.mojang.serialization;

public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() {}
}
