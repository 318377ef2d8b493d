package net.minecraft;

/**
 * Stand-in for the game's entity: its type, its world, its custom name, and the stacks it drops.
 */
public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final class_243 pos = new class_243(0, 0, 0);
    private String customName;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_243 method_19538() {
        return pos;
    }

    public String method_5797() {
        return customName;
    }

    public void method_5665(String name) {
        this.customName = name;
    }

    /**
     * The stack lands in the world, unless it is empty.
     */
    public void method_5775(class_1799 stack) {
        if (!stack.method_7960()) world.droppedStacks.add(stack);
    }
}
