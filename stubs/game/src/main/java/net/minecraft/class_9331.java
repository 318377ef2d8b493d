package net.minecraft;

/**
 * Stand-in for the game's component type, named for reading.
 */
public record class_9331<T>(String name) { }
