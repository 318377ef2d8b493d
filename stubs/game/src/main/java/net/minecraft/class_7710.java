package net.minecraft;

import com.mojang.serialization.Codec;

/**
 * Stand-in for the game's crafting recipe category; by name in JSON, an unknown name is an error.
 */
public enum class_7710 {
    field_40248("building"),
    field_40249("redstone"),
    field_40250("equipment"),
    field_40251("misc");

    public static final Codec<class_7710> field_40252 = Codec.STRING.xmap(class_7710::byName, category -> category.name);
    public static final class_9139<class_9129, class_7710> field_48353 = class_9135.field_49675.method_56432(i -> values()[i], Enum::ordinal);

    private final String name;

    class_7710(String name) {
        this.name = name;
    }

    private static class_7710 byName(String name) {
        for (class_7710 category : values()) if (category.name.equals(name)) return category;
        throw new IllegalArgumentException("Unknown category " + name);
    }
}
