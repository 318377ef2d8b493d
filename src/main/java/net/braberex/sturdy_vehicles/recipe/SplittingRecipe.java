/*
 * Defines a crafting recipe that takes exactly one input stack and, when that stack matches the
 * composite ingredient, yields the configured result while leaving a stack derived from the base
 * item in the input's slot. Data enters through a map codec that merges the shared recipe
 * properties with this recipe's own properties, or through a paired packet codec, and both build
 * the recipe through a factory. Matching and remainder building share one lookup that finds the
 * sole non-empty slot. The nested serializer holds that factory, so subclasses can reuse both
 * codecs and the builder helpers with their own constructor.
 */
package net.braberex.sturdy_vehicles.recipe;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.class_10295;
import net.minecraft.class_10301;
import net.minecraft.class_10302;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9694;
import net.minecraft.class_9887;

import net.braberex.sturdy_vehicles.SturdyVehicles;

import org.jetbrains.annotations.Nullable;

public class SplittingRecipe extends BaseRecipe {
    public static final class_2960 ID = class_2960.method_60655(SturdyVehicles.NAMESPACE, "splitting");
    /**
     * Uses the default keys "composite" and "base" and builds plain instances of this class.
     */
    public static final MapCodec<SplittingRecipe> CODEC = codecOf(SplittingRecipe::new, Props.CODEC);

    /**
     * Writes commonProps and then props, and reads them back in the same order into the
     * two-argument constructor.
     */
    public static final class_9139<class_9129, SplittingRecipe> PACKET_CODEC = class_9139.method_56435(
        CommonProps.PACKET_CODEC, recipe -> recipe.commonProps,
        Props.PACKET_CODEC, recipe -> recipe.props,
        SplittingRecipe::new
    );

    protected static final Serializer<SplittingRecipe> SERIALIZER = new Serializer<>(ID, CODEC, PACKET_CODEC, SplittingRecipe::new);

    /**
     * Registers the shared serializer and returns it, so the caller receives the same object that
     * getSerializer hands out.
     */
    public static Serializer<? extends SplittingRecipe> registerSerializer() {
        SERIALIZER.register();
        return SERIALIZER;
    }

    protected static SplittingRecipe of(CommonProps commonProps, Props props) {
        return new SplittingRecipe(commonProps, props);
    }

    /**
     * Codec.mapPair reads the common fields and the props fields from one flat map. xmap then
     * joins the two halves through the factory, and on encode splits a recipe back into its two
     * parts. This lets a subclass pass its own constructor and its own key names.
     */
    protected static <R extends SplittingRecipe> MapCodec<R> codecOf(
        BiFunction<CommonProps, Props, R> factory,
        MapCodec<Props> propsCodec
    ) {
        return Codec.mapPair(CommonProps.CODEC, propsCodec)
            .xmap(
                propsPair -> factory.apply(
                    propsPair.getFirst(),
                    propsPair.getSecond()
                ),
                recipe -> new Pair<>(recipe.commonProps, recipe.props)
            );
    }

    public final Props props;

    protected SplittingRecipe(CommonProps commonProps, Props props) {
        super(commonProps);
        this.props = props;
    }

    /**
     * @return whether an input item is present, that item matches the composite,
     * and the inventory contains nothing else
     */
    public boolean matches(class_9694 input, class_1937 world) {
        return findInput(input)
                .filter(props.composite)
                .isPresent();
    }

    @Override
    public class_2371<class_1799> method_17704(class_9694 input) {
        // orElseThrow assumes the input was already matched. An input with more than one stack, or
        // with no non-empty slot, throws here.
        final int inputIndex = findInputIndex(input).orElseThrow();
        final var remainders = super.method_17704(input);

        // Only the slot that held the input is replaced; every other slot keeps the remainder the
        // base class computed. The replacement is built from the consumed stack and props.base.
        remainders.set(inputIndex, copyDestWithSourceNameAndLore(input.method_59984(inputIndex), props.base));

        return remainders;
    }

    @Nullable
    private class_9887 placement;

