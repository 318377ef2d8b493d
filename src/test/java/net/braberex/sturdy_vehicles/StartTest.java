/*
 * Decodes one recipe of each of the four registered types and checks that its class lies in a
 * package ending in .poly exactly when polymer-core is loaded. It then checks that there are eight
 * built-in packs and that each has a pack.mcmeta at its root.
 */
package net.braberex.sturdy_vehicles;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Map;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;

import org.junit.jupiter.api.Test;

/**
 * The start as the loader runs it. The build runs this once with Polymer on the class path and once without.
 */
class StartTest {
    @Test
    void registersTheSerializersOfItsBranchAndEveryPack() {
        assertNotNull(Host.SERVER);
        boolean polymer = FabricLoader.getInstance().isModLoaded("polymer-core");
        // Each key set holds both the legacy and the new key names, so the same keys can be used
        // for either type of a family.
        String combining = "\"addition\": \"minecraft:chest\", \"base\": \"minecraft:minecart\", \"minecart\": \"minecraft:minecart\"";
        String splitting = "\"composite\": \"minecraft:chest\", \"minecart_composite\": \"minecraft:chest\", \"base\": {\"id\": \"minecraft:minecart\"}, \"minecart\": {\"id\": \"minecraft:minecart\"}";
        Map.of("sturdy_vehicles:combining", combining, "sturdy_carts:minecart_crafting", combining,
                "sturdy_vehicles:splitting", splitting, "sturdy_carts:minecart_uncrafting", splitting).forEach((type, keys) -> {
            var recipe = Host.recipe("{\"type\": \"" + type + "\", " + keys + ", \"result\": {\"id\": \"minecraft:chest\"}}");
            // Map.of gives no fixed order, so the message names the type that failed.
            assertEquals(polymer, recipe.getClass().getPackageName().endsWith(".poly"), type);
        });

        var packs = ResourceManagerHelper.getBuiltinPacks();
        assertEquals(8, packs.size());
        packs.forEach((id, pack) -> assertTrue(Files.exists(pack.resolve("pack.mcmeta")), id::toString));
    }
}
