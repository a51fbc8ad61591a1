/*
 * Builds the item model files for every entry in ModItems.ITEMS during data generation.
 * registerModels goes through the registry entries and gives each item one model: a layered potion
 * or tipped-arrow model, a three-layer spawn egg model, a single-texture model that borrows a
 * texture under another name, or a plain generated model. Each special case ends with continue, so
 * no item gets two models.
 */
package cn.lanvovik.eternal_food_mod_1789477527.datagen;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // modLoc resolves paths against this mod id, so every texture path below points into this
        // mod's namespace.
        super(output, "eternal_food_mod_1789477527", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        for (RegistryObject<Item> item : ModItems.ITEMS.getEntries()) {
            Item value = item.get();

            // The three potion variants share one model shape. Their registry path names both the
            // model and the layer1 texture.
            if (value == ModItems.ETERNAL_POTION.get()
                || value == ModItems.ETERNAL_SPLASH_POTION.get()
                || value == ModItems.ETERNAL_LINGERING_POTION.get()) {
                potionItemModel(item.getId().m_135815_());
                continue;
            }

            if (value == ModItems.ETERNAL_TIPPED_ARROW.get()) {
                tippedArrowItemModel(item.getId().m_135815_());
                continue;
            }

            // These three items borrow a texture under a different name. For example, the fuel
            // item's layer0 points at item/eternal_blaze_powder and not at its own path.
            if (value == ModItems.ETERNAL_FUEL.get()) {
                singleTexture(item.getId().m_135815_(), mcLoc("item/generated"), "layer0", modLoc("item/eternal_blaze_powder"));
                continue;
            }

            if (value == ModItems.ETERNAL_ENCHANTED_FISH.get()) {
                singleTexture(item.getId().m_135815_(), mcLoc("item/generated"), "layer0", modLoc("item/eternal_fish"));
                continue;
            }

            if (value == ModItems.ETERNAL_ABYSS.get()) {
                singleTexture(item.getId().m_135815_(), mcLoc("item/generated"), "layer0", modLoc("item/abyss"));
                continue;
            }

            if (value == ModItems.ETERNAL_SPAWN_EGG.get()) {
                spawnEggItemModel(item.getId().m_135815_());
                continue;
            }

            // Any item not matched above falls through to basicItem, which expects a texture named
            // after the item's registry path.
            basicItem(value);
        }
    }

    /**
     * Uses the shared potion overlay as layer0 and the item's own texture as layer1, both on the
     * item/generated parent.
     */
    private void potionItemModel(String name) {
        getBuilder(name)
            .parent(new ModelFile.UncheckedModelFile("item/generated"))
            .texture("layer0", modLoc("item/potion_overlay"))
            .texture("layer1", modLoc("item/" + name));
    }

    /**
     * All three textures are fixed, so name only sets the output file and is never used as a
     * texture path.
     */
    private void spawnEggItemModel(String name) {
        getBuilder(name)
            .parent(new ModelFile.UncheckedModelFile("item/generated"))
            .texture("layer0", modLoc("item/eternal_spawn_egg"))
            .texture("layer1", modLoc("item/spawn_egg"))
            .texture("layer2", modLoc("item/spawn_egg_overlay"));
    }

    /**
     * The arrow head goes in layer0 and the base in layer1. As with the spawn egg, the textures
     * are fixed and name only picks the output file.
     */
    private void tippedArrowItemModel(String name) {
        getBuilder(name)
            .parent(new ModelFile.UncheckedModelFile("item/generated"))
            .texture("layer0", modLoc("item/tipped_arrow_head"))
            .texture("layer1", modLoc("item/eternal_tipped_arrow_base"));
    }
}
