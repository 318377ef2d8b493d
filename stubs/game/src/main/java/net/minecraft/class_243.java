package net.minecraft;

/**
 * Stand-in for the game's position vector.
 */
public record class_243(double x, double y, double z) { }
