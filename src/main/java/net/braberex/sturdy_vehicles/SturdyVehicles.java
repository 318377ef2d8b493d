/*
 * Mod entry point. On initialize it registers four recipe serializers, then registers the eight
 * built-in resource packs bundled with the mod. The serializer set is chosen once: the
 * Polymer-backed classes when polymer-core is loaded, the plain classes otherwise, so a given
 * launch uses exactly one of the two sets. idOf builds the identifiers in the mod's namespace, and
 * PackIds and SUPPORTED are built from it.
 */
package net.braberex.sturdy_vehicles;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.braberex.sturdy_vehicles.recipe.CombiningRecipe;
import net.braberex.sturdy_vehicles.recipe.MinecartCraftingRecipe;
import net.braberex.sturdy_vehicles.recipe.MinecartUncraftingRecipe;
import net.braberex.sturdy_vehicles.recipe.SplittingRecipe;
import net.braberex.sturdy_vehicles.recipe.poly.PolyCombiningRecipe;
import net.braberex.sturdy_vehicles.recipe.poly.PolyMinecartCraftingRecipe;
import net.braberex.sturdy_vehicles.recipe.poly.PolyMinecartUncraftingRecipe;
import net.braberex.sturdy_vehicles.recipe.poly.PolySplittingRecipe;

import org.jetbrains.annotations.ApiStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SturdyVehicles implements ModInitializer {
    public static final String NAMESPACE = "sturdy_vehicles";
    /**
     * Older namespace, still used by MinecartCraftingRecipe and MinecartUncraftingRecipe to build
     * their recipe type ids.
     */
    @Deprecated(forRemoval = true)
    @ApiStatus.ScheduledForRemoval(inVersion = "Minecraft 1.22")
    public static final String LEGACY_NAMESPACE = "sturdy_carts";
    public static final Logger LOGGER = LoggerFactory.getLogger(NAMESPACE);
    /**
     * Tag key over entity types with the id sturdy_vehicles:supported. The key only names the tag;
     * its entries come from tag data.
     */
    public static final class_6862<class_1299<?>> SUPPORTED = class_6862.method_40092(class_7924.field_41266, idOf("supported"));

    /**
     * Registers the Polymer recipe serializers when polymer-core is loaded and the plain ones
     * otherwise, then the built-in packs.
     */
    @Override
    public void onInitialize() {
        // Keyed on the mod id, so the branch cannot change during a session. The set registered
        // here decides which serializer classes exist for the four recipe ids.
        if (FabricLoader.getInstance().isModLoaded("polymer-core")) {
            PolyCombiningRecipe.registerSerializer();
            PolySplittingRecipe.registerSerializer();
            PolyMinecartCraftingRecipe.registerSerializer();
            PolyMinecartUncraftingRecipe.registerSerializer();
        } else {
            CombiningRecipe.registerSerializer();
            SplittingRecipe.registerSerializer();
            MinecartCraftingRecipe.registerSerializer();
            MinecartUncraftingRecipe.registerSerializer();
        }

        // orElseThrow aborts initialization if no loaded mod has the id in NAMESPACE, so the
        // constant must match the mod's declared id.
        final ModContainer mod = FabricLoader.getInstance().getModContainer(NAMESPACE).orElseThrow();
        for (class_2960 packId : List.of(
                PackIds.FRAGILE_CARTS, PackIds.FRAGILE_OLD_CARTS, PackIds.FRAGILE_CHEST_BOATS, PackIds.FRAGILE_OLD_BOATS,
                PackIds.KEEP_MINECART_NAMES, PackIds.KEEP_CHEST_BOAT_NAMES, PackIds.UNCRAFT_MINECARTS, PackIds.UNCRAFT_CHEST_BOATS
        )) {
            // With NORMAL activation each pack appears in the pack list for the player to toggle,
            // instead of being forced on or enabled by default.
            ResourceManagerHelper.registerBuiltinResourcePack(packId, mod, ResourcePackActivationType.NORMAL);
        }
    }

    /**
     * Builds the mod's identifiers in NAMESPACE. For example, idOf("combining") gives
     * sturdy_vehicles:combining.
     */
    public static class_2960 idOf(String path) {
        return class_2960.method_60655(NAMESPACE, path);
    }

    /**
     * Ids of the built-in packs. onInitialize registers only the eight it lists, so a new id here
     * also has to be added to that list.
     */
    public interface PackIds {
        class_2960 FRAGILE_CARTS = idOf("fragile_carts");
        class_2960 FRAGILE_OLD_CARTS = idOf("fragile_old_carts");
        class_2960 FRAGILE_CHEST_BOATS = idOf("fragile_chest_boats");
        class_2960 FRAGILE_OLD_BOATS = idOf("fragile_old_boats");

        class_2960 KEEP_MINECART_NAMES = idOf("keep_minecart_names");
        class_2960 KEEP_CHEST_BOAT_NAMES = idOf("keep_chest_boat_names");

        class_2960 UNCRAFT_MINECARTS = idOf("uncraft_minecarts");
        class_2960 UNCRAFT_CHEST_BOATS = idOf("uncraft_chest_boats");
    }
}
