/*
 * Chooses the item a vehicle of one of the listed exact classes yields, and passes the rest of its
 * rolled loot to the vehicle's method_5775. Each public overload gives
 * tryReplaceMainItemAndDropLootImpl the entity type to match, a getter that reads the entity type
 * held by an item of one item class, and a loot-table getter. The table is found through the
 * entity's server under a key made from the type's registry id. An empty Optional tells the caller
 * to keep its own item.
 */
package net.braberex.sturdy_vehicles.mixin_helper;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1688;
import net.minecraft.class_1690;
import net.minecraft.class_1694;
import net.minecraft.class_1695;
import net.minecraft.class_1696;
import net.minecraft.class_1697;
import net.minecraft.class_1699;
import net.minecraft.class_1700;
import net.minecraft.class_1701;
import net.minecraft.class_173;
import net.minecraft.class_1749;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1808;
import net.minecraft.class_181;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7264;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8567;
import net.minecraft.class_8836;
import net.minecraft.server.MinecraftServer;
import net.braberex.sturdy_vehicles.mixin.accessor.BoatItemAccessor;
import net.braberex.sturdy_vehicles.mixin.accessor.MinecartItemAccessor;

public final class MixinUtil {
    private MixinUtil() { }

    /**
     * isVanilla compares getClass() against these nine classes, so a subclass of any of them is
     * not accepted.
     */
    private static final Set<Class<? extends class_8836>> VANILLA_VEHICLES = Set.of(
            class_1690.class,
            class_7264.class,
            class_1694.class,
            class_1696.class,
            class_1700.class,
            class_1701.class,
            class_1697.class,
            class_1695.class,
            class_1699.class
    );

    /**
     * Uses the minecart's entity type from method_5864 as the variant that loot items must match.
     */
    public static Optional<class_1792> tryReplaceMainItemAndDropLoot(class_1282 source, class_1688 minecart) {
        return tryReplaceMainItemAndDropLootImpl(
                source,
                minecart,
                minecart.method_5864(),
                MixinUtil::getMinecartType,
                MixinUtil::getMinecartLoot
        );
    }

    /**
     * Uses the boat's entity type from method_5864 as the variant that loot items must match.
     */
    public static Optional<class_1792> tryReplaceMainItemAndDropLoot(class_1282 source, class_1690 boat) {
        return tryReplaceMainItemAndDropLootImpl(source, boat, boat.method_5864(), MixinUtil::getBoatVariant, MixinUtil::getBoatLoot);
    }

    private static boolean isVanilla(class_8836 vehicle) {
        return VANILLA_VEHICLES.contains(vehicle.getClass());
    }

