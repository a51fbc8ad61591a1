// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.util;

import com.google.gson.*;

public class GsonHelper {
    private static JsonElement req(JsonObject o, String k, String what) {
        if (!o.has(k)) throw new JsonSyntaxException("Missing " + k + ", expected to find a " + what);
        return o.get(k);
    }

    /**
     * There is no type check, so a non-string value is left to Gson's getAsString instead of
     * raising JsonSyntaxException as in the game.
     */
    public static String m_13906_(JsonObject o, String k) { return req(o, k, "string").getAsString(); }
    public static String m_13851_(JsonObject o, String k, String def) { return o.has(k) ? m_13906_(o, k) : def; }
    public static JsonObject m_13930_(JsonObject o, String k) {
        JsonElement e = req(o, k, "JsonObject");
        if (!e.isJsonObject()) throw new JsonSyntaxException("Expected " + k + " to be a JsonObject");
        return e.getAsJsonObject();
    }
    public static JsonArray m_13933_(JsonObject o, String k) {
        JsonElement e = req(o, k, "JsonArray");
        if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + k + " to be a JsonArray");
        return e.getAsJsonArray();
    }
}
