/*
 * Deprecated recipe type with the legacy id sturdy_carts:minecart_crafting. It behaves exactly
 * like a CombiningRecipe but reads its lower ingredient from a "minecart" key instead of "base".
 * Its packet codec reuses CombiningRecipe's wire format by converting between the two classes. Its
 * own serializer is registered through registerSerializer, which onInitialize calls next to
 * CombiningRecipe's.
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
public class MinecartCraftingRecipe extends CombiningRecipe {
    public static final class_2960 ID = class_2960.method_60655(SturdyVehicles.LEGACY_NAMESPACE, "minecart_crafting");
    public static final MapCodec<MinecartCraftingRecipe> CODEC = codecOf(MinecartCraftingRecipe::new, Props.CODEC);
    /**
     * Encoding sends the recipe as a plain CombiningRecipe with the same props. Decoding rebuilds
     * it as this class, so the bytes match CombiningRecipe's layout.
     */
    public static final class_9139<class_9129, MinecartCraftingRecipe> PACKET_CODEC = CombiningRecipe.PACKET_CODEC.method_56432(
        combiningRecipe -> new MinecartCraftingRecipe(
                combiningRecipe.commonProps,
                combiningRecipe.props
        ),
        recipe -> CombiningRecipe.of(recipe.commonProps, recipe.props)
    );

    public static Serializer<? extends CombiningRecipe> registerSerializer() {
        SERIALIZER.register();
        return SERIALIZER;
    }

    /**
     * Has to stay below CODEC and PACKET_CODEC, because static fields initialize in textual order
     * and the serializer captures both.
     */
    protected static final Serializer<MinecartCraftingRecipe> SERIALIZER = new Serializer<>(
            ID, CODEC, PACKET_CODEC, MinecartCraftingRecipe::new
    );

    /**
     * Same role as CombiningRecipe.of, but builds this class.
     */
    protected static MinecartCraftingRecipe of(CommonProps commonProps, CombiningRecipe.Props props) {
        return new MinecartCraftingRecipe(commonProps, props);
    }

    /**
     * Legacy key layout: addition keeps the "addition" key and base is read from "minecart". The
     * decoded record is still CombiningRecipe.Props.
     */
    public interface Props {
        MapCodec<CombiningRecipe.Props> CODEC = CombiningRecipe.Props.codecOfKeys(Keys.ADDITION, Keys.MINECART);

        interface Keys {
            String ADDITION = "addition";
            String MINECART = "minecart";
        }
    }
    protected MinecartCraftingRecipe(CommonProps commonProps, CombiningRecipe.Props props) {
        super(commonProps, props);
    }

    /**
     * Reports the legacy serializer, so a recipe decoded under the legacy id is encoded and
     * identified under that id again.
     */
    @Override
    public Serializer<? extends CombiningRecipe> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public class_1865 method_8119() {
        return getSerializer();
    }
}
