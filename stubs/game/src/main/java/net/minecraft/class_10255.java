package net.minecraft;

/**
 * Stand-in for the game's boat base class.
 */
public abstract class class_10255 extends class_8836 {
    protected class_10255(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
