package net.minecraft;

/**
 * Stand-in for the game's command block minecart.
 */
public class class_1697 extends class_1688 {
    public class_1697(class_1299<? extends class_1697> type, class_1937 world) {
        super(type, world);
    }
}
