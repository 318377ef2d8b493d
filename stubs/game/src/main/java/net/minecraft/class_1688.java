package net.minecraft;

/**
 * Stand-in for the game's minecart base class.
 */
public abstract class class_1688 extends class_8836 {
    protected class_1688(class_1299<?> type, class_1937 world) {
        super(type, world);
    }
}
