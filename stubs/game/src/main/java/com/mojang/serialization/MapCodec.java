package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Stand-in for DataFixerUpper's map codec: it reads a value from the keys of a JSON object and
 * writes it into them, so that several map codecs can share one object.
 */
public interface MapCodec<A> {
    A decode(JsonObject object);

    void encode(A value, JsonObject object);

    static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject object) {
                return decoder.apply(object);
            }

            @Override
            public void encode(A value, JsonObject object) {
                encoder.accept(value, object);
            }
        };
    }

    default Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject object = new JsonObject();
            encode(value, object);
            return object;
        }, json -> decode(json.getAsJsonObject()));
    }

    default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of((value, object) -> encode(from.apply(value), object), object -> to.apply(decode(object)));
    }

    /**
     * A value that is missing or can't be read decodes as the given one.
     */
    default MapCodec<A> orElse(A value) {
        return of(this::encode, object -> {
            try {
                return decode(object);
            } catch (RuntimeException e) {
                return value;
            }
        });
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(getter, this);
    }
}
