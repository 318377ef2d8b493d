package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.MapCodec;

/**
 * Stand-in for DataFixerUpper's record codec builder: one field of a record, with the getter that
 * reads it for encoding. Records of two and four fields are built.
 */
public final class RecordCodecBuilder<O, F> {
    private final Function<O, F> getter;
    private final MapCodec<F> codec;

    public RecordCodecBuilder(Function<O, F> getter, MapCodec<F> codec) {
        this.getter = getter;
        this.codec = codec;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    private void encode(O value, JsonObject object) {
        codec.encode(getter.apply(value), object);
    }

    private F decode(JsonObject object) {
        return codec.decode(object);
    }

    public static final class Instance<O> {
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new P2<>(a, b);
        }

        public <A, B, C, D> P4<O, A, B, C, D> group(
                RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d
        ) {
            return new P4<>(a, b, c, d);
        }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        /**
         * The instance argument is unused. DataFixerUpper's group takes one to sixteen fields, but
         * this stub offers only two and four.
         */
        public MapCodec<O> apply(Instance<O> instance, BiFunction<A, B, O> factory) {
            return MapCodec.of((value, object) -> {
                a.encode(value, object);
                b.encode(value, object);
            }, object -> factory.apply(a.decode(object), b.decode(object)));
        }
    }

    public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
        public MapCodec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> factory) {
            return MapCodec.of((value, object) -> {
                a.encode(value, object);
                b.encode(value, object);
                c.encode(value, object);
                d.encode(value, object);
            }, object -> factory.apply(a.decode(object), b.decode(object), c.decode(object), d.decode(object)));
        }
    }
}
