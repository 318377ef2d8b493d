package net.minecraft;

import java.util.List;

/**
 * Stand-in for the game's items: those that the mod and its packs name besides the vehicles,
 * whose items come with their entity types.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8465 = register("crafting_table");

    static {
        List.of("chest", "furnace", "hopper", "tnt").forEach(class_1802::register);
    }

    private class_1802() { }

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), new class_1792());
    }
}
