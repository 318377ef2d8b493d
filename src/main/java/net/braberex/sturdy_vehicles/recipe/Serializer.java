/*
 * A generic recipe serializer that holds the id, map codec and packet codec it is built with and
 * returns the two codecs from the overridden class_1865 methods. register() puts it into
 * class_7923.field_41189 under that id and must be called for the serializer to be found there.
 */
package net.braberex.sturdy_vehicles.recipe;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class Serializer<R extends class_1860<?>> implements class_1865<R>  {
    private final class_2960 id;
    private final MapCodec<R> codec;
    private final class_9139<class_9129, R> packetCodec;

    public Serializer(class_2960 id, MapCodec<R> codec, class_9139<class_9129, R> packetCodec) {
        this.id = id;
        this.codec = codec;
        this.packetCodec = packetCodec;
    }

    @Override
    public MapCodec<R> method_53736() {
        return codec;
    }

    @Override
    public class_9139<class_9129, R> method_56104() {
        return packetCodec;
    }

    public void register() {
        class_2378.method_10230(class_7923.field_41189, id, this);
    }
}
