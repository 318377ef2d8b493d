package net.minecraft.server;

import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1802;
import net.minecraft.class_9383;

/**
 * Stand-in for the game's server. The first one started bootstraps the game's registries, then
 * runs the mods' entry points where the loader hooks into the game's start.
 */
public class MinecraftServer {
    private final class_9383 reloadableRegistries = new class_9383();

    public MinecraftServer() {
        // The game's bootstrap: loading these classes registers the entity types and items.
        List.of(class_1299.field_6096, class_1802.field_8162);
        FabricLoader.getInstance().startGame();
    }

    public class_9383 method_58576() {
        return reloadableRegistries;
    }
}
