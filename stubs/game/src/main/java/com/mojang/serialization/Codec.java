package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.mojang.datafixers.util.Pair;

/**
 * Stand-in for DataFixerUpper's codec, for JSON alone: it turns a value into JSON and back. A decode
 * that fails throws inside the stand-in, and parse hands that on as an error result.
 */
public interface Codec<A> {
    Codec<String> STRING = of(JsonPrimitive::new, json -> primitive(json, json.isJsonPrimitive() && json.getAsJsonPrimitive().isString()).getAsString());
    Codec<Boolean> BOOL = of(JsonPrimitive::new, json -> primitive(json, json.isJsonPrimitive() && json.getAsJsonPrimitive().isBoolean()).getAsBoolean());
    Codec<Integer> INT = of(JsonPrimitive::new, json -> primitive(json, json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()).getAsInt());

    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }

    private static JsonElement primitive(JsonElement json, boolean expected) {
        if (!expected) throw new IllegalArgumentException("Not the expected primitive: " + json);
        return json;
    }

    static <F, S> MapCodec<Pair<F, S>> mapPair(MapCodec<F> first, MapCodec<S> second) {
        return MapCodec.of((pair, object) -> {
            first.encode(pair.getFirst(), object);
            second.encode(pair.getSecond(), object);
        }, object -> new Pair<>(first.decode(object), second.decode(object)));
    }

    /**
     * The ops argument is ignored and the input must already be JSON, whereas DataFixerUpper's
     * parse reads any format through the given DynamicOps.
     */
    default DataResult<A> parse(JsonOps ops, JsonElement input) {
        try {
            return DataResult.success(decode(input));
        } catch (RuntimeException e) {
            return DataResult.error(e::toString);
        }
    }

    /**
     * This always returns a success here, and a failing encoder throws; DataFixerUpper reports
     * encode failures as an error result.
     */
    default DataResult<JsonElement> encodeStart(JsonOps ops, A input) {
        return DataResult.success(encode(input));
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(value -> array.add(encode(value)));
            return array;
        }, json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> list.add(decode(element)));
            return list;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((value, object) -> object.add(name, encode(value)), object -> {
            if (!object.has(name)) throw new IllegalArgumentException("No key " + name + " in " + object);
            return decode(object.get(name));
        });
    }

    /**
     * A value equal to the default is left out when encoding.
     */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.of((value, object) -> {
            if (!value.equals(defaultValue)) object.add(name, encode(value));
        }, object -> object.has(name) ? decode(object.get(name)) : defaultValue);
    }
}
