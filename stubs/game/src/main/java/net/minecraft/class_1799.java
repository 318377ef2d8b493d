package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's item stack: an item, a count and the stack's own components. In JSON and
 * in packets a stack is its item id and count.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    /**
     * Neither this codec nor the packet codec below writes or reads components, unlike the game's,
     * which carry the stack's component changes.
     */
    public static final Codec<class_1799> field_51397 = RecordCodecBuilder.<class_1799>mapCodec(instance -> instance.group(
            class_7923.field_41178.method_39673().fieldOf("id").forGetter(class_1799::method_7909),
            Codec.INT.optionalFieldOf("count", 1).forGetter(class_1799::method_7947)
    ).apply(instance, class_1799::new)).codec();
    public static final class_9139<class_9129, class_1799> field_48349 = class_9139.method_56435(
            class_7923.field_41178.packetCodec(), class_1799::method_7909,
            class_9135.field_49675, class_1799::method_7947,
            class_1799::new
    );

    private final class_1792 item;
    private final int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item, count);
        copy.components.putAll(components);
        return copy;
    }

    /**
     * Only the stack's own components, with none of the item's defaults that the game merges in.
     */
    public class_9323 method_57353() {
        return new class_9323(Map.copyOf(components));
    }

    /**
     * Sets each component that the map holds.
     */
    public void method_57365(class_9323 map) {
        components.putAll(map.values);
    }

    /**
     * A null value removes the component.
     */
    public <T> void method_57379(class_9331<T> type, T value) {
        if (value == null) components.remove(type);
        else components.put(type, value);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909() + (components.isEmpty() ? "" : " " + components.values());
    }
}
