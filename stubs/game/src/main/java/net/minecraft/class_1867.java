package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's shapeless crafting recipe, a type that every client knows.
 */
public record class_1867(String group, class_7710 category, class_1799 result, List<class_1856> ingredients) implements class_3955 {
    public static final MapCodec<class_1867> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.STRING.optionalFieldOf("group", "").forGetter(class_1867::group),
            class_7710.field_40252.fieldOf("category").forGetter(class_1867::category),
            class_1799.field_51397.fieldOf("result").forGetter(class_1867::result),
            class_1856.field_46095.listOf().fieldOf("ingredients").forGetter(class_1867::ingredients)
    ).apply(instance, class_1867::new));
    public static final class_9139<class_9129, class_1867> PACKET_CODEC = class_9139.method_56905(
            class_9135.field_48554, class_1867::group,
            class_7710.field_48353, class_1867::category,
            class_1799.field_48349, class_1867::result,
            class_9135.toList(class_1856.field_48355), class_1867::ingredients,
            class_1867::new
    );

    /**
     * Each non-empty stack takes the first ingredient left that it matches.
     */
    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        if (input.method_59990() != ingredients.size()) return false;
        List<class_1856> left = new ArrayList<>(ingredients);
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            // Taking the first match can reject a grid that the game accepts, since the game's
            // matcher seeks any full assignment: with ingredients [chest or hopper, chest] and
            // stacks chest then hopper, the chest takes the first and the hopper finds nothing.
            if (!stack.method_7960() && !left.remove(left.stream().filter(ingredient -> ingredient.test(stack)).findFirst().orElse(null))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 lookup) {
        return result.method_7972();
    }

    @Override
    public class_1865<?> method_8119() {
        return class_1865.field_9031;
    }

    @Override
    public class_9887 method_61671() {
        return class_9887.method_61686(ingredients);
    }

    @Override
    public List<class_10295> method_64664() {
        return List.of(new class_10301(
                ingredients.stream().map(class_1856::method_64673).toList(),
                new class_10302.class_10307(result),
                new class_10302.class_10306(class_1802.field_8465)
        ));
    }

    @Override
    public String method_8112() {
        return group;
    }

    @Override
    public class_7710 method_45441() {
        return category;
    }

    @Override
    public boolean method_49188() {
        return true;
    }
}
