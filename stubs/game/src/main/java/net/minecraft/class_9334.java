package net.minecraft;

import java.util.List;

/**
 * Stand-in for the game's component types: a custom name and lore, held here as plain text.
 */
public final class class_9334 {
    public static final class_9331<String> field_49631 = new class_9331<>("custom_name");
    public static final class_9331<List<String>> field_49632 = new class_9331<>("lore");

    private class_9334() { }
}
