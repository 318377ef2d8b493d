/*
 * Declares the recipe methods, all without bodies.
 */
package net.minecraft;

import java.util.List;

/**
 * Stand-in for the game's recipe.
 */
public interface class_1860<I> {
    boolean method_8115(I input, class_1937 world);

    class_1799 method_8116(I input, class_7225.class_7874 lookup);

    class_1865<?> method_8119();

    class_9887 method_61671();

    List<class_10295> method_64664();

    String method_8112();

    boolean method_49188();
}
