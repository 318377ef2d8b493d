package net.braberex.sturdy_vehicles;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.util.List;
import java.util.Objects;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1865;
import net.minecraft.class_2960;
import net.minecraft.class_3955;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import net.minecraft.server.MinecraftServer;

/**
 * The host's part, for the example and the tests: a server of the game's stand-in, started with the
 * mod as the loader starts it, and the game's items and recipes as data packs name them.
 */
public final class Host {
    public static final MinecraftServer SERVER = new MinecraftServer();

    private Host() { }

    public static class_1792 item(String id) {
        return Objects.requireNonNull(class_7923.field_41178.method_10223(class_2960.method_60654(id)), id);
    }

    public static class_1799 stack(String id, int count) {
        return new class_1799(item(id), count);
    }

    public static class_1799 named(class_1799 stack, String name, String... lore) {
        stack.method_57379(class_9334.field_49631, name);
        if (lore.length > 0) stack.method_57379(class_9334.field_49632, List.of(lore));
        return stack;
    }

    /**
     * Count, item, custom name and lore.
     */
    public static String describe(class_1799 stack) {
        var components = stack.method_57353();
        return stack.method_7947() + " " + stack.method_7909() + " " + components.method_58694(class_9334.field_49631) + " " + components.method_58694(class_9334.field_49632);
    }

    /**
     * Decodes a recipe as the game does: with the codec of the serializer registered for its type.
     */
    public static class_3955 recipe(JsonObject json) {
        class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_60654(json.get("type").getAsString()));
        return (class_3955) serializer.method_53736().codec().parse(JsonOps.INSTANCE, json).getOrThrow();
    }

    public static class_3955 recipe(String json) {
        return recipe(JsonParser.parseString(json).getAsJsonObject());
    }

    /**
     * A crafting grid of the given width, filled row by row.
     */
    public static class_9694 grid(int width, class_1799... stacks) {
        return class_9694.method_59986(width, stacks.length / width, List.of(stacks));
    }
}
