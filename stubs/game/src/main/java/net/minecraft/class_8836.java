package net.minecraft;

/**
 * Stand-in for the game's vehicle entity, with the break path of the game's shape.
 */
public abstract class class_8836 extends class_1297 {
    protected class_8836(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Breaks the vehicle, dropping its item.
     */
    public void method_7516(class_1282 source) {
        method_54298(method_7557());
    }

    /**
     * Drops a stack of the item with the vehicle's custom name, unless the item is air.
     */
    protected void method_54298(class_1792 item) {
        if (item == class_1802.field_8162) return;
        class_1799 stack = new class_1799(item, 1);
        if (method_5797() != null) stack.method_57379(class_9334.field_49631, method_5797());
        method_5775(stack);
    }

    /**
     * The vehicle's item: the item of the same id as its entity type.
     */
    protected class_1792 method_7557() {
        return class_7923.field_41178.method_10223(class_7923.field_41177.method_10221(method_5864()));
    }
}
