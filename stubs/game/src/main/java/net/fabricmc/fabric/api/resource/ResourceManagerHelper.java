package net.fabricmc.fabric.api.resource;

import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;

/**
 * Stand-in for Fabric API's resource helper: it keeps the built-in packs that mods register.
 */
public final class ResourceManagerHelper {
    private static final Map<class_2960, Path> BUILTIN_PACKS = new LinkedHashMap<>();

    private ResourceManagerHelper() { }

    /**
     * The pack is the folder resourcepacks/<id path> of the mod; false when the mod has no such folder.
     */
    public static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, ResourcePackActivationType activationType) {
        Optional<Path> pack = container.findPath("resourcepacks/" + id.path());
        pack.ifPresent(path -> BUILTIN_PACKS.put(id, path));
        return pack.isPresent();
    }

    public static Map<class_2960, Path> getBuiltinPacks() {
        return Collections.unmodifiableMap(BUILTIN_PACKS);
    }
}
