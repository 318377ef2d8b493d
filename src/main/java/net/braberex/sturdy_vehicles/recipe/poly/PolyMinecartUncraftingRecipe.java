/*
 * A deprecated PolymerRecipe form of MinecartUncraftingRecipe. Its codecs wrap the parent codecs:
 * fromSuper copies commonProps and props from a decoded parent into this type, and toSuper
 * rebuilds a parent through MinecartUncraftingRecipe.of for encoding. Its serializer is a
 * PolySplittingSerializer, which getSerializer and method_8119 both return. That serializer enters
 * the registry only when registerSerializer is called.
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
import net.braberex.sturdy_vehicles.recipe.MinecartUncraftingRecipe;
import net.braberex.sturdy_vehicles.recipe.SplittingRecipe;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
@ApiStatus.ScheduledForRemoval(inVersion = "Minecraft 1.22")
public class PolyMinecartUncraftingRecipe extends MinecartUncraftingRecipe implements PolymerRecipe {
    public static final MapCodec<PolyMinecartUncraftingRecipe>
            CODEC = MinecartUncraftingRecipe.CODEC.xmap(PolyMinecartUncraftingRecipe::fromSuper, PolyMinecartUncraftingRecipe::toSuper);

    public static final class_9139<class_9129, PolyMinecartUncraftingRecipe>
            PACKET_CODEC = MinecartUncraftingRecipe.PACKET_CODEC.method_56432(PolyMinecartUncraftingRecipe::fromSuper, PolyMinecartUncraftingRecipe::toSuper);

    /**
     * Must stay below CODEC and PACKET_CODEC, because static fields initialize in declaration
     * order and this one captures both.
     */
    protected static final SplittingRecipe.Serializer<PolyMinecartUncraftingRecipe>
            SERIALIZER = new PolySplittingSerializer<>(ID, CODEC, PACKET_CODEC, PolyMinecartUncraftingRecipe::new);

    /**
     * Registers on every call and returns the same SERIALIZER each time.
     */
    public static SplittingRecipe.Serializer<? extends SplittingRecipe> registerSerializer() {
        SERIALIZER.register();
        return SERIALIZER;
    }

    private static PolyMinecartUncraftingRecipe fromSuper(MinecartUncraftingRecipe superRecipe) {
        return new PolyMinecartUncraftingRecipe(superRecipe.commonProps, superRecipe.props);
    }

    protected PolyMinecartUncraftingRecipe(BaseRecipe.CommonProps commonProps, SplittingRecipe.Props props) {
        super(commonProps, props);
    }

    @Override
    public SplittingRecipe.Serializer<? extends SplittingRecipe> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public @Nullable class_1860<?> getPolymerReplacement(class_3222 player) {
        return PolymerRecipe.createCraftingRecipe(this);
    }

    /**
     * Lets the parent codecs encode this recipe as a plain MinecartUncraftingRecipe built from the
     * same commonProps and props.
     */
    private MinecartUncraftingRecipe toSuper() {
        return MinecartUncraftingRecipe.of(commonProps, props);
    }

    @Override
    public class_1865<?> method_8119() {
        return getSerializer();
    }
}
