/*
 * Wraps the splitting serializer so that it also carries the PolymerObject marker, while decoding,
 * encoding and building still come from SplittingRecipe.Serializer.
 */
package net.braberex.sturdy_vehicles.recipe.poly;

import com.mojang.serialization.MapCodec;

import eu.pb4.polymer.core.api.utils.PolymerObject;

import java.util.function.BiFunction;

import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.braberex.sturdy_vehicles.recipe.BaseRecipe;
import net.braberex.sturdy_vehicles.recipe.SplittingRecipe;

/**
 * Same as SplittingRecipe.Serializer, but implements PolymerObject so Polymer handles this
 * serializer.
 */
class PolySplittingSerializer<R extends SplittingRecipe>
        extends SplittingRecipe.Serializer<R>
        implements PolymerObject
{
    /**
     * Takes the same id, codecs and factory as its superclass and adds nothing to them; the
     * factory builds R from the common props and the splitting props.
     */
    protected PolySplittingSerializer(
            class_2960 id,
            MapCodec<R> codec,
            class_9139<class_9129, R> packetCodec,
            BiFunction<BaseRecipe.CommonProps, SplittingRecipe.Props, R> factory
    ) {
        super(id, codec, packetCodec, factory);
    }
}
