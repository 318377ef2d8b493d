package net.minecraft;

import java.util.List;

/**
 * Stand-in for the game's slot display: an item, a stack, or several displays in turn.
 */
public interface class_10302 {
    record class_10306(class_1792 item) implements class_10302 { }

    record class_10307(class_1799 stack) implements class_10302 { }

    record Composite(List<class_10302> contents) implements class_10302 { }
}
