/*
 * Generates the mod's crafting and cooking recipes during data generation: one recipe-building
 * override pushes every recipe into the writer it is handed. Each recipe goes either through the
 * vanilla shapeless and cooking builders or through a hand-built FinishedRecipe. Most eternal
 * items come from one loop over ModItems.ETERNAL_TO_BASE plus a run of fixed shapeless recipes,
 * while cook adds three heat-based recipes per raw item. Five helpers write their own JSON
 * (category, ingredients, result) and name a serializer from ModRecipes, so mod code, not the
 * vanilla shapeless serializer, reads those recipes back. Every RegistryObject.get() here needs
 * the mod's items and serializers registered before generation runs.
 */
package cn.lanvovik.eternal_food_mod_1789477527.datagen;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalSpawnEggItem;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;
import cn.lanvovik.eternal_food_mod_1789477527.recipe.ModRecipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.RegistryObject;

/**
 * Extends the vanilla RecipeProvider, which calls the override below and writes each accepted
 * FinishedRecipe, plus any non-null advancement, to the pack output.
 */
public class ModRecipeProvider extends RecipeProvider {

    /**
     * The PackOutput goes to RecipeProvider, which uses it to decide where the generated recipe
     * and advancement files land.
     */
    public ModRecipeProvider(PackOutput output) {
        super(output);
    }

