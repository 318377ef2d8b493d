/*
 * Two-stack crafting recipe: one stack placed directly above another, the upper stack matching the
 * addition ingredient and the lower one matching base. Both matches and craft go through
 * findInputs. findInputs requires exactly two non-empty stacks and pairs the first non-empty slot
 * with the slot right below it. craft then returns the configured result carrying the lower
 * stack's custom name and lore. Subclasses reuse the codecs and Serializer by passing their own
 * constructor as the factory, so decoding and recipeOf produce the subclass type.
 */
package net.braberex.sturdy_vehicles.recipe;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.class_10295;
import net.minecraft.class_10300;
import net.minecraft.class_10302;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9694;
import net.minecraft.class_9887;

import net.braberex.sturdy_vehicles.SturdyVehicles;

import org.jetbrains.annotations.Nullable;

public class CombiningRecipe extends BaseRecipe {
    public static final class_2960 ID = SturdyVehicles.idOf("combining");
    /**
     * Both halves are flat map codecs merged by codecOf, so common fields and ingredient fields
     * sit side by side in one JSON object.
     */
    public static final MapCodec<CombiningRecipe> CODEC = codecOf(CombiningRecipe::new, Props.CODEC);
    /**
     * Wire layout is CommonProps first, then the two ingredients.
     */
    public static final class_9139<class_9129, CombiningRecipe> PACKET_CODEC = class_9139.method_56435(
            BaseRecipe.CommonProps.PACKET_CODEC, recipe -> recipe.commonProps,
            Props.PACKET_CODEC, recipe -> recipe.props,
            CombiningRecipe::new
    );

    /**
     * Adds the serializer to the recipe serializer registry under ID and returns it; onInitialize
     * calls this when polymer-core is absent.
     */
    public static Serializer<? extends CombiningRecipe> registerSerializer() {
        SERIALIZER.register();
        return SERIALIZER;
    }

    /**
     * Static fields initialize in textual order, so this line runs after CODEC and PACKET_CODEC
     * and receives both non-null. Moving it above them would hand the serializer null codecs.
     */
    protected static final Serializer<CombiningRecipe> SERIALIZER = new Serializer<>(
            ID, CODEC, PACKET_CODEC, CombiningRecipe::new
    );

    /**
     * Lets subclass packet codecs convert their instances into a plain CombiningRecipe before
     * encoding.
     */
    protected static CombiningRecipe of(CommonProps commonProps, Props props) {
        return new CombiningRecipe(commonProps, props);
    }

    /**
     * Decoding gives both decoded records to factory. Encoding splits a recipe back into its
     * commonProps and props fields.
     */
    protected static <R extends CombiningRecipe> MapCodec<R> codecOf(
            BiFunction<CommonProps, Props, R> factory,
            MapCodec<Props> propsCodec
    ) {
        return Codec.mapPair(BaseRecipe.CommonProps.CODEC, propsCodec).xmap(
                propsPair -> factory.apply(propsPair.getFirst(), propsPair.getSecond()),
                recipe -> new Pair<>(recipe.commonProps, recipe.props)
        );
    }

    /**
     * addition is tested against the upper stack, base against the lower.
     */
    public record Props(class_1856 addition, class_1856 base) {
        public static final MapCodec<Props> CODEC = codecOfKeys(Keys.ADDITION, Keys.BASE);

        public static final class_9139<class_9129, Props> PACKET_CODEC = class_9139.method_56435(
                class_1856.field_48355, Props::addition,
                class_1856.field_48355, Props::base,
                Props::new
        );

        /**
         * Lets a subclass read the same record under other JSON key names, as
         * MinecartCraftingRecipe does with "minecart" for base.
         */
        public static MapCodec<Props> codecOfKeys(String additionKey, String baseKey) {
            return RecordCodecBuilder.mapCodec(instance -> instance.group(
                    class_1856.field_46095.fieldOf(additionKey).forGetter(Props::addition),
                    class_1856.field_46095.fieldOf(baseKey).forGetter(Props::base)
            ).apply(instance, Props::new));
        }

        public interface Keys {
            String ADDITION = "addition";
            String BASE = "base";
        }
    }

    /**
     * Builds recipes through the stored factory, so a serializer created by a subclass returns
     * that subclass from recipeOf.
     */
    public static class Serializer<R extends CombiningRecipe> extends RecipeSerializer<R> {
        private final BiFunction<CommonProps, Props, R> factory;

