/*
 * Registration never closes here, while the game's registries refuse new entries once they are
 * frozen.
 */
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the game's registry: each value under one id, and an id taken only once.
 */
public class class_2378<T> {
    private final Map<class_2960, T> values = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return registry.add(key.value(), entry);
    }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        return registry.add(id, entry);
    }

    private <E extends T> E add(class_2960 id, E entry) {
        if (values.putIfAbsent(id, entry) != null) throw new IllegalStateException("Adding duplicate key " + id);
        ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }

    public T method_10223(class_2960 id) {
        return values.get(id);
    }

    /**
     * Values as their ids; an unknown id is an error.
     */
    public Codec<T> method_39673() {
        return Codec.STRING.xmap(this::byId, value -> method_10221(value).toString());
    }

    public class_9139<class_9129, T> packetCodec() {
        return class_9135.field_48554.method_56432(this::byId, value -> method_10221(value).toString());
    }

    /**
     * An unknown id throws here, while the game's registry codec gives an error result instead.
     */
    private T byId(String id) {
        return Objects.requireNonNull(values.get(class_2960.method_60654(id)), () -> "Unknown id " + id);
    }
}
