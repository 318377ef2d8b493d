package net.minecraft;

import java.util.List;

/**
 * Stand-in for the game's shapeless crafting display, its values held as given.
 */
public record class_10301(List<class_10302> ingredients, class_10302 result, class_10302 craftingStation) implements class_10295 { }