        protected Serializer(
                class_2960 id, MapCodec<R> codec, class_9139<class_9129, R> packetCodec,
                BiFunction<CommonProps, Props, R> factory
        ) {
            super(id, codec, packetCodec);
            this.factory = factory;
        }

        public R recipeOf(
                class_1799 result, String group, class_7710 category, boolean showNotification,
                class_1856 addition, class_1856 base
        ) {
            return factory.apply(
                    new CommonProps(result, group, category, showNotification),
                    new Props(addition, base)
            );
        }

        /**
         * Takes the ingredients first, then result and category, unlike the other overload. Group
         * and notification take the CommonProps defaults.
         */
        public R recipeOf(class_1856 addition, class_1856 base, class_1799 result, class_7710 category) {
            return factory.apply(new CommonProps(result, category), new Props(addition, base));
        }
    }

    public final Props props;
    /**
     * Fixed order of addition then base. Both the placement data and the display slots are built
     * from this list.
     */
    private final ImmutableList<class_1856> ingredients;
    /**
     * Computed on the first call to method_61671 and reused after that.
     */
    @Nullable
    private class_9887 placement;

    protected CombiningRecipe(CommonProps commonProps, Props props) {
        super(commonProps);
        this.props = props;
        this.ingredients = ImmutableList.of(props.addition, props.base);
    }

    /**
     * True only when findInputs yields a vertical pair and both ingredients accept their stacks;
     * every other layout is rejected.
     */
    public boolean matches(class_9694 input, class_1937 world) {
        return findInputs(input).filter(inputs ->
                this.props.addition.method_8093(inputs.getFirst()) && this.props.base.method_8093(inputs.getSecond())
        ).isPresent();
    }

    @Override
    public class_9887 method_61671() {
        if (this.placement == null) {
            this.placement = class_9887.method_61686(this.ingredients);
        }
        return this.placement;
    }

    @Override
    public List<class_10295> method_64664() {
        // One shaped display, 1 slot wide and 2 high, listing the ingredients top to bottom, with
        // the result stack and a fixed item shown as the station.
        return List.of(new class_10300(
                1, 2, this.ingredients.stream().map(class_1856::method_64673).toList(),
                new class_10302.class_10307(this.commonProps.result()),
                new class_10302.class_10306(class_1802.field_8465)
        ));
    }

    public Serializer<? extends CombiningRecipe> getSerializer() {
        return SERIALIZER;
    }

    /**
     * Meant to be called only on input that matches accepted. Otherwise orElseThrow throws
     * NoSuchElementException because findInputs found no pair.
     */
    public class_1799 craft(class_9694 input, class_7225.class_7874 lookup) {
        return copyDestWithSourceNameAndLore(
                findInputs(input).orElseThrow().getSecond(),
                this.commonProps.result()
        );
    }

    private Optional<Pair<class_1799, class_1799>> findInputs(class_9694 input) {
        // Exactly two non-empty stacks are allowed, so any extra item anywhere in the grid rejects
        // the input.
        if (input.method_59990() != 2) {
            return Optional.empty();
        }

        final int width = input.method_59991();
        int height = input.method_59992();

        // An input one row high cannot hold a vertical pair, and a width below 1 leaves no column
        // to scan.
        if (width < 1 || height < 2) {
            return Optional.empty();
        }

        // Slots are read row by row, so only slots before the last row can have a slot below them.
        // For example, width 3 and height 2 give 6 slots, and the scan stops before index 3.
        final int startOfLastRow = input.method_59983() - width;

        for (int i = 0; i < startOfLastRow; i++) {
            final class_1799 topInput = input.method_59984(i);

            if (!topInput.method_7960()) {
                final class_1799 bottomInput = input.method_59984(i + width);

                // The first non-empty stack decides the outcome. If the slot directly below it
                // (index i + width) is empty, the input is rejected with no further search.
                return bottomInput.method_7960() ? Optional.empty() : Optional.of(new Pair<>(topInput, bottomInput));
            }
        }

        // Reached when no non-empty stack lies above the last row.
        return Optional.empty();
    }

    /**
     * Delegates to getSerializer, which subclasses override to report their own serializer.
     */
    @Override
    public class_1865 method_8119() {
        return getSerializer();
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) {
        // Delegates to the public craft, so both entry points return the same stack.
        return craft(input, lookup);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        // Delegates to the public matches, so both entry points decide the same way.
        return matches(input, world);
    }
}
