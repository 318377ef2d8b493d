package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the server's reloadable registries: the loot tables that its data packs hold.
 */
public final class class_9383 {
    private final Map<class_5321<class_52>, class_52> lootTables = new HashMap<>();

    /**
     * An absent table gives field_948.
     */
    public class_52 method_58295(class_5321<class_52> key) {
        return lootTables.getOrDefault(key, class_52.field_948);
    }

    /**
     * The host's part: puts a table under its key, as a data pack would.
     */
    public void putLootTable(class_5321<class_52> key, class_52 table) {
        lootTables.put(key, table);
    }
}
