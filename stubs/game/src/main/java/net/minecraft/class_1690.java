package net.minecraft;

/**
 * Stand-in for the game's boat, of which a raft is one kind.
 */
public class class_1690 extends class_10255 {
    public class_1690(class_1299<? extends class_1690> type, class_1937 world) {
        super(type, world);
    }
}
