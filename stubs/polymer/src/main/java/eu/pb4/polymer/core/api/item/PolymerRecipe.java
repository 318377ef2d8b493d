package eu.pb4.polymer.core.api.item;

import eu.pb4.polymer.core.api.utils.PolymerObject;

import net.minecraft.class_10302;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_1867;
import net.minecraft.class_3222;
import net.minecraft.class_3955;

/**
 * Stand-in for Polymer's recipe: a recipe of a type that vanilla clients don't know, which hands
 * each player a replacement that they do.
 */
public interface PolymerRecipe extends PolymerObject {
    class_1860<?> getPolymerReplacement(class_3222 player);

    /**
     * A shapeless crafting recipe with the recipe's group, category, ingredients and displayed result.
     */
    static class_1860<?> createCraftingRecipe(class_3955 recipe) {
        class_10302 result = recipe.method_64664().get(0).result();
        return new class_1867(
                recipe.method_8112(), recipe.method_45441(),
                result instanceof class_10302.class_10307 stack ? stack.stack() : class_1799.field_8037,
                recipe.method_61671().ingredients()
        );
    }
}