    /**
     * @return the placement built from the composite ingredient, created lazily
     */
    @Override
    public class_9887 method_61671() {
        // Built on the first call and cached, so later calls return the same object.
        if (placement == null) {
            placement = class_9887.method_61682(props.composite);
        }

        return placement;
    }

    @Override
    public List<class_10295> method_64664() {
        // Produces a single display entry: the composite's display, the result stack, and a fixed
        // item.
        return List.of(
            new class_10301(
                List.of(props.composite.method_64673()),
                new class_10302.class_10307(commonProps.result()),
                new class_10302.class_10306(class_1802.field_8465)
            )
        );
    }

    public Serializer<? extends SplittingRecipe> getSerializer() {
        return SERIALIZER;
    }

    /**
     * finds the single non-empty stack of an input that holds exactly one stack
     */
    private Optional<class_1799> findInput(class_9694 input) {
        return findInputIndex(input).map(input::method_59984);
    }

    private Optional<Integer> findInputIndex(class_9694 input) {
        // Rejects any input whose method_59990 is not exactly 1. For example, an input with two
        // filled slots yields empty before any slot is scanned.
        if (input.method_59990() != 1) {
            return Optional.empty();
        }

        // Returns the first slot that is not empty. Given the check above, that slot should be the
        // only one.
        for (int i = 0; i < input.method_59983(); ++i) {
            if (!input.method_59984(i).method_7960()) {
                return Optional.of(i);
            }
        }

        return Optional.empty();
    }

    public class_1799 craft(class_9694 input, class_7225.class_7874 lookup) {
        // Ignores the input, so every matching input gives the same stack taken from the result in
        // commonProps.
        return commonProps.result().method_7972();
    }

    public record Props(
        class_1856 composite,
        class_1799 base
    ) {
        public static final MapCodec<Props> CODEC = codecOfKeys(Keys.COMPOSITE, Keys.BASE);

        /**
         * The key names are parameters, so a subclass can store the same two fields under other
         * names.
         */
        public static MapCodec<Props> codecOfKeys(String compositeKey, String baseKey) {
            return RecordCodecBuilder.mapCodec(instance -> instance.group(
                class_1856.field_46095.fieldOf(compositeKey).forGetter(Props::composite),
                class_1799.field_51397.fieldOf(baseKey).forGetter(Props::base)
            ).apply(instance, Props::new));
        }

        public static final class_9139<class_9129, Props> PACKET_CODEC = class_9139.method_56435(
            class_1856.field_48355, Props::composite,
            class_1799.field_48349, Props::base,
            Props::new
        );

        public interface Keys {
            String COMPOSITE = "composite",
                BASE = "base";
        }
    }

    public static class Serializer<R extends SplittingRecipe> extends RecipeSerializer<R> {
        private final BiFunction<CommonProps, Props, R> factory;

        public Serializer(
            class_2960 id,
            MapCodec<R> codec,
            class_9139<class_9129, R> packetCodec,
            BiFunction<CommonProps, Props, R> factory
        ) {
            super(id, codec, packetCodec);
            this.factory = factory;
        }

        public R recipeOf(
            class_1799 result,
            String group,
            class_7710 category,
            boolean showNotification,
            class_1856 composite,
            class_1799 source
        ) {
            // The source argument is stored as Props.base.
            return factory.apply(
                new CommonProps(result, group, category, showNotification),
                new Props(composite, source)
            );
        }

        public R recipeOf(
            class_1856 composite,
            class_1799 source,
            class_1799 result,
            class_7710 category
        ) {
            // Uses the shorter CommonProps constructor, so the group and notification values come
            // from that constructor. The composite comes first here, unlike in the longer
            // overload.
            return factory.apply(
                new CommonProps(result, category),
                new Props(composite, source)
            );
        }
    }

    @Override
    public class_1865 method_8119() {
        // These overrides forward to the named methods, so a subclass can change behaviour by
        // overriding getSerializer, craft or matches.
        return getSerializer();
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) {
        return craft(input, lookup);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        return matches(input, world);
    }
}
