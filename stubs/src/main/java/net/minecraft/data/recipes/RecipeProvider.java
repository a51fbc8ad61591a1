// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/** Writes each recipe's JSON to data/<ns>/recipes/<path>.json (advancements are left out). */
public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    /**
     * Returns an empty criterion here, unlike vanilla, which builds an inventory-changed trigger
     * for the item.
     */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) { return new CriterionTriggerInstance() {}; }

    @Override public void run() throws IOException {
        Map<ResourceLocation, FinishedRecipe> recipes = new LinkedHashMap<>();
        m_245200_(r -> {
            if (recipes.putIfAbsent(r.m_6445_(), r) != null) throw new IllegalStateException("Duplicate recipe " + r.m_6445_());
        });
        for (var e : recipes.entrySet()) {
            ResourceLocation id = e.getKey();
            DataProvider.write(e.getValue().m_125966_(),
                    output.m_245114_().resolve("data/" + id.m_135827_() + "/recipes/" + id.m_135815_() + ".json"));
        }
    }
}
