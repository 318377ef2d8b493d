package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in for the game's ingredient: the items that a stack may hold to match. In JSON it is an
 * item id or a list of item ids, never empty.
 */
public final class class_1856 implements Predicate<class_1799> {
    private static final Codec<class_1792> ITEM = class_7923.field_41178.method_39673();
    /**
     * Item tags, which the game's ingredient codec accepts as #-prefixed ids, can't be decoded
     * here, only item ids and lists of them.
     */
    public static final Codec<class_1856> field_46095 = Codec.of(
            ingredient -> ingredient.items.size() == 1 ? ITEM.encode(ingredient.items.get(0)) : ITEM.listOf().encode(ingredient.items),
            json -> new class_1856(json.isJsonArray() ? ITEM.listOf().decode(json) : List.of(ITEM.decode(json)))
    );
    public static final class_9139<class_9129, class_1856> field_48355 =
            class_9135.toList(class_7923.field_41178.packetCodec()).method_56432(class_1856::new, ingredient -> ingredient.items);

    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        if (items.isEmpty()) throw new IllegalArgumentException("An ingredient can't be empty");
        this.items = List.copyOf(items);
    }

    public static class_1856 method_8091(class_1792... items) {
        return new class_1856(List.of(items));
    }

    @Override
    public boolean test(class_1799 stack) {
        return items.contains(stack.method_7909());
    }

    public boolean method_8093(class_1799 stack) {
        return test(stack);
    }

    public class_10302 method_64673() {
        List<class_10302> displays = items.stream().<class_10302>map(class_10302.class_10306::new).toList();
        return displays.size() == 1 ? displays.get(0) : new class_10302.Composite(displays);
    }
}
