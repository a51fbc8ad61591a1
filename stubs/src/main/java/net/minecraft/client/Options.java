// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.client;

public class Options {
    public final KeyMapping f_92092_ = new KeyMapping("key.inventory", 69, "key.categories.inventory");
}