    /**
     * Example with vehicle variant A and rolled stacks [X count 2, B count 1, A count 1, Y count
     * 1], where B and A are items of variants B and A: X is dropped, B is held aside, A matches
     * and stops the scan, the trailing loop drops Y, then B is dropped and A is returned.
     */
    private static <E extends class_8836, V> Optional<class_1792> tryReplaceMainItemAndDropLootImpl(
            class_1282 source,
            E vehicle,
            V vehicleVariant,
            Function<class_1792, Optional<V>> itemVariantGetter,
            Function<E, class_52> lootGetter
    ) {
        // Unlisted classes get no roll at all, and the caller keeps its original item.
        if (!isVanilla(vehicle)) return Optional.empty();

        class_52 lootTable = lootGetter.apply(vehicle);
        // This is an identity check against the fallback that getLootTable returns when the entity
        // has no world or server; no roll is made in that case.
        if (lootTable == class_52.field_948) return Optional.empty();

        // The cast requires method_37908() to return a class_3218; any other world type throws
        // ClassCastException before anything is rolled.
        class_8567.class_8568 lootParamsBuilder = new class_8567.class_8568((class_3218) vehicle.method_37908())
                .method_51874(class_181.field_1226, vehicle)
                .method_51874(class_181.field_24424, vehicle.method_19538())
                .method_51874(class_181.field_1231, source)
                .method_51877(class_181.field_1230, source.method_5529())
                .method_51877(class_181.field_1227, source.method_5526());

        // lootItr.remove() below needs this list to allow removal; an empty roll yields
        // class_1802.field_8162.
        List<class_1799> loot = lootTable.method_51878(lootParamsBuilder.method_51875(class_173.field_1173));

        // Holds the first matching item, plus the first non-matching variant stack as a fallback
        // result; that fallback is dropped after the scan only if a match turns up.
        class_1792 matchingVehicleItem = null;
        class_1799 someVehicleStack = null;
        var lootItr = loot.iterator();

        // keep the first single stack matching the vehicle's variant, drop everything else
        while (lootItr.hasNext()) {
            var stack = lootItr.next();
            // Only one-item stacks qualify, so a stack of two variant items is dropped whole and
            // never split.
            if (stack.method_7947() == 1) {
                var item = stack.method_7909();
                var itemType = itemVariantGetter.apply(item);

                if (itemType.isPresent()) {
                    if (itemType.get() == vehicleVariant) {
                        matchingVehicleItem = item;
                        lootItr.remove();
                        break;
                    } else if (someVehicleStack == null) {
                        someVehicleStack = stack;
                        lootItr.remove();
                        continue;
                    }
                }
            }

            // Reached for multi-item stacks, for items with no variant, and for every non-matching
            // variant stack after the first.
            vehicle.method_5775(stack);
        }

        while (lootItr.hasNext()) vehicle.method_5775(lootItr.next());

        if (matchingVehicleItem == null) {
            // With no match, the held-aside stack is not dropped; its item becomes the result, or
            // class_1802.field_8162 if no such stack was seen.
            return Optional.of(someVehicleStack == null ? class_1802.field_8162 : someVehicleStack.method_7909());
        }

        if (someVehicleStack != null) vehicle.method_5775(someVehicleStack);
        return Optional.of(matchingVehicleItem);
    }

    /**
     * Items other than class_1808 give empty and count as plain loot; the cast relies on
     * MinecartItemAccessor being applied to class_1808.
     */
    private static Optional<class_1299<?>> getMinecartType(class_1792 item) {
        return (item instanceof class_1808 minecartItem) ?
                Optional.of(((MinecartItemAccessor) minecartItem).sturdy_carts$getType()) :
                Optional.empty();
    }

    private static Optional<class_1299<?>> getBoatVariant(class_1792 item) {
        return (item instanceof class_1749 boatItem) ?
                Optional.of(((BoatItemAccessor) boatItem).sturdy_carts$getType()) :
                Optional.empty();
    }

    private static class_52 getMinecartLoot(class_1688 minecart) {
        return getLootTable(minecart, MixinUtil::getLootKey);
    }

    private static class_52 getBoatLoot(class_1690 boat) {
        return getLootTable(boat, MixinUtil::getLootKey);
    }

    private static <V extends class_8836> class_52 getLootTable(V entity, Function<V, class_5321<class_52>> lootKeyGetter) {
        return getServer(entity).map(
                server -> server.method_58576()
                        .method_58295(lootKeyGetter.apply(entity))
        ).orElse(class_52.field_948);
    }

    /**
     * Empty when the entity has no world or method_8503() returns null, which makes getLootTable
     * use its fallback.
     */
    private static Optional<MinecraftServer> getServer(class_1297 entity) {
        return Optional.ofNullable(entity.method_37908()).flatMap(world -> Optional.ofNullable(world.method_8503()));
    }

    /**
     * The entity type's registry id with entities/ put before its path, the key that LootKeys
     * holds for each vehicle kind.
     */
    private static class_5321<class_52> getLootKey(class_8836 vehicle) {
        return class_5321.method_29179(class_7924.field_50079, withEntitiesPrefix(class_7923.field_41177.method_10221(vehicle.method_5864())));
    }

    /**
     * Example: namespace ns with path foo becomes ns:entities/foo, with the namespace unchanged.
     */
    private static class_2960 withEntitiesPrefix(class_2960 id) {
        return id.method_45138("entities/");
    }
}
