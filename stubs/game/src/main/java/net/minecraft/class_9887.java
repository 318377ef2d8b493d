package net.minecraft;

import java.util.List;

/**
 * Stand-in for the game's ingredient placement: the ingredients as given.
 */
public record class_9887(List<class_1856> ingredients) {
    public static class_9887 method_61682(class_1856 ingredient) {
        return new class_9887(List.of(ingredient));
    }

    public static class_9887 method_61686(List<class_1856> ingredients) {
        return new class_9887(List.copyOf(ingredients));
    }
}
