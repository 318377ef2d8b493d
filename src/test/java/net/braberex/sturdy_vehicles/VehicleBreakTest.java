/*
 * Builds vehicles in fresh worlds, puts a loot table under the vehicle's loot key, names the
 * vehicle and breaks it, then compares the stacks its world dropped, in order. The cases are an
 * exact own-item match, a boat, another vehicle item of the family, loot with no single vehicle
 * item, no loot table, and a subclass.
 */
package net.braberex.sturdy_vehicles;

import static net.braberex.sturdy_vehicles.Host.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1695;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_8836;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

/**
 * Breaking vehicles through the mod's hook: what lands in the world, main drop last.
 */
class VehicleBreakTest {
    /**
     * JUnit makes a new instance for each test, so loot tables and dropped stacks don't carry over
     * between tests.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = new class_3218(server);
    /**
     * A second world keeps the second vehicle's drops apart, since breakNamed returns everything
     * the vehicle's world holds.
     */
    private final class_3218 otherWorld = new class_3218(server);

    private String breakNamed(class_8836 vehicle, class_5321<class_52> lootKey, class_1799... loot) {
        // A null key registers no loot, so that vehicle has no table.
        if (lootKey != null) server.method_58576().putLootTable(lootKey, new class_52(List.of(loot)));
        vehicle.method_5665("Named");
        vehicle.method_7516(new class_1282(null, null));
        return vehicle.method_37908().droppedStacks.toString();
    }

    @Test
    void ownItemIsTheNamedMainDropAndTheRestDropsAsItIs() {
        // The chest drops first and the renamed chest minecart last, though the loot lists the
        // chest minecart second.
        assertEquals("[1 minecraft:chest, 1 minecraft:chest_minecart [Named]]", breakNamed(
                class_1299.field_6126.method_5883(world), LootKeys.CHEST_MINECART, stack("chest", 1), stack("chest_minecart", 1)));
        assertEquals("[1 minecraft:chest, 1 minecraft:oak_boat [Named]]", breakNamed(
                class_1299.field_54410.method_5883(otherWorld), LootKeys.OAK_BOAT, stack("oak_boat", 1), stack("chest", 1)));
    }

    @Test
    void exactMatchWinsOverAnEarlierVehicleItemOfTheFamily() {
        // The minecart comes earlier, but chest_minecart matches the vehicle exactly, so it
        // becomes the named main drop and the minecart drops plain.
        assertEquals("[1 minecraft:chest, 1 minecraft:minecart, 1 minecraft:chest_minecart [Named]]", breakNamed(
                class_1299.field_6126.method_5883(world), LootKeys.CHEST_MINECART,
                stack("minecart", 1), stack("chest_minecart", 1), stack("chest", 1)));
    }

    @Test
    void withoutExactMatchAnotherSingleVehicleItemIsTheMainDrop() {
        // The pale oak chest boat's loot holds no pale oak chest boat, so the single pale oak boat
        // becomes the named main drop instead.
        assertEquals("[1 minecraft:chest, 1 minecraft:pale_oak_boat [Named]]", breakNamed(
                class_1299.field_54563.method_5883(world), LootKeys.PALE_OAK_CHEST_BOAT, stack("chest", 1), stack("pale_oak_boat", 1)));
    }

    @Test
    void lootOfNoSingleVehicleItemLeavesNoMainDrop() {
        // The stack of two minecarts is not a single vehicle item, so nothing is renamed and the
        // stacks keep their loot order.
        assertEquals("[2 minecraft:minecart, 1 minecraft:chest]", breakNamed(
                class_1299.field_6096.method_5883(world), LootKeys.MINECART, stack("minecart", 2), stack("chest", 1)));
    }

    @Test
    void noLootTableOrAVehicleSubclassLeavesTheGamesOwnDrop() {
        // No table is registered for the furnace minecart, so only the game's own named item
        // drops.
        assertEquals("[1 minecraft:furnace_minecart [Named]]", breakNamed(class_1299.field_6080.method_5883(world), null));

        class ModdedMinecart extends class_1695 {
            ModdedMinecart() {
                super(class_1299.field_6096, otherWorld);
            }
        }
        // The local subclass drops the game's named minecart, and the chest from the MINECART
        // table does not appear.
        assertEquals("[1 minecraft:minecart [Named]]", breakNamed(new ModdedMinecart(), LootKeys.MINECART, stack("chest", 1)));
    }
}
