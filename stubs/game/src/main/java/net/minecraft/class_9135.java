package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's basic packet codecs.
 */
public final class class_9135 {
    public static final class_9139<class_9129, String> field_48554 = class_9139.of(class_9129::writeString, class_9129::readString);
    /**
     * A boolean takes four bytes here, while the game's boolean codec writes a single byte.
     */
    public static final class_9139<class_9129, Boolean> field_48547 = class_9139.of((buf, value) -> buf.writeInt(value ? 1 : 0), buf -> buf.readInt() != 0);
    public static final class_9139<class_9129, Integer> field_49675 = class_9139.of(class_9129::writeInt, class_9129::readInt);

    private class_9135() { }

    /**
     * The list's size, then each value.
     */
    public static <V> class_9139<class_9129, List<V>> toList(class_9139<class_9129, V> codec) {
        return class_9139.of((buf, list) -> {
            buf.writeInt(list.size());
            list.forEach(value -> codec.encode(buf, value));
        }, buf -> {
            List<V> list = new ArrayList<>();
            for (int i = buf.readInt(); i > 0; i--) list.add(codec.decode(buf));
            return list;
        });
    }
}
