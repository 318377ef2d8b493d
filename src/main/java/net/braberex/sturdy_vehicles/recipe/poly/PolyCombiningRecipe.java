/*
 * Wraps CombiningRecipe as a PolymerRecipe. Its codecs reuse the parent's codecs and convert
 * between the two types by copying commonProps and props. Its serializer is a
 * PolyCombiningSerializer, which both getSerializer and method_8119 report, and registerSerializer
 * must run to put it in the registry.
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
import net.braberex.sturdy_vehicles.recipe.CombiningRecipe;

public class PolyCombiningRecipe extends CombiningRecipe implements PolymerRecipe {
    public static final MapCodec<PolyCombiningRecipe>
            CODEC = CombiningRecipe.CODEC.xmap(PolyCombiningRecipe::fromSuper, PolyCombiningRecipe::toSuper);

    public static final class_9139<class_9129, PolyCombiningRecipe>
            PACKET_CODEC = CombiningRecipe.PACKET_CODEC.method_56432(PolyCombiningRecipe::fromSuper, PolyCombiningRecipe::toSuper);

    /**
     * Declared after CODEC and PACKET_CODEC because static initializers run in order; placed above
     * them, it would capture null codecs.
     */
    protected static final CombiningRecipe.Serializer<PolyCombiningRecipe>
            SERIALIZER = new PolyCombiningSerializer<>(ID, CODEC, PACKET_CODEC, PolyCombiningRecipe::new);

    private static PolyCombiningRecipe fromSuper(CombiningRecipe recipe) {
        return new PolyCombiningRecipe(recipe.commonProps, recipe.props);
    }

    /**
     * Registers on every call and returns the same SERIALIZER instance each time.
     */
    public static CombiningRecipe.Serializer<? extends CombiningRecipe> registerSerializer() {
        SERIALIZER.register();
        return SERIALIZER;
    }

    protected PolyCombiningRecipe(BaseRecipe.CommonProps commonProps, CombiningRecipe.Props props) {
        super(commonProps, props);
    }

    private CombiningRecipe toSuper() {
        return CombiningRecipe.of(commonProps, props);
    }

    @Override
    public CombiningRecipe.Serializer<? extends CombiningRecipe> getSerializer() {
        return SERIALIZER;
    }

    /**
     * The player argument is not consulted; each call builds the replacement with
     * PolymerRecipe.createCraftingRecipe.
     */
    @Override
    public class_1860<?> getPolymerReplacement(class_3222 player) {
        return PolymerRecipe.createCraftingRecipe(this);
    }

    @Override
    public class_1865<?> method_8119() {
        return getSerializer();
    }
}
