package com.mojang.serialization;

/**
 * Stand-in for DataFixerUpper's JSON format; JSON is the one format the stand-in codecs read and write.
 */
public final class JsonOps {
    public static final JsonOps INSTANCE = new JsonOps();

    private JsonOps() { }
}
