// Stand-in for Minecraft's ServerAdvancementManager: advancements read from data/<ns>/advancements/**.json on the classpath.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public ServerAdvancementManager() {
        try {
            for (URL root : Collections.list(getClass().getClassLoader().getResources("data"))) {
                Path base;
                if (root.getProtocol().equals("jar")) {
                    FileSystem fs;
                    try { fs = FileSystems.newFileSystem(root.toURI(), Map.of()); } catch (FileSystemAlreadyExistsException e) { fs = FileSystems.getFileSystem(root.toURI()); }
                    base = fs.getPath("data");
                } else base = Path.of(root.toURI());
                List<Path> files;
                try (Stream<Path> s = Files.walk(base)) { files = s.filter(p -> p.toString().endsWith(".json")).toList(); }
                for (Path p : files) {
                    Path rel = base.relativize(p);
                    if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("advancements")) continue;
                    String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/');
                    ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5));
                    JsonObject json = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
                    List<List<String>> reqs = new ArrayList<>();
                    if (json.has("requirements")) for (JsonElement g : json.getAsJsonArray("requirements")) reqs.add(g.getAsJsonArray().asList().stream().map(JsonElement::getAsString).toList());
                    else for (String c : json.getAsJsonObject("criteria").keySet()) reqs.add(List.of(c));
                    advancements.put(id, new Advancement(id, reqs));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("loading advancements", e);
        }
    }

    @Nullable public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); } // getAdvancement
}
