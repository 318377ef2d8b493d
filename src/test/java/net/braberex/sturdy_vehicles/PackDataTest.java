/*
 * Walks the built-in packs that the mod registered, decodes every recipe file in them and crafts
 * it from the items its own JSON names. Then it checks that the supported tag lists exactly the
 * keys held in LootKeys' fields, and that each entity loot table file is one of those keys.
 */
package net.braberex.sturdy_vehicles;

import static net.braberex.sturdy_vehicles.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3955;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9694;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The data that the mod ships: the built-in packs that the start registered, and the supported tag.
 */
class PackDataTest {
    /**
     * Reading SERVER makes Host create its server, and with it start the mod, before any pack is
     * read.
     */
    @BeforeAll
    static void start() {
        assertNotNull(SERVER);
    }

    /**
     * Collects every path, across all built-in packs, whose parent directory's path contains the
     * folder text.
     */
    private static List<Path> packFiles(String folder) throws IOException {
        List<Path> files = new ArrayList<>();
        for (Path pack : ResourceManagerHelper.getBuiltinPacks().values()) {
            try (Stream<Path> walk = Files.walk(pack)) {
                walk.filter(path -> path.getParent().toString().contains(folder)).forEach(files::add);
            }
        }
        return files;
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    /**
     * A key holds either an item id string or an object with an id, as result and base do. Either
     * way the stack has count 1, so no count or components from the JSON are checked.
     */
    private static class_1799 stackOf(JsonObject json, String key) {
        return json.get(key).isJsonObject() ? stack(json.getAsJsonObject(key).get("id").getAsString(), 1) : stack(json.get(key).getAsString(), 1);
    }

    @Test
    void everyPackRecipeCraftsItsResultAndLeavesTheRemainderItNames() throws IOException {
        List<Path> recipes = packFiles("/recipe");
        // Twenty-eight recipe files across all packs; adding or removing one changes this count.
        assertEquals(28, recipes.size());
        for (Path file : recipes) {
            JsonObject json = read(file);
            class_3955 recipe = recipe(json);
            // Only combining recipes have an addition key; every other file is treated as a
            // splitting recipe with a composite.
            boolean combining = json.has("addition");
            // A combining input is a one-wide grid with the addition above the base; a splitting
            // input is the composite alone.
            class_9694 input = combining ? grid(1, stackOf(json, "addition"), stackOf(json, "base")) : grid(1, stackOf(json, "composite"));
            assertTrue(recipe.method_8115(input, null), file::toString);
            assertEquals(describe(stackOf(json, "result")), describe(recipe.method_8116(input, null)));
            // First remainder slot: a combining recipe leaves it empty, described as 0 air, while
            // a splitting recipe leaves the base its JSON names.
            assertEquals(combining ? "0 minecraft:air null null" : describe(stackOf(json, "base")), describe(recipe.method_17704(input).get(0)));
        }
    }

    @Test
    void theSupportedTagAndEveryPackLootTableAreOfTheVehiclesInLootKeys() throws Exception {
        Set<Object> lootKeys = new HashSet<>();
        // Collects the values of LootKeys' public fields; get(null) needs each of them to be
        // static.
        for (Field field : LootKeys.class.getFields()) lootKeys.add(field.get(null));

        Set<Object> tagged = new HashSet<>();
        // The tag is read from the class path, not through the packs. Each id keeps its namespace
        // and gets entities/ put before its path, so minecraft:chest_minecart becomes
        // entities/chest_minecart.
        try (var reader = new InputStreamReader(PackDataTest.class.getResourceAsStream("/data/sturdy_vehicles/tags/entity_type/supported.json"))) {
            JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")
                    .forEach(id -> tagged.add(class_5321.method_29179(class_7924.field_50079, class_2960.method_60654(id.getAsString()).method_45138("entities/"))));
        }
        assertEquals(lootKeys, tagged);

        for (Path file : packFiles("/loot_table/entities")) {
            // The key comes from the file name alone, e.g. chest_minecart.json gives
            // entities/chest_minecart, so the pack and folder the file sits in don't enter the
            // check.
            String path = "entities/" + file.getFileName().toString().replace(".json", "");
            assertTrue(lootKeys.contains(class_5321.method_29179(class_7924.field_50079, class_2960.method_60656(path))), path);
        }
    }
}
