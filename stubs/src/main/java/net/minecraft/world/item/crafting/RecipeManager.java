// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;

/** The server's recipes: every data/<ns>/recipes/<path>.json on the class path, by id. */
public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    /** A recipe file: its "type" names the serializer that reads it. */
    public static Recipe<?> m_44045_(ResourceLocation id, JsonObject json) {
        String type = GsonHelper.m_13906_(json, "type");
        RecipeSerializer<?> s = BuiltInRegistries.f_256769_.m_7745_(new ResourceLocation(type));
        if (s == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        return s.m_6729_(id, json);
    }

    /** Stand-in for the data pack reload at server start: reads every "data" folder (directory or jar) on the class path. */
    public void load(ClassLoader cl) {
        try {
            for (URL u : Collections.list(cl.getResources("data"))) {
                Path data = ModLoader.pathOf(u.toURI());
                try (Stream<Path> w = Files.walk(data)) {
                    for (Path p : w.sorted().toList()) {
                        Path rel = data.relativize(p);
                        if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("recipes") || !p.toString().endsWith(".json")) continue;
                        String path = rel.subpath(2, rel.getNameCount()).toString();
                        ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5));
                        recipes.put(id, m_44045_(id, JsonParser.parseString(Files.readString(p)).getAsJsonObject()));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Recipe loading failed", e);
        }
    }

    public Collection<Recipe<?>> m_44051_() { return recipes.values(); }

    /** The first loaded recipe of the type that matches the container. */
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return recipes.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).filter(r -> r.m_5818_(container, level)).findFirst();
    }
}
