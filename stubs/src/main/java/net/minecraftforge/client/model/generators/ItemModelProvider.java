// Stand-in for Forge 1.20.1 (not the real loader): written from the mod's calls.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;

/** Writes assets/<ns>/models/item/<name>.json for each model built in registerModels. */
public abstract class ItemModelProvider implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    protected final ExistingFileHelper existingFileHelper;
    protected final Map<ResourceLocation, ItemModelBuilder> generatedModels = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output; this.modid = modid; this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    public ItemModelBuilder getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        if (!loc.m_135815_().contains("/")) loc = new ResourceLocation(loc.m_135827_(), "item/" + loc.m_135815_());
        // Forge also registers each generated model with the ExistingFileHelper; this stub does
        // not, and its helper checks only textures.
        return generatedModels.computeIfAbsent(loc, l -> new ItemModelBuilder(l, existingFileHelper));
    }

    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }
    public ResourceLocation mcLoc(String name) { return new ResourceLocation(name); }

    public ItemModelBuilder singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent)).texture(textureKey, texture);
    }

    public ItemModelBuilder basicItem(Item item) {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
        return getBuilder(id.toString()).parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", new ResourceLocation(id.m_135827_(), "item/" + id.m_135815_()));
    }

    /**
     * Forge's run takes a CachedOutput and returns a future; this stub writes every file before
     * returning.
     */
    @Override public void run() throws IOException {
        generatedModels.clear();
        registerModels();
        for (var e : generatedModels.entrySet())
            DataProvider.write(e.getValue().toJson(), output.m_245114_()
                    .resolve("assets/" + e.getKey().m_135827_() + "/models/" + e.getKey().m_135815_() + ".json"));
    }
}
