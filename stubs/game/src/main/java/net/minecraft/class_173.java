package net.minecraft;

/**
 * Stand-in for the game's loot context types.
 */
public record class_173(String name) {
    public static final class_173 field_1173 = new class_173("entity");
}
