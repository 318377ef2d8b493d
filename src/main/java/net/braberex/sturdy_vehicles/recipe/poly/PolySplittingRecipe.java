/*
 * Wraps SplittingRecipe as a PolymerRecipe. Its codecs reuse the parent codecs and convert by
 * copying commonProps and props, while toSuper goes back through SplittingRecipe.of. Its
 * serializer is a PolySplittingSerializer that getSerializer and method_8119 both return, and
 * registerSerializer must run to register it.
 */
package net.braberex.sturdy_vehicles.recipe.poly;

import com.mojang.serialization.MapCodec;

import eu.pb4.polymer.core.api.item.PolymerRecipe;

import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_3222;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.braberex.sturdy_vehicles.recipe.BaseRecipe;
import net.braberex.sturdy_vehicles.recipe.SplittingRecipe;

public class PolySplittingRecipe extends SplittingRecipe implements PolymerRecipe {
    public static final MapCodec<PolySplittingRecipe>
            CODEC = SplittingRecipe.CODEC.xmap(PolySplittingRecipe::fromSuper, PolySplittingRecipe::toSuper);

    public static final class_9139<class_9129, PolySplittingRecipe>
            PACKET_CODEC = SplittingRecipe.PACKET_CODEC.method_56432(PolySplittingRecipe::fromSuper, PolySplittingRecipe::toSuper);

    /**
     * Declared after both codecs because static initializers run in order; moved above them, it
     * would capture nulls.
     */
    protected static final SplittingRecipe.Serializer<PolySplittingRecipe>
            SERIALIZER = new PolySplittingSerializer<>(ID, CODEC, PACKET_CODEC, PolySplittingRecipe::new);

    private static PolySplittingRecipe fromSuper(SplittingRecipe recipe) {
        return new PolySplittingRecipe(recipe.commonProps, recipe.props);
    }

    public static SplittingRecipe.Serializer<? extends SplittingRecipe> registerSerializer() {
        SERIALIZER.register();
        return SERIALIZER;
    }

    protected PolySplittingRecipe(BaseRecipe.CommonProps commonProps, SplittingRecipe.Props props) {
        super(commonProps, props);
    }

    private SplittingRecipe toSuper() {
        return SplittingRecipe.of(commonProps, props);
    }

    /**
     * The return type narrows to serializers of PolySplittingRecipe subtypes, and method_8119
     * passes on this same object.
     */
    @Override
    public SplittingRecipe.Serializer<? extends PolySplittingRecipe> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public class_1860<?> getPolymerReplacement(class_3222 player) {
        return PolymerRecipe.createCraftingRecipe(this);
    }

    @Override
    public class_1865<?> method_8119() {
        return getSerializer();
    }
}
