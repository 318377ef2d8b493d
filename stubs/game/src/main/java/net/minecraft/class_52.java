package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's loot table, with no loot engine: a table gives the stacks it was made with.
 */
public final class class_52 {
    public static final class_52 field_948 = new class_52(List.of());

    private final List<class_1799> stacks;

    public class_52(List<class_1799> stacks) {
        this.stacks = List.copyOf(stacks);
    }

    /**
     * Copies of the table's stacks, in a new mutable list.
     */
    public List<class_1799> method_51878(class_8567 parameters) {
        List<class_1799> loot = new ArrayList<>();
        stacks.forEach(stack -> loot.add(stack.method_7972()));
        return loot;
    }
}
