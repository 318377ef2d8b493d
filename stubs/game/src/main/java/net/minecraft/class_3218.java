/*
 * Returns the server it was built with.
 */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the game's server world.
 */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }
}
