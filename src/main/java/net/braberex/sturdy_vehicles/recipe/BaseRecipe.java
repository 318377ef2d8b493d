/*
 * Shared base for the mod's crafting recipes. It keeps the result stack, group, category and
 * notification flag in one CommonProps record and answers the game's group, category and
 * notification queries from that record. The recipe display is left to subclasses. CommonProps
 * carries both a map codec for data files and a packet codec for network sync.
 * copyDestWithSourceNameAndLore is the helper subclasses use to carry an input's name onto the
 * crafted result.
 */
package net.braberex.sturdy_vehicles.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_10295;
import net.minecraft.class_1799;
import net.minecraft.class_3955;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9323;
import net.minecraft.class_9334;

public abstract class BaseRecipe implements class_3955 {
    /**
     * Returns a copy of dest that carries source's custom name and lore, leaving dest itself
     * unmodified. A component missing on source is skipped, not cleared, so a dest that already
     * has a name keeps it when source has none. Any other component of source is not copied.
     */
    public static class_1799 copyDestWithSourceNameAndLore(class_1799 source, class_1799 dest) {
        final var destCopy = dest.method_7972();
        final var copiedComponents = class_9323.method_57827();
        final var sourceComponents = source.method_57353();
        final var sourceCustomName = sourceComponents.method_58694(class_9334.field_49631);
        final var sourceLore = sourceComponents.method_58694(class_9334.field_49632);

        if (sourceCustomName != null) copiedComponents.method_57840(class_9334.field_49631, sourceCustomName);
        if (sourceLore != null) copiedComponents.method_57840(class_9334.field_49632, sourceLore);

        // Applies the collected changes onto the copy; a component set here replaces the copy's
        // own value of that type.
        destCopy.method_57365(copiedComponents.method_57838());
        return destCopy;
    }

    public record CommonProps(class_1799 result, String group, class_7710 category, boolean showNotification) {
        private static final String DEFAULT_GROUP = "";
        private static final boolean DEFAULT_SHOW_NOTIFICATION = true;

        /**
         * result must be present. group defaults to an empty string and show_notification to true
         * when absent. category falls back to a fixed default both when it is missing and when it
         * fails to decode, because orElse also swallows decode errors.
         */
        public static final MapCodec<CommonProps> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                class_1799.field_51397.fieldOf("result").forGetter(CommonProps::result),
                Codec.STRING.optionalFieldOf("group", DEFAULT_GROUP).forGetter(CommonProps::group),
                class_7710.field_40252.fieldOf("category")
                        .orElse(class_7710.field_40251).forGetter(CommonProps::category),
                Codec.BOOL.optionalFieldOf("show_notification", DEFAULT_SHOW_NOTIFICATION).forGetter(CommonProps::showNotification)
        ).apply(instance, CommonProps::new));

        /**
         * The field order here is the wire order (result, group, category, flag), and both sides
         * decode in this same order.
         */
        public static final class_9139<class_9129, CommonProps> PACKET_CODEC = class_9139.method_56905(
                class_1799.field_48349, CommonProps::result,
                class_9135.field_48554, CommonProps::group,
                class_7710.field_48353, CommonProps::category,
                class_9135.field_48547, CommonProps::showNotification,
                CommonProps::new
        );

        /**
         * Used by the shorter recipeOf overload: empty group and notification shown.
         */
        public CommonProps(class_1799 result, class_7710 category) {
            this(result, DEFAULT_GROUP, category, DEFAULT_SHOW_NOTIFICATION);
        }

        /**
         * JSON key names written out separately from CODEC, which uses its own string literals. A
         * renamed key has to be changed in both places.
         */
        public interface Keys {
            String RESULT = "result";
            String GROUP = "group";
            String CATEGORY = "category";
            String SHOW_NOTIFICATION = "show_notification";
        }
    }

    /**
     * Set once in the constructor. Subclass codecs read it back when encoding a recipe.
     */
    public final CommonProps commonProps;

    public BaseRecipe(CommonProps props) {
        this.commonProps = props;
    }

    @Override
    public String method_8112() {
        return this.commonProps.group;
    }

    @Override
    public class_7710 method_45441() {
        return this.commonProps.category;
    }

    @Override
    public boolean method_49188() {
        return this.commonProps.showNotification;
    }

    /**
     * Each subclass supplies the recipe-book displays for its layout.
     */
    @Override
    public abstract List<class_10295> method_64664();
}
