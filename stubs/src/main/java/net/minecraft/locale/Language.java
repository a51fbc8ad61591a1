// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;

/** English lines of every assets/<ns>/lang/en_us.json on the class path. */
public class Language {
    private static Language instance;
    private final Map<String, String> lines = new HashMap<>();

    public static synchronized Language m_128107_() {
        if (instance == null) instance = new Language();
        return instance;
    }

    /**
     * This stub reads the en_us.json of every namespace under assets on the class path, while
     * vanilla's default language reads only the minecraft one.
     */
    private Language() {
        try {
            Enumeration<URL> roots = Language.class.getClassLoader().getResources("assets");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if (url.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (var e : Collections.list(jar.entries()))
                        if (e.getName().matches("assets/[^/]+/lang/en_us\\.json")) load(jar.getInputStream(e));
                } else {
                    try (var dirs = Files.list(Paths.get(url.toURI()))) {
                        for (Path d : dirs.toList()) {
                            Path f = d.resolve("lang/en_us.json");
                            if (Files.exists(f)) load(Files.newInputStream(f));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            // A read failure throws here, where vanilla logs the error and keeps going.
            throw new UncheckedIOException(new IOException(e));
        }
    }

    private void load(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> lines.put(e.getKey(), e.getValue().getAsString()));
        }
    }

    public String m_6834_(String key) { return lines.getOrDefault(key, key); }
}
