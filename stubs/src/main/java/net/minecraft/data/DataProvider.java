// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    /** Stand-in for the vanilla run: writes this provider's files. */
    void run() throws IOException;

    static void write(JsonElement json, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json));
    }
}
