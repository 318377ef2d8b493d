package net.minecraft;

import java.util.List;

/**
 * Stand-in for the game's shaped crafting display, its values held as given.
 */
public record class_10300(int width, int height, List<class_10302> ingredients, class_10302 result, class_10302 craftingStation)
        implements class_10295 { }
