/*
 * Decodes the splitting recipe from JSON. One chest minecart anywhere in the grid gives a chest,
 * and the remainder list puts a minecart with the composite's name and lore in the composite's
 * slot. Two composites or a plain minecart do not match.
 */
package net.braberex.sturdy_vehicles;

import static net.braberex.sturdy_vehicles.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1799;
import net.minecraft.class_3955;
import net.minecraft.class_9694;

import org.junit.jupiter.api.Test;

/**
 * The splitting recipe as the start registers it: its result and the base left in the grid.
 */
class SplittingRecipeTest {
    private static final class_3955 RECIPE = recipe("""
            {"type": "sturdy_vehicles:splitting", "composite": "minecraft:chest_minecart", "base": {"id": "minecraft:minecart"},
             "result": {"id": "minecraft:chest"}}""");
    private static final class_1799 E = class_1799.field_8037;

    @Test
    void oneMatchingStackGivesTheResultAndLeavesTheBaseWithItsNameAndLore() {
        // A 2x2 grid with the composite at index 3, the bottom-right slot; its remainder must
        // appear at that same index.
        class_9694 input = grid(2, E, E, E, named(stack("chest_minecart", 1), "Cart", "Old"));
        assertTrue(RECIPE.method_8115(input, null));
        assertEquals("1 minecraft:chest null null", describe(RECIPE.method_8116(input, null)));
        var remainders = RECIPE.method_17704(input);
        // Slot 0 held nothing, so its remainder is empty.
        assertTrue(remainders.get(0).method_7960());
        assertEquals("1 minecraft:minecart Cart [Old]", describe(remainders.get(3)));
    }

    @Test
    void twoStacksOrAnotherItemDoNotMatch() {
        assertFalse(RECIPE.method_8115(grid(1, stack("chest_minecart", 1), stack("chest_minecart", 1)), null));
        assertFalse(RECIPE.method_8115(grid(1, stack("minecart", 1)), null));
    }
}
