/*
 * Generic recipe serializer that holds an id, a map codec for data files and a packet codec for
 * network sync. It hands both codecs to the game and adds itself to the recipe serializer registry
 * under the id when register is called. Each recipe class builds one and calls register from its
 * registerSerializer method.
 */
package net.braberex.sturdy_vehicles.recipe;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public abstract class RecipeSerializer<R extends class_1860<?>> implements class_1865<R> {
    private final class_2960 id;
    private final MapCodec<R> codec;
    private final class_9139<class_9129, R> packetCodec;

    public RecipeSerializer(class_2960 id, MapCodec<R> codec, class_9139<class_9129, R> packetCodec) {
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

    /**
     * The registry id becomes the type id that recipe data files name. Registration has to happen
     * during initialization, before recipes of this type are loaded.
     */
    public void register() {
        class_2378.method_39197(class_7923.field_41189, class_5321.method_29179(class_7924.field_41216, id), this);
    }
}
