package net.fabricmc.loader.api;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.api.ModInitializer;

/**
 * Stand-in for Fabric Loader: it reads every fabric.mod.json on the class path, answers which mods
 * are there, and calls each main entry point's onInitialize once when the game starts.
 */
public final class FabricLoader {
    private static FabricLoader instance;

    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private boolean started;

    private FabricLoader() throws IOException, URISyntaxException {
        for (URL modJson : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            ModContainer mod = new ModContainer(modJson);
            // A repeated mod id replaces the earlier mod here, while Fabric Loader stops with an
            // error.
            mods.put(mod.getId(), mod);
        }
    }

    public static synchronized FabricLoader getInstance() {
        if (instance == null) {
            try {
                instance = new FabricLoader();
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Can't read the mods", e);
            }
        }
        return instance;
    }

    public boolean isModLoaded(String id) {
        return mods.containsKey(id);
    }

    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }

    public Collection<ModContainer> getAllMods() {
        return mods.values();
    }

    /**
     * The loader's hook into the game's start; later calls do nothing.
     */
    public synchronized void startGame() {
        if (started) return;
        started = true;
        for (ModContainer mod : mods.values()) {
            for (String entrypoint : mod.getMainEntrypoints()) {
                // Only a class name works here, while Fabric Loader also accepts a field or method
                // of a class as an entrypoint.
                try {
                    ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Can't start " + entrypoint, e);
                }
            }
        }
    }
}
