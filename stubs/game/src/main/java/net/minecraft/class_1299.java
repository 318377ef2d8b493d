package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Stand-in for the game's entity type: the vehicles, each registered under its game id with the
 * item of the same id (the spawner minecart has none), and how each makes its entity.
 */
public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1695> field_6096 = register("minecart", class_1695::new, class_1808::new);
    public static final class_1299<class_1694> field_6126 = register("chest_minecart", class_1694::new, class_1808::new);
    public static final class_1299<class_1696> field_6080 = register("furnace_minecart", class_1696::new, class_1808::new);
    public static final class_1299<class_1700> field_6058 = register("hopper_minecart", class_1700::new, class_1808::new);
    public static final class_1299<class_1701> field_6053 = register("tnt_minecart", class_1701::new, class_1808::new);
    public static final class_1299<class_1699> field_6142 = register("spawner_minecart", class_1699::new, null);
    public static final class_1299<class_1697> field_6136 = register("command_block_minecart", class_1697::new, class_1808::new);

    public static final class_1299<class_7264> field_54415 = register("acacia_chest_boat", class_7264::new, class_1749::new);
    public static final class_1299<class_7264> field_54418 = register("bamboo_chest_raft", class_7264::new, class_1749::new);
    public static final class_1299<class_7264> field_54421 = register("birch_chest_boat", class_7264::new, class_1749::new);
    public static final class_1299<class_7264> field_54423 = register("cherry_chest_boat", class_7264::new, class_1749::new);
    public static final class_1299<class_7264> field_54407 = register("dark_oak_chest_boat", class_7264::new, class_1749::new);
    public static final class_1299<class_7264> field_54413 = register("jungle_chest_boat", class_7264::new, class_1749::new);
    public static final class_1299<class_7264> field_54409 = register("mangrove_chest_boat", class_7264::new, class_1749::new);
    public static final class_1299<class_7264> field_54411 = register("oak_chest_boat", class_7264::new, class_1749::new);
    public static final class_1299<class_7264> field_54563 = register("pale_oak_chest_boat", class_7264::new, class_1749::new);
    public static final class_1299<class_7264> field_54417 = register("spruce_chest_boat", class_7264::new, class_1749::new);

    public static final class_1299<class_1690> field_54408 = register("acacia_boat", class_1690::new, class_1749::new);
    public static final class_1299<class_1690> field_54419 = register("bamboo_raft", class_1690::new, class_1749::new);
    public static final class_1299<class_1690> field_54420 = register("birch_boat", class_1690::new, class_1749::new);
    public static final class_1299<class_1690> field_54422 = register("cherry_boat", class_1690::new, class_1749::new);
    public static final class_1299<class_1690> field_54406 = register("dark_oak_boat", class_1690::new, class_1749::new);
    public static final class_1299<class_1690> field_54412 = register("jungle_boat", class_1690::new, class_1749::new);
    public static final class_1299<class_1690> field_54414 = register("mangrove_boat", class_1690::new, class_1749::new);
    public static final class_1299<class_1690> field_54410 = register("oak_boat", class_1690::new, class_1749::new);
    public static final class_1299<class_1690> field_54562 = register("pale_oak_boat", class_1690::new, class_1749::new);
    public static final class_1299<class_1690> field_54416 = register("spruce_boat", class_1690::new, class_1749::new);

    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(BiFunction<class_1299<T>, class_1937, T> factory) {
        this.factory = factory;
    }

    private static <T extends class_1297> class_1299<T> register(
            String id, BiFunction<class_1299<T>, class_1937, T> factory, Function<class_1299<T>, class_1792> item
    ) {
        class_1299<T> type = class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299<>(factory));
        // The vehicle items exist only once this class has loaded, because they are registered
        // here, while in the game the items class registers them.
        if (item != null) class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item.apply(type));
        return type;
    }

    public T method_5883(class_1937 world) {
        return factory.apply(this, world);
    }
}
