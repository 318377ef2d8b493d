/*
 * A deprecated PolymerRecipe form of MinecartCraftingRecipe, built like the other Poly recipes.
 * Its codecs wrap the parent codecs: fromSuper builds this type from a decoded parent by copying
 * commonProps and props, and toSuper goes back through MinecartCraftingRecipe.of for encoding. Its
 * serializer is a PolyCombiningSerializer, which getSerializer and method_8119 both return, and it
 * is registered only when registerSerializer is called.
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
import net.braberex.sturdy_vehicles.recipe.MinecartCraftingRecipe;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
@ApiStatus.ScheduledForRemoval(inVersion = "Minecraft 1.22")
public class PolyMinecartCraftingRecipe extends MinecartCraftingRecipe implements PolymerRecipe {
    public static final MapCodec<PolyMinecartCraftingRecipe>
            CODEC = MinecartCraftingRecipe.CODEC.xmap(PolyMinecartCraftingRecipe::fromSuper, PolyMinecartCraftingRecipe::toSuper);

    public static final class_9139<class_9129, PolyMinecartCraftingRecipe>
            PACKET_CODEC = MinecartCraftingRecipe.PACKET_CODEC.method_56432(PolyMinecartCraftingRecipe::fromSuper, PolyMinecartCraftingRecipe::toSuper);

    /**
     * Must stay below CODEC and PACKET_CODEC, since static fields initialize in declaration order
     * and it captures both.
     */
    protected static final CombiningRecipe.Serializer<PolyMinecartCraftingRecipe>
            SERIALIZER = new PolyCombiningSerializer<>(ID, CODEC, PACKET_CODEC, PolyMinecartCraftingRecipe::new);

    /**
     * Registers on every call and hands back the same SERIALIZER each time.
     */
    public static CombiningRecipe.Serializer<? extends CombiningRecipe> registerSerializer() {
        SERIALIZER.register();
        return SERIALIZER;
    }

    private static PolyMinecartCraftingRecipe fromSuper(MinecartCraftingRecipe superRecipe) {
        return new PolyMinecartCraftingRecipe(superRecipe.commonProps, superRecipe.props);
    }

    protected PolyMinecartCraftingRecipe(BaseRecipe.CommonProps commonProps, CombiningRecipe.Props props) {
        super(commonProps, props);
    }

    @Override
    public CombiningRecipe.Serializer<? extends CombiningRecipe> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public @Nullable class_1860<?> getPolymerReplacement(class_3222 player) {
        return PolymerRecipe.createCraftingRecipe(this);
    }

    /**
     * Lets the parent codecs encode this recipe as a plain MinecartCraftingRecipe built from the
     * same commonProps and props.
     */
    private MinecartCraftingRecipe toSuper() {
        return MinecartCraftingRecipe.of(commonProps, props);
    }

    @Override
    public class_1865<?> method_8119() {
        return getSerializer();
    }
}
