package net.minecraft;

/**
 * Stand-in for the game's player on the server.
 */
public class class_3222 { }
