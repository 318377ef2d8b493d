package net.minecraft;

/**
 * Stand-in for the game's minecart item: the entity type it places.
 */
public class class_1808 extends class_1792 {
    private final class_1299<? extends class_1688> field_8897;

    public class_1808(class_1299<? extends class_1688> type) {
        this.field_8897 = type;
    }
}