    /**
     * Each recipe passed to writer becomes one JSON file keyed by its id. RecipeProvider rejects a
     * repeated id, which is why recipes sharing a result get explicit ids below.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {
        // 基础永恒食物（普通 + 下界之星 → 永恒）
        for (Map.Entry<RegistryObject<Item>, Item> entry : ModItems.ETERNAL_TO_BASE.entrySet()) {
            // Keys are the eternal results and values the plain base items. The base item alone
            // decides which of the three recipe shapes below is used.
            Item result = entry.getKey().get();
            // Plain == works because each registered Item is one shared instance. The
            // Items.f_42718_ base skips the builder and goes through its own serializer.
            if (entry.getValue() == Items.f_42718_) {
                // 迷之炖菜
                saveSuspiciousStewRecipe(writer, result);
            } else if (entry.getValue() == Items.f_41953_ || entry.getValue() == Items.f_41952_) {
                // 这两种基础物品额外需要一个标签材料
                ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, result)
                        .m_126209_(entry.getValue())
                        .m_126209_(Items.f_42686_)
                        .m_206419_(ItemTags.f_13146_)
                        .m_126132_("has_nether_star", m_125977_(Items.f_42686_))
                        .m_176498_(writer);
            } else {
                // Default case: the base item plus f_42686_. m_176498_ takes the recipe id from
                // the result item's registry name, so each map key must be a different item or
                // generation stops on a duplicate id.
                ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, result)
                        .m_126209_(entry.getValue())
                        .m_126209_(Items.f_42686_) // nether star
                        .m_126132_("has_nether_star", m_125977_(Items.f_42686_))
                        .m_176498_(writer);
            }
        }

        // 九种永恒食材合成
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, ModItems.ETERNAL_FISH.get())
                .m_126209_(ModItems.ETERNAL_COOKED_BEEF.get())
                .m_126209_(ModItems.ETERNAL_GOLDEN_CARROT.get())
                .m_126209_(ModItems.ETERNAL_COOKED_PORKCHOP.get())
                .m_126209_(ModItems.ETERNAL_CAKE_SLICE.get())
                .m_126209_(ModItems.ETERNAL_COOKED_MUTTON.get())
                .m_126209_(ModItems.ETERNAL_BAKED_POTATO.get())
                .m_126209_(ModItems.ETERNAL_COOKED_COD.get())
                .m_126209_(ModItems.ETERNAL_PUMPKIN_PIE.get())
                .m_126209_(ModItems.ETERNAL_MELON_SLICE.get())
                .m_126132_("has_eternal_cooked_beef", m_125977_(ModItems.ETERNAL_COOKED_BEEF.get()))
                .m_176498_(writer);

        // 亵渎海鲜
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, ModItems.ETERNAL_BLASPHEMOUS_FISH.get())
                .m_126209_(ModItems.ETERNAL_FISH.get())
                .m_126209_(ModItems.ETERNAL_ROTTEN_FLESH.get())
                .m_126209_(ModItems.ETERNAL_POISONOUS_POTATO.get())
                .m_126209_(ModItems.ETERNAL_PUFFERFISH.get())
                .m_126209_(ModItems.ETERNAL_SPIDER_EYE.get())
                .m_126132_("has_eternal_fish", m_125977_(ModItems.ETERNAL_FISH.get()))
                .m_176498_(writer);

        // 深渊
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, ModItems.ETERNAL_ABYSS.get())
                .m_126209_(ModItems.ETERNAL_PUFFERFISH.get())
                .m_126209_(ModItems.ETERNAL_ROTTEN_FLESH.get())
                .m_126209_(ModItems.ETERNAL_CHICKEN.get())
                .m_126132_("has_eternal_pufferfish", m_125977_(ModItems.ETERNAL_PUFFERFISH.get()))
                .m_176498_(writer);

        // 紫颂果+：永恒紫颂果 + 末影珍珠 + 一种原版材料
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.FOOD, ModItems.ETERNAL_CHORUS_FRUIT_PLUS.get())
                .m_126209_(ModItems.ETERNAL_CHORUS_FRUIT.get())
                .m_126209_(Items.f_42584_) // ender_pearl
                .m_126209_(Items.f_42735_)
                .m_126132_("has_eternal_chorus_fruit", m_125977_(ModItems.ETERNAL_CHORUS_FRUIT.get()))
                .m_176498_(writer);

        // 永恒药水箭的两种配方
        saveTippedArrowRecipe(writer, "eternal_tipped_arrow_from_tipped_arrow",
                Items.f_42738_, Items.f_42686_);
        // Both tipped-arrow recipes yield the same item, so they need the distinct names passed as
        // ids. This second one starts from the mod's own lingering potion with f_42412_ instead of
        // a nether star.
        saveTippedArrowRecipe(writer, "eternal_tipped_arrow_from_lingering_potion",
                ModItems.ETERNAL_LINGERING_POTION.get(), Items.f_42412_);

        // 永恒燃料：六种原版材料 + 下界之星
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ETERNAL_FUEL.get())
                .m_126209_(Items.f_42593_)
                .m_126209_(Items.f_42515_)
                .m_126209_(Items.f_42200_)
                .m_126209_(Items.f_42414_)
                .m_126209_(Items.f_42585_)
                .m_126209_(Items.f_42448_)
                .m_126209_(Items.f_42686_) // nether star
                .m_126132_("has_nether_star", m_125977_(Items.f_42686_))
                .m_126140_(writer, new ResourceLocation("eternal_food_mod_1789477527", "eternal_fuel"));

        // 熔炉、烟熏炉、营火烹饪配方
        cook(writer, ModItems.ETERNAL_BEEF, ModItems.ETERNAL_COOKED_BEEF);
        // With the beef call, these eight cook calls write 24 recipes. Each cooked item may appear
        // only once here, since all three ids are built from it and a repeat would collide.
        cook(writer, ModItems.ETERNAL_PORKCHOP, ModItems.ETERNAL_COOKED_PORKCHOP);
        cook(writer, ModItems.ETERNAL_CHICKEN, ModItems.ETERNAL_COOKED_CHICKEN);
        cook(writer, ModItems.ETERNAL_MUTTON, ModItems.ETERNAL_COOKED_MUTTON);
        cook(writer, ModItems.ETERNAL_RABBIT, ModItems.ETERNAL_COOKED_RABBIT);
        cook(writer, ModItems.ETERNAL_COD, ModItems.ETERNAL_COOKED_COD);
        cook(writer, ModItems.ETERNAL_SALMON, ModItems.ETERNAL_COOKED_SALMON);
        cook(writer, ModItems.ETERNAL_POTATO, ModItems.ETERNAL_BAKED_POTATO);

        // 永恒附魔之瓶：附魔之瓶 + 下界之星
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ETERNAL_EXPERIENCE_BOTTLE.get())
                .m_126209_(Items.f_42612_) // experience_bottle
                .m_126209_(Items.f_42686_) // nether star
                .m_126132_("has_nether_star", m_125977_(Items.f_42686_))
                .m_176498_(writer);

        // 永恒焰火火箭：焰火火箭 + 下界之星
        saveFireworkRocketRecipe(writer, "eternal_firework_rocket",
                Items.f_42688_, Items.f_42686_);

        // 永恒刷怪蛋：任意刷怪蛋 + 下界之星
        saveSpawnEggRecipe(writer);

        // 永恒之星：下界之星 + 八种原版材料
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ETERNAL_STAR.get())
                .m_126209_(Items.f_42686_) // nether star
                .m_126209_(Items.f_42364_)
                .m_126209_(Items.f_276468_)
                .m_126209_(Items.f_42735_)
                .m_126209_(Items.f_42418_)
                .m_126209_(Items.f_42104_)
                .m_126209_(Items.f_42437_)
                .m_126209_(Items.f_151049_)
                .m_126209_(Items.f_220224_)
                .m_126132_("has_nether_star", m_125977_(Items.f_42686_))
                .m_176498_(writer);

        // 全域：4×石头 + 4×深板岩 + 1×下界之星
        saveFullDomainRecipe(writer);

        // 永恒雪球：雪球 + 下界之星
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ETERNAL_SNOWBALL.get())
                .m_126209_(Items.f_42452_) // snowball
                .m_126209_(Items.f_42686_) // nether star
                .m_126132_("has_nether_star", m_125977_(Items.f_42686_))
                .m_176498_(writer);

        // 永恒末影珍珠：末影珍珠 + 下界之星
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ETERNAL_ENDER_PEARL.get())
                .m_126209_(Items.f_42584_) // ender_pearl
                .m_126209_(Items.f_42686_) // nether star
                .m_126132_("has_nether_star", m_125977_(Items.f_42686_))
                .m_176498_(writer);

        // 永恒烈焰弹：烈焰弹 + 下界之星
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ETERNAL_FIRE_CHARGE.get())
                .m_126209_(Items.f_42613_) // fire_charge
                .m_126209_(Items.f_42686_) // nether star
                .m_126132_("has_nether_star", m_125977_(Items.f_42686_))
                .m_176498_(writer);

        // 永恒火球：永恒烈焰弹 + 一种原版材料
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ETERNAL_FIREBALL.get())
                .m_126209_(ModItems.ETERNAL_FIRE_CHARGE.get())
                .m_126209_(Items.f_41996_)
                .m_126132_("has_eternal_fire_charge", m_125977_(ModItems.ETERNAL_FIRE_CHARGE.get()))
                .m_176498_(writer);

        // 永恒凋零头颅：凋零头颅 + 下界之星
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ETERNAL_WITHER_SKULL.get())
                .m_126209_(Items.f_42679_) // wither_skeleton_skull
                .m_126209_(Items.f_42686_) // nether star
                .m_126132_("has_nether_star", m_125977_(Items.f_42686_))
                .m_176498_(writer);

        // 蓝色永恒凋零头颅：永恒凋零头颅 + 一种原版材料
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ETERNAL_WITHER_SKULL_BLUE.get())
                .m_126209_(ModItems.ETERNAL_WITHER_SKULL.get())
                .m_126209_(Items.f_41996_)
                .m_126132_("has_eternal_wither_skull", m_125977_(ModItems.ETERNAL_WITHER_SKULL.get()))
                .m_176498_(writer);
    }

    /**
     * Writes smelting, smoking and campfire recipes from one raw item to one cooked item, each
     * giving 0.35 experience. The three ids share the cooked item's namespace and path and differ
     * only by suffix.
     */
    private static void cook(Consumer<FinishedRecipe> writer, RegistryObject<Item> raw, RegistryObject<Item> cooked) {
        Item rawItem = raw.get();
        Item cookedItem = cooked.get();
        // The cooked item's registry id is the base for all three recipe ids; for example, ns:item
        // becomes ns:item_from_smelting.
        ResourceLocation cookedId = BuiltInRegistries.f_257033_.m_7981_(cookedItem);
        // The unlock criterion is named from the raw item's path, so a raw item registered as
        // ns:foo gives has_foo. The name only labels the advancement trigger.
        String unlock = "has_" + BuiltInRegistries.f_257033_.m_7981_(rawItem).m_135815_();

        // Cooking time is in ticks at 20 per second: 200 is 10 seconds here, against 100 (5 s) for
        // the smoker and 600 (30 s) for the campfire below.
        SimpleCookingRecipeBuilder.m_246179_(Ingredient.m_43929_(rawItem), RecipeCategory.FOOD, cookedItem, 0.35f, 200)
                .m_126132_(unlock, m_125977_(rawItem))
                .m_126140_(writer, new ResourceLocation(cookedId.m_135827_(), cookedId.m_135815_() + "_from_smelting"));
        SimpleCookingRecipeBuilder.m_246159_(Ingredient.m_43929_(rawItem), RecipeCategory.FOOD, cookedItem, 0.35f, 100)
                .m_126132_(unlock, m_125977_(rawItem))
                .m_126140_(writer, new ResourceLocation(cookedId.m_135827_(), cookedId.m_135815_() + "_from_smoking"));
        // The campfire variant takes three times the furnace time and gives the same experience.
        SimpleCookingRecipeBuilder.m_247020_(Ingredient.m_43929_(rawItem), RecipeCategory.FOOD, cookedItem, 0.35f, 600)
                .m_126132_(unlock, m_125977_(rawItem))
                .m_126140_(writer, new ResourceLocation(cookedId.m_135827_(), cookedId.m_135815_() + "_from_campfire_cooking"));
    }

