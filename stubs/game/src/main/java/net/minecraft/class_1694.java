package net.minecraft;

/**
 * Stand-in for the game's chest minecart.
 */
public class class_1694 extends class_1688 {
    public class_1694(class_1299<? extends class_1694> type, class_1937 world) {
        super(type, world);
    }
}
