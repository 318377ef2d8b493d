package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the game's world: it keeps every stack dropped in it.
 */
public class class_1937 {
    public final List<class_1799> droppedStacks = new ArrayList<>();

    public MinecraftServer method_8503() {
        return null;
    }
}
