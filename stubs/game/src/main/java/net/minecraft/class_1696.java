package net.minecraft;

/**
 * Stand-in for the game's furnace minecart.
 */
public class class_1696 extends class_1688 {
    public class_1696(class_1299<? extends class_1696> type, class_1937 world) {
        super(type, world);
    }
}