    /**
     * Builds a recipe of two single-item ingredients that always yields ETERNAL_TIPPED_ARROW,
     * stored under the given name in the mod namespace.
     */
    private static void saveTippedArrowRecipe(Consumer<FinishedRecipe> writer, String name,
                                              Item potionSource, Item other) {
        // The caller picks the name, so the two tipped-arrow calls have to pass different names to
        // avoid a duplicate id.
        ResourceLocation id = new ResourceLocation("eternal_food_mod_1789477527", name);
        // The result id is looked up once and captured by the anonymous recipe, so the arrow item
        // must already be registered when this runs.
        ResourceLocation resultId = BuiltInRegistries.f_257033_.m_7981_(ModItems.ETERNAL_TIPPED_ARROW.get());
        // A hand-built FinishedRecipe lets the JSON name TIPPED_ARROW_SERIALIZER; the keys written
        // below (category, ingredients, result.item) are what that serializer has to read.
        writer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                json.addProperty("category", "misc");
                JsonArray ingredients = new JsonArray();
                // Ingredient.m_43929_ of a single item serializes to one JSON object naming that
                // item, so each array entry stands for exactly one slot.
                ingredients.add(Ingredient.m_43929_(potionSource).m_43942_());
                ingredients.add(Ingredient.m_43929_(other).m_43942_());
                json.add("ingredients", ingredients);
                JsonObject resultJson = new JsonObject();
                resultJson.addProperty("item", resultId.toString());
                json.add("result", resultJson);
            }
            @Override public ResourceLocation m_6445_() { return id; }
            @Override public RecipeSerializer<?> m_6637_() { return ModRecipes.TIPPED_ARROW_SERIALIZER.get(); }
            // Returning null from both advancement methods means RecipeProvider writes no unlock
            // advancement for this recipe, unlike the builder-made recipes.
            @Override public JsonObject m_5860_() { return null; }
            @Override public ResourceLocation m_6448_() { return null; }
        });
    }

    /**
     * Builds one recipe that accepts any spawn egg other than the mod's own, plus f_42686_, and
     * yields ETERNAL_SPAWN_EGG.
     */
    private static void saveSpawnEggRecipe(Consumer<FinishedRecipe> writer) {
        List<Item> eggs = new ArrayList<>();
        // Scans every item registered when generation runs, so spawn eggs from any other mod
        // loaded at that moment are included too.
        for (Item item : BuiltInRegistries.f_257033_) {
            // EternalSpawnEggItem instances are left out, so the eternal egg is never listed as an
            // input to its own recipe.
            if (item instanceof SpawnEggItem && !(item instanceof EternalSpawnEggItem)) {
                eggs.add(item);
            }
        }
        // With no eggs found, no recipe is written at all, rather than one whose egg slot could
        // match nothing.
        if (eggs.isEmpty()) return;

        // All eggs share one Ingredient, which serializes as a JSON array of alternatives for a
        // single slot; for example, 70 eggs still count as one input.
        Ingredient spawnEgg = Ingredient.m_43929_(eggs.toArray(new Item[0]));
        Ingredient netherStar = Ingredient.m_43929_(Items.f_42686_);
        ResourceLocation id = new ResourceLocation("eternal_food_mod_1789477527", "eternal_spawn_egg");
        ResourceLocation resultId = BuiltInRegistries.f_257033_.m_7981_(ModItems.ETERNAL_SPAWN_EGG.get());

        writer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                // Same two-entry JSON layout as the tipped-arrow recipe, but read back by
                // SPAWN_EGG_SERIALIZER.
                json.addProperty("category", "misc");
                JsonArray ingredients = new JsonArray();
                ingredients.add(spawnEgg.m_43942_());
                ingredients.add(netherStar.m_43942_());
                json.add("ingredients", ingredients);
                JsonObject resultJson = new JsonObject();
                resultJson.addProperty("item", resultId.toString());
                json.add("result", resultJson);
            }
            @Override public ResourceLocation m_6445_() { return id; }
            @Override public RecipeSerializer<?> m_6637_() { return ModRecipes.SPAWN_EGG_SERIALIZER.get(); }
            @Override public JsonObject m_5860_() { return null; }
            @Override public ResourceLocation m_6448_() { return null; }
        });
    }

    /**
     * Same layout as the tipped-arrow helper, with the result fixed to ETERNAL_FIREWORK_ROCKET and
     * FIREWORK_ROCKET_SERIALIZER named as its reader.
     */
    private static void saveFireworkRocketRecipe(Consumer<FinishedRecipe> writer, String name,
                                                  Item fireworkSource, Item other) {
        ResourceLocation id = new ResourceLocation("eternal_food_mod_1789477527", name);
        ResourceLocation resultId =
                BuiltInRegistries.f_257033_.m_7981_(ModItems.ETERNAL_FIREWORK_ROCKET.get());
        writer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                json.addProperty("category", "misc");
                JsonArray ingredients = new JsonArray();
                // Both ingredients are rebuilt from the captured items each time the recipe is
                // serialized.
                ingredients.add(Ingredient.m_43929_(fireworkSource).m_43942_());
                ingredients.add(Ingredient.m_43929_(other).m_43942_());
                json.add("ingredients", ingredients);
                JsonObject resultJson = new JsonObject();
                resultJson.addProperty("item", resultId.toString());
                json.add("result", resultJson);
            }
            @Override public ResourceLocation m_6445_() { return id; }
            @Override public RecipeSerializer<?> m_6637_() {
                return ModRecipes.FIREWORK_ROCKET_SERIALIZER.get();
            }
            @Override public JsonObject m_5860_() { return null; }
            @Override public ResourceLocation m_6448_() { return null; }
        });
    }

    /**
     * Unlike the other helpers, the id is the result item's own registry id, and the two
     * ingredients are fixed as Items.f_42718_ then f_42686_ whatever result is passed.
     */
    private static void saveSuspiciousStewRecipe(Consumer<FinishedRecipe> writer, Item result) {
        // Because the id equals the result's name, a second call with the same result item would
        // produce a duplicate id.
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(result);
        writer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                json.addProperty("category", "misc");
                JsonArray ingredients = new JsonArray();
                ingredients.add(Ingredient.m_43929_(Items.f_42718_).m_43942_());
                ingredients.add(Ingredient.m_43929_(Items.f_42686_).m_43942_());
                json.add("ingredients", ingredients);
                JsonObject resultJson = new JsonObject();
                resultJson.addProperty("item", id.toString());
                json.add("result", resultJson);
            }
            @Override public ResourceLocation m_6445_() { return id; }
            // STEW_SERIALIZER reads this recipe, so changing the JSON keys here means changing
            // that serializer to match.
            @Override public RecipeSerializer<?> m_6637_() { return ModRecipes.STEW_SERIALIZER.get(); }
            @Override public JsonObject m_5860_() { return null; }
            @Override public ResourceLocation m_6448_() { return null; }
        });
    }

    /**
     * Writes a nine-ingredient recipe for ETERNAL_FULL_DOMAIN, read back by
     * FULL_DOMAIN_SERIALIZER, under a fixed id in the mod namespace.
     */
    private static void saveFullDomainRecipe(Consumer<FinishedRecipe> writer) {
        ResourceLocation id = new ResourceLocation("eternal_food_mod_1789477527", "eternal_full_domain");
        ResourceLocation resultId =
                BuiltInRegistries.f_257033_.m_7981_(ModItems.ETERNAL_FULL_DOMAIN.get());
        // The three Ingredients are built once and captured, and each serialization converts them
        // to JSON again.
        Ingredient stone = Ingredient.m_43929_(Items.f_41905_);
        Ingredient deepslate = Ingredient.m_43929_(Items.f_151034_);
        Ingredient netherStar = Ingredient.m_43929_(Items.f_42686_);
        writer.accept(new FinishedRecipe() {
            @Override
            public void m_7917_(JsonObject json) {
                json.addProperty("category", "misc");
                JsonArray ingredients = new JsonArray();
                // Each loop adds one JSON entry per required item, because an entry stands for a
                // single item: four identical stone entries mean four stones. The nine entries in
                // total fill a 3x3 grid.
                for (int i = 0; i < 4; i++) ingredients.add(stone.m_43942_());
                for (int i = 0; i < 4; i++) ingredients.add(deepslate.m_43942_());
                // The nether star comes last, after the eight block entries.
                ingredients.add(netherStar.m_43942_());
                json.add("ingredients", ingredients);
                JsonObject resultJson = new JsonObject();
                resultJson.addProperty("item", resultId.toString());
                json.add("result", resultJson);
            }
            @Override public ResourceLocation m_6445_() { return id; }
            @Override public RecipeSerializer<?> m_6637_() {
                return ModRecipes.FULL_DOMAIN_SERIALIZER.get();
            }
            @Override public JsonObject m_5860_() { return null; }
            @Override public ResourceLocation m_6448_() { return null; }
        });
    }
}
