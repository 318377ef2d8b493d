package net.minecraft;

import java.util.List;

/**
 * Stand-in for the game's crafting input: the grid as given, row by row.
 */
public final class class_9694 {
    private final int width;
    private final int height;
    private final List<class_1799> stacks;

    private class_9694(int width, int height, List<class_1799> stacks) {
        this.width = width;
        this.height = height;
        this.stacks = List.copyOf(stacks);
    }

    /**
     * Empty rows and columns are kept, while the game's input crops the grid to its filled area.
     */
    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        if (stacks.size() != width * height) throw new IllegalArgumentException("Expected " + width * height + " stacks");
        return new class_9694(width, height, stacks);
    }

    public class_1799 method_59984(int slot) {
        return stacks.get(slot);
    }

    public int method_59983() {
        return stacks.size();
    }

    public int method_59991() {
        return width;
    }

    public int method_59992() {
        return height;
    }

    /**
     * How many stacks are not empty.
     */
    public int method_59990() {
        return (int) stacks.stream().filter(stack -> !stack.method_7960()).count();
    }
}
