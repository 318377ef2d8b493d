/*
 * Decodes the combining recipe from JSON through Host.recipe, then checks which grid layouts
 * match, which name and lore the crafted chest minecart carries, and the size of its first
 * display.
 */
package net.braberex.sturdy_vehicles;

import static net.braberex.sturdy_vehicles.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.class_10300;
import net.minecraft.class_1799;
import net.minecraft.class_3955;

import org.junit.jupiter.api.Test;

/**
 * The combining recipe as the start registers it: its layout, its result and its display.
 */
class CombiningRecipeTest {
    /**
     * Decoded when the class loads; the static import of Host means Host's server is created
     * before this decode runs.
     */
    private static final class_3955 RECIPE = recipe("""
            {"type": "sturdy_vehicles:combining", "addition": "minecraft:chest", "base": "minecraft:minecart",
             "result": {"id": "minecraft:chest_minecart"}}""");
    private static final class_1799 E = class_1799.field_8037;

    @Test
    void matchesOnlyTheAdditionDirectlyAboveTheBase() {
        // Grids fill row by row. In this 3x3 grid the chest is at index 5 (row 1, column 2) and
        // the minecart at 8, directly below it, so it matches. The next lines fail for a diagonal
        // pair, a swapped pair, an extra chest and a missing addition.
        assertTrue(RECIPE.method_8115(grid(3, E, E, E, E, E, stack("chest", 1), E, E, stack("minecart", 1)), null));
        assertFalse(RECIPE.method_8115(grid(3, stack("chest", 1), E, E, E, stack("minecart", 1), E, E, E, E), null));
        assertFalse(RECIPE.method_8115(grid(1, stack("minecart", 1), stack("chest", 1)), null));
        assertFalse(RECIPE.method_8115(grid(1, stack("chest", 1), stack("minecart", 1), stack("chest", 1)), null));
        assertFalse(RECIPE.method_8115(grid(1, E, stack("minecart", 1)), null));
    }

    @Test
    void resultTakesTheBasesNameAndLoreAndTheStoredResultStays() {
        // The chest's name Box is dropped; only the minecart's name Cart and lore Old carry over.
        class_1799 crafted = RECIPE.method_8116(grid(1, named(stack("chest", 1), "Box"), named(stack("minecart", 1), "Cart", "Old")), null);
        assertEquals("1 minecraft:chest_minecart Cart [Old]", describe(crafted));
        // A craft from plain stacks after the named one comes out unnamed, so crafting did not
        // write the name into the recipe's stored result.
        assertEquals("1 minecraft:chest_minecart null null", describe(RECIPE.method_8116(grid(1, stack("chest", 1), stack("minecart", 1)), null)));
    }

    @Test
    void displayIsOneWideAndTwoTall() {
        // The first display entry is cast to the shaped display type; width 1 and height 2 match
        // the addition-over-base layout.
        class_10300 display = (class_10300) RECIPE.method_64664().get(0);
        assertEquals(List.of(1, 2), List.of(display.width(), display.height()));
    }
}
