// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path root) { output = new PackOutput(root); }
    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /**
     * Runs each provider in turn with no cache of written files, unlike vanilla.
     */
    public void m_123917_() throws IOException {
        for (DataProvider p : providers) p.run();
    }
}
