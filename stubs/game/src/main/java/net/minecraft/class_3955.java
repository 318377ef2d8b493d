package net.minecraft;

/**
 * Stand-in for the game's crafting recipe. No item here has a recipe remainder, so each slot's is empty.
 */
public interface class_3955 extends class_1860<class_9694> {
    class_7710 method_45441();

    default class_2371<class_1799> method_17704(class_9694 input) {
        return class_2371.method_10213(input.method_59983(), class_1799.field_8037);
    }
}
