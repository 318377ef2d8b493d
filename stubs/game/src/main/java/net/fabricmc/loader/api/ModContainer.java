package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Stand-in for Fabric Loader's mod container: a mod's fabric.mod.json and the folder or jar that holds it.
 */
public final class ModContainer {
    private final JsonObject metadata;
    private final Path root;

    ModContainer(URL modJson) throws IOException, URISyntaxException {
        try (Reader reader = new InputStreamReader(modJson.openStream(), StandardCharsets.UTF_8)) {
            this.metadata = JsonParser.parseReader(reader).getAsJsonObject();
        }
        URI uri = modJson.toURI();
        this.root = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri).getParent();
    }

    public String getId() {
        return metadata.get("id").getAsString();
    }

    public Optional<Path> findPath(String file) {
        Path path = root.resolve(file);
        return Files.exists(path) ? Optional.of(path) : Optional.empty();
    }

    public List<String> getMixinConfigs() {
        return strings(metadata.get("mixins"));
    }

    List<String> getMainEntrypoints() {
        JsonObject entrypoints = metadata.getAsJsonObject("entrypoints");
        return strings(entrypoints == null ? null : entrypoints.get("main"));
    }

    private static List<String> strings(JsonElement array) {
        List<String> strings = new ArrayList<>();
        // An entry written as a JSON object, which fabric.mod.json allows for mixins and
        // entrypoints, fails here, while Fabric Loader reads it.
        if (array != null) array.getAsJsonArray().forEach(element -> strings.add(element.getAsString()));
        return strings;
    }
}
