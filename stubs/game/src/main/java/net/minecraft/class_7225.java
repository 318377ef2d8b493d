package net.minecraft;

/**
 * Stand-in for the game's registry lookups; crafting here needs none.
 */
public interface class_7225 {
    interface class_7874 { }
}
