package net.minecraft;

/**
 * Stand-in for the game's spawner minecart, which has no item of its own and drops a minecart.
 */
public class class_1699 extends class_1688 {
    public class_1699(class_1299<? extends class_1699> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected class_1792 method_7557() {
        return class_7923.field_41178.method_10223(class_2960.method_60656("minecart"));
    }
}
