package net.minecraft;

/**
 * Stand-in for the game's damage source: the attacking entity and the entity that hit, either may be null.
 */
public record class_1282(class_1297 attacker, class_1297 source) {
    public class_1297 method_5529() {
        return attacker;
    }

    public class_1297 method_5526() {
        return source;
    }
}
