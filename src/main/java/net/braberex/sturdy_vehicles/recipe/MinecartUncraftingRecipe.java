/*
 * Deprecated recipe type with the legacy id sturdy_carts:minecart_uncrafting. It is built on
 * SplittingRecipe and differs from it only in the JSON keys of its ingredient props and in
 * reporting its own serializer. Its packet codec converts to and from a plain SplittingRecipe, so
 * it shares SplittingRecipe's wire format. onInitialize registers its serializer next to
 * SplittingRecipe's when polymer-core is absent.
 */
package net.braberex.sturdy_vehicles.recipe;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1865;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import net.braberex.sturdy_vehicles.SturdyVehicles;

import org.jetbrains.annotations.ApiStatus;

@Deprecated(forRemoval = true)
@ApiStatus.ScheduledForRemoval(inVersion = "Minecraft 1.22")
public class MinecartUncraftingRecipe extends SplittingRecipe {
    public static final class_2960 ID = class_2960.method_60655(SturdyVehicles.LEGACY_NAMESPACE, "minecart_uncrafting");
    public static final MapCodec<MinecartUncraftingRecipe> CODEC = codecOf(MinecartUncraftingRecipe::new, Props.CODEC);
    /**
     * Encoding turns this recipe into a SplittingRecipe with the same props; decoding wraps the
     * received props back into this class.
     */
    public static final class_9139<class_9129, MinecartUncraftingRecipe> PACKET_CODEC = SplittingRecipe.PACKET_CODEC.method_56432(
        splittingRecipe -> new MinecartUncraftingRecipe(
                splittingRecipe.commonProps,
                splittingRecipe.props
        ),
        recipe -> SplittingRecipe.of(recipe.commonProps, recipe.props)
    );

    public static Serializer<? extends SplittingRecipe> registerSerializer() {
        SERIALIZER.register();
        return SERIALIZER;
    }

    /**
     * Initialized after CODEC and PACKET_CODEC because static fields run in textual order. Placed
     * above them, it would receive null codecs.
     */
    protected static final Serializer<MinecartUncraftingRecipe> SERIALIZER = new Serializer<>(
            ID, CODEC, PACKET_CODEC, MinecartUncraftingRecipe::new
    );

    protected static MinecartUncraftingRecipe of(CommonProps commonProps, SplittingRecipe.Props props) {
        return new MinecartUncraftingRecipe(commonProps, props);
    }

    /**
     * The keys are passed in the order of codecOfKeys' parameters, and that order decides which
     * JSON field fills which props component.
     */
    public interface Props {
        MapCodec<SplittingRecipe.Props> CODEC = SplittingRecipe.Props.codecOfKeys(Keys.MINECART_COMPOSITE, Keys.MINECART);

        interface Keys {
            String MINECART_COMPOSITE = "minecart_composite";
            String MINECART = "minecart";
        }
    }

    protected MinecartUncraftingRecipe(CommonProps commonProps, SplittingRecipe.Props props) {
        super(commonProps, props);
    }

    /**
     * Reports the legacy serializer, so a recipe decoded under the legacy id keeps that type when
     * encoded or queried.
     */
    @Override
    public Serializer<? extends SplittingRecipe> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public class_1865 method_8119() {
        return getSerializer();
    }
}
