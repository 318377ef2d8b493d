/*
 * Decodes the legacy sturdy_carts types and the new sturdy_vehicles types from JSON strings. It
 * compares recipes by encoding them back to JSON with their own serializer. That comparison shows
 * that a packet round trip and a recipe built in code both equal the decoded recipe, and the
 * Polymer replacement of a splitting recipe is checked by crafting with it.
 */
package net.braberex.sturdy_vehicles;

import static net.braberex.sturdy_vehicles.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import eu.pb4.polymer.core.api.item.PolymerRecipe;
import eu.pb4.polymer.core.api.utils.PolymerObject;

import java.util.List;

import net.braberex.sturdy_vehicles.recipe.BaseRecipe;
import net.braberex.sturdy_vehicles.recipe.CombiningRecipe;
import net.minecraft.class_1856;
import net.minecraft.class_1860;
import net.minecraft.class_3222;
import net.minecraft.class_3955;
import net.minecraft.class_7710;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9694;

import org.junit.jupiter.api.Test;

/**
 * Recipes as data: the legacy types, JSON defaults and errors, packets, recipes built in code, and
 * what Polymer hides from and hands a vanilla client.
 */
class RecipeDataTest {
    /**
     * The legacy crafting type names its base with the minecart key; COMBINING rewrites this
     * string into the new form.
     */
    private static final String MINECART_CRAFTING = """
            {"type": "sturdy_carts:minecart_crafting", "addition": "minecraft:chest", "minecart": "minecraft:minecart",
             "result": {"id": "minecraft:chest_minecart"}}""";
    /**
     * The legacy splitting type uses minecart_composite and minecart where the new type uses
     * composite and base.
     */
    private static final String MINECART_UNCRAFTING = """
            {"type": "sturdy_carts:minecart_uncrafting", "minecart_composite": "minecraft:chest_minecart",
             "minecart": {"id": "minecraft:minecart"}, "result": {"id": "minecraft:chest"}}""";
    /**
     * The second replace changes only the quoted key "minecart". The value minecraft:minecart has
     * a colon before it, not a quote, so it stays.
     */
    private static final String COMBINING = MINECART_CRAFTING.replace("sturdy_carts:minecart_crafting", "sturdy_vehicles:combining").replace("\"minecart\"", "\"base\"");

    /**
     * The double cast widens the serializer's wildcard codec so that encodeStart accepts the
     * recipe as it is typed here.
     */
    @SuppressWarnings("unchecked")
    private static JsonElement json(class_1860<?> recipe) {
        var codec = (MapCodec<class_1860<?>>) (MapCodec<?>) recipe.method_8119().method_53736();
        return codec.codec().encodeStart(JsonOps.INSTANCE, recipe).getOrThrow();
    }

    @Test
    void legacyTypesReadTheirOwnKeysAndNotTheNewOnes() {
        assertTrue(recipe(MINECART_CRAFTING).method_8115(grid(1, stack("chest", 1), stack("minecart", 1)), null));
        assertEquals("1 minecraft:minecart null null", describe(recipe(MINECART_UNCRAFTING).method_17704(grid(1, stack("chest_minecart", 1))).get(0)));
        // Renaming minecart to base leaves the legacy type's required key missing, so decoding
        // fails and getOrThrow throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> recipe(MINECART_CRAFTING.replace("\"minecart\"", "\"base\"")));
        assertThrows(IllegalStateException.class, () -> recipe(MINECART_UNCRAFTING.replace("minecart_composite", "composite")));
    }

    @Test
    void leftOutKeysTakeTheirDefaultsAndAMissingRequiredKeyIsAnError() {
        BaseRecipe recipe = (BaseRecipe) recipe(MINECART_CRAFTING);
        // None of the three optional keys is present, so these are their defaults: an empty
        // string, true and field_40251.
        assertEquals(List.of("", true, class_7710.field_40251), List.of(recipe.method_8112(), recipe.method_49188(), recipe.method_45441()));
        // An unreadable category value falls back to the default instead of failing, while
        // building decodes to field_40248.
        assertEquals(class_7710.field_40251, recipe(MINECART_CRAFTING.replace("{", "{\"category\": \"unknown\", ")).method_45441());
        assertEquals(class_7710.field_40248, recipe(MINECART_CRAFTING.replace("{", "{\"category\": \"building\", ")).method_45441());
        // Unlike the optional keys, a missing addition is an error.
        assertThrows(IllegalStateException.class, () -> recipe(MINECART_CRAFTING.replace("\"addition\"", "\"other\"")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void aPacketRoundTripGivesAnEqualRecipe() {
        // One recipe of each of the three serializer types is sent through its own packet codec.
        for (class_3955 recipe : List.of(recipe(MINECART_CRAFTING), recipe(MINECART_UNCRAFTING), recipe(COMBINING))) {
            var codec = (class_9139<class_9129, class_1860<?>>) (class_9139<?, ?>) recipe.method_8119().method_56104();
            // The same buffer is written and then read back, so the decoder must read fields in
            // the order the encoder wrote them.
            class_9129 buf = new class_9129();
            codec.encode(buf, recipe);
            class_1860<?> back = codec.decode(buf);
            assertEquals(recipe.getClass(), back.getClass());
            assertEquals(json(recipe), json(back));
        }
    }

    @Test
    void recipeOfBuildsTheRecipeThatDataGives() {
        var serializer = (CombiningRecipe.Serializer<?>) class_7923.field_41189.method_10223(CombiningRecipe.ID);
        // Built from the same chest and minecart ingredients, chest minecart result and default
        // category as COMBINING, so its JSON must equal the decoded recipe's, defaults included.
        var built = serializer.recipeOf(class_1856.method_8091(item("chest")), class_1856.method_8091(item("minecart")), stack("chest_minecart", 1), class_7710.field_40251);
        assertEquals(json(recipe(COMBINING)), json(built));
    }

    @Test
    void polymerHandsAPlayerAVanillaCraftingRecipeWithTheSameResult() {
        assertInstanceOf(PolymerObject.class, recipe(MINECART_UNCRAFTING).method_8119());
        // The replacement must be of the shapeless type and still turn one chest minecart into one
        // plain chest.
        class_1860<?> replacement = ((PolymerRecipe) recipe(MINECART_UNCRAFTING)).getPolymerReplacement(new class_3222());
        assertEquals("minecraft:crafting_shapeless", class_7923.field_41189.method_10221(replacement.method_8119()).toString());
        class_9694 input = grid(1, stack("chest_minecart", 1));
        assertTrue(((class_3955) replacement).method_8115(input, null));
        assertEquals("1 minecraft:chest null null", describe(((class_3955) replacement).method_8116(input, null)));
    }
}
