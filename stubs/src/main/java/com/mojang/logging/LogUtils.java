// Stand-in for Mojang's libraries for Minecraft 1.20.1 (not the real ones): written from the mod's calls.
package com.mojang.logging;

public class LogUtils {
}
