// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemModelBuilder extends ModelFile {
    private ModelFile parent;
    private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();
    private final ExistingFileHelper existingFileHelper;

    public ItemModelBuilder(ResourceLocation location, ExistingFileHelper existingFileHelper) {
        super(location); this.existingFileHelper = existingFileHelper;
    }

    public ItemModelBuilder parent(ModelFile parent) { this.parent = parent; return this; }
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        if (!existingFileHelper.textureExists(texture)) throw new IllegalArgumentException("No texture found for " + texture);
        textures.put(key, texture); return this;
    }

    public JsonObject toJson() {
        JsonObject root = new JsonObject();
        // Forge drops the minecraft: prefix from the parent as it does for textures; this stub
        // writes the parent's full id.
        if (parent != null) root.addProperty("parent", parent.getLocation().toString());
        if (!textures.isEmpty()) {
            JsonObject t = new JsonObject();
            textures.forEach((k, v) -> t.addProperty(k, v.m_135827_().equals("minecraft") ? v.m_135815_() : v.toString()));
            root.add("textures", t);
        }
        return root;
    }
}
