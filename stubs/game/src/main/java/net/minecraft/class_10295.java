package net.minecraft;

/**
 * Stand-in for the game's recipe display.
 */
public interface class_10295 {
    class_10302 result();
}
