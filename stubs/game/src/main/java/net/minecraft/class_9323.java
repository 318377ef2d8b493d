package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's component map: component values by their type.
 */
public final class class_9323 {
    final Map<class_9331<?>, Object> values;

    class_9323(Map<class_9331<?>, Object> values) {
        this.values = values;
    }

    public static Builder method_57827() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) values.get(type);
    }

    public static final class Builder {
        private final Map<class_9331<?>, Object> values = new HashMap<>();

        public <T> Builder method_57840(class_9331<T> type, T value) {
            // A null value is kept, so building then throws, while the game's builder drops the
            // type instead.
            values.put(type, value);
            return this;
        }

        public class_9323 method_57838() {
            return new class_9323(Map.copyOf(values));
        }
    }
}
