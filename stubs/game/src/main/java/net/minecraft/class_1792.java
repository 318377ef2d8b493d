package net.minecraft;

/**
 * Stand-in for the game's item.
 */
public class class_1792 {
    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }
}
