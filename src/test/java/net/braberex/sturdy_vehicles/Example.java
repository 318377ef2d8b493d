package net.braberex.sturdy_vehicles;

import static net.braberex.sturdy_vehicles.Host.*;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1694;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3955;
import net.minecraft.class_52;

/**
 * The start's example: the game's stand-in starts with the mod, then, as the host, breaks a named
 * chest minecart whose loot table gives a chest minecart and a chest, and crafts a named minecart
 * under a chest through a combining recipe read from JSON.
 */
public class Example {
    public static void main(String[] args) {
        SERVER.method_58576().putLootTable(LootKeys.CHEST_MINECART, new class_52(List.of(stack("chest_minecart", 1), stack("chest", 1))));
        class_3218 world = new class_3218(SERVER);
        class_1694 cart = class_1299.field_6126.method_5883(world);
        cart.method_5665("Treasure Cart");
        cart.method_7516(new class_1282(null, null));
        System.out.println("Breaking the chest minecart dropped: " + world.droppedStacks);

        class_3955 recipe = recipe("""
                {"type": "sturdy_vehicles:combining", "addition": "minecraft:chest", "base": "minecraft:minecart",
                 "result": {"id": "minecraft:chest_minecart"}}""");
        class_1799 crafted = recipe.method_8116(grid(1, stack("chest", 1), named(stack("minecart", 1), "Old Rusty")), null);
        System.out.println("Crafting a chest over the named minecart gave: " + crafted);
    }
}
