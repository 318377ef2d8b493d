package net.minecraft;

/**
 * Stand-in for the game's loot parameters, each naming a value that a loot roll may use.
 */
public record class_181<T>(String name) {
    public static final class_181<class_1297> field_1226 = new class_181<>("this_entity");
    public static final class_181<class_243> field_24424 = new class_181<>("origin");
    public static final class_181<class_1282> field_1231 = new class_181<>("damage_source");
    public static final class_181<class_1297> field_1230 = new class_181<>("attacking_entity");
    public static final class_181<class_1297> field_1227 = new class_181<>("direct_attacking_entity");
}
