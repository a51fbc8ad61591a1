// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    private final Path root;
    public PackOutput(Path root) { this.root = root; }
    public Path m_245114_() { return root; }
}
