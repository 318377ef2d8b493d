package net.minecraft;

/**
 * Stand-in for the game's static registries: entity types, items and recipe serializers.
 */
public final class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1865<?>> field_41189 = new class_2378<>();

    private class_7923() { }
}
