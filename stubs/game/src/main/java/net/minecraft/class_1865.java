package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for the game's recipe serializer, with the one vanilla serializer that the Polymer
 * stand-in hands out.
 */
public interface class_1865<T extends class_1860<?>> {
    class_1865<class_1867> field_9031 = class_2378.method_10230(class_7923.field_41189, class_2960.method_60656("crafting_shapeless"), new class_1865<>() {
        @Override
        public MapCodec<class_1867> method_53736() {
            return class_1867.CODEC;
        }

        @Override
        public class_9139<class_9129, class_1867> method_56104() {
            return class_1867.PACKET_CODEC;
        }
    });

    MapCodec<T> method_53736();

    class_9139<class_9129, T> method_56104();
}
