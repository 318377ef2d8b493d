package net.minecraft;

/**
 * Stand-in for the game's boat item: the entity type it places.
 */
public class class_1749 extends class_1792 {
    private final class_1299<? extends class_10255> field_54469;

    public class_1749(class_1299<? extends class_10255> type) {
        this.field_54469 = type;
    }
}
