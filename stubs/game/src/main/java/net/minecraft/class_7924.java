/*
 * Root-registry keys for entity types, recipe serializers and loot tables.
 */
package net.minecraft;

/**
 * Stand-in for the game's registry keys.
 */
public final class class_7924 {
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.method_29180(class_2960.method_60656("entity_type"));
    public static final class_5321<class_2378<class_1865<?>>> field_41216 = class_5321.method_29180(class_2960.method_60656("recipe_serializer"));
    public static final class_5321<class_2378<class_52>> field_50079 = class_5321.method_29180(class_2960.method_60656("loot_table"));

    private class_7924() { }
}
