package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's loot parameters: the world and the values that a loot roll is given.
 */
public final class class_8567 {
    private final class_3218 world;
    private final Map<class_181<?>, Object> values;

    private class_8567(class_3218 world, Map<class_181<?>, Object> values) {
        this.world = world;
        this.values = values;
    }

    public static final class class_8568 {
        private final class_3218 world;
        private final Map<class_181<?>, Object> values = new HashMap<>();

        public class_8568(class_3218 world) {
            this.world = world;
        }

        public <T> class_8568 method_51874(class_181<T> parameter, T value) {
            values.put(parameter, value);
            return this;
        }

        /**
         * A null value is left out.
         */
        public <T> class_8568 method_51877(class_181<T> parameter, T value) {
            if (value != null) values.put(parameter, value);
            return this;
        }

        public class_8567 method_51875(class_173 type) {
            return new class_8567(world, Map.copyOf(values));
        }
    }
}
