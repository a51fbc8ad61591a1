/*
 * Crafts with the mod's loaded recipes the same way the crafting table does and checks their
 * results. It also checks that the full-domain recipe needs full stacks and that the special
 * recipe types refuse an empty ingredient list. Further tests check that data generation writes
 * matching recipe and model files and that the creative tab lists every item along with preset
 * variants. The host and its RecipeManager are static, so all tests share one game.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.eternal_food_mod_1789477527.event.ModCreativeTabs;
import static cn.lanvovik.eternal_food_mod_1789477527.item.ModItems.*;
import cn.lanvovik.eternal_food_mod_1789477527.recipe.EternalFullDomainRecipe;
import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RecipeDataTest {
    /**
     * NS is the namespace followed by a colon, used as the prefix when building ids and JSON
     * strings.
     */
    static final String MOD = "eternal_food_mod_1789477527", NS = MOD + ":";
    static final GameHost host = GameHost.start();

    static final RecipeManager recipes = host.level.m_7465_();

    /**
     * Builds a shapeless recipe in lenient JSON: the type is crafting_shapeless with the given
     * suffix, each item becomes an {item:...} entry, and the result is placed in the mod's
     * namespace. Called with no items, it produces ingredients:[].
     */
    static JsonObject json(String type, String result, String... items) {
        String in = String.join(",", Stream.of(items).map(i -> "{item:'" + i + "'}").toList());
        return JsonParser.parseString("{type:'" + NS + "crafting_shapeless" + type + "',ingredients:[" + in
                + "],result:{item:'" + NS + result + "'}}").getAsJsonObject();
    }

    /**
     * Stacks fill slots 0, 1, 2 and so on of a 3 by 3 grid; slots not given stay empty.
     */
    static TransientCraftingContainer grid(ItemStack... stacks) {
        TransientCraftingContainer g = new TransientCraftingContainer(3, 3);
        for (int i = 0; i < stacks.length; i++) g.m_6836_(i, stacks[i]);
        return g;
    }

    /** As the crafting table: the game's recipe for the grid, sent through the network buffer, assembled, then taken. */
    static ItemStack craft(TransientCraftingContainer g) {
        // When no recipe matches, an empty stack is returned.
        Optional<CraftingRecipe> found = recipes.m_44015_(RecipeType.f_44107_, g, host.level);
        if (found.isEmpty()) return ItemStack.f_41583_;
        RecipeSerializer<CraftingRecipe> s = (RecipeSerializer<CraftingRecipe>) found.get().m_7707_();
        FriendlyByteBuf buf = new FriendlyByteBuf();
        // The recipe is written to the buffer and read back under the same id. Every byte must be
        // read, and the copy must still match the grid, so anything the serializer drops or adds
        // shows up here.
        s.m_6178_(buf, found.get());
        CraftingRecipe r = s.m_8005_(found.get().m_6423_(), buf);
        assertEquals(0, buf.readableBytes());
        assertTrue(r.m_5818_(g, host.level));
        ItemStack out = r.m_5874_(g, null);
        // Passing the output through a ResultSlot takes it the way a player would, which uses up
        // the grid; the full-domain case checks this.
        new ResultSlot(g, r).m_142406_(host.player, out);
        return out;
    }

    static ItemStack craft(ItemStack... stacks) { return craft(grid(stacks)); }

    static ItemStack star() { return new ItemStack(Items.f_42686_); }

    /**
     * Slots 0 to 3 hold one item and slots 4 to 7 another, all with 64 except slot 0, which holds
     * stone; slot 8 holds the star. domain(64) fills every stack, and domain(63) is one short.
     */
    static ItemStack[] domain(int stone) {
        ItemStack[] s = new ItemStack[9];
        for (int i = 0; i < 8; i++) s[i] = new ItemStack(i < 4 ? Items.f_41905_ : Items.f_151034_, i == 0 ? stone : 64);
        s[8] = star();
        return s;
    }

    @Test
    void loadedRecipesCraft() {
        // The mod's loaded recipes must number ETERNAL_TO_BASE.size() + 42, the same number the
        // data generation test expects as files.
        assertEquals(ETERNAL_TO_BASE.size() + 42, recipes.m_44051_().stream().filter(r -> r.m_6423_().m_135827_().equals(MOD)).count());
        assertEquals(ETERNAL_APPLE.get(), craft(new ItemStack(Items.f_42410_), star()).m_41720_());
        assertEquals(ETERNAL_RED_MUSHROOM.get(), craft(new ItemStack(Items.f_41953_), star(), new ItemStack(Items.f_42517_)).m_41720_());

        ItemStack arrow = PotionUtils.m_43549_(new ItemStack(Items.f_42738_), Potions.f_43583_);
        ItemStack out = craft(star(), arrow);
        assertEquals(ETERNAL_TIPPED_ARROW.get(), out.m_41720_());
        assertEquals(Potions.f_43583_, PotionUtils.m_43579_(out));

        ItemStack rocket = new ItemStack(Items.f_42688_);
        rocket.m_41698_("Fireworks").m_128344_("Flight", (byte) 2);
        // The rocket's Flight tag of 2 must carry over into the result unchanged.
        assertEquals(rocket.m_41783_(), craft(rocket, star()).m_41783_());

        out = craft(new ItemStack(SpawnEggItem.m_43213_(EntityType.f_20501_)), star());
        assertEquals(EntityType.f_20501_, ((SpawnEggItem) out.m_41720_()).m_43228_(out.m_41783_()));

        ItemStack stew = new ItemStack(Items.f_42718_);
        SuspiciousStewItem.m_43258_(stew, MobEffects.f_19611_, 100);
        assertEquals(stew.m_41783_().m_128423_("Effects"), craft(stew, star()).m_41783_().m_128423_("Effects"));

        TransientCraftingContainer g = grid(domain(64));
        assertEquals(ETERNAL_FULL_DOMAIN.get(), craft(g).m_41720_());
        // Once the result is taken the grid must be empty, so all eight full stacks and the star
        // are used up.
        assertTrue(g.m_7983_());
    }

    @Test
    void fullDomainNeedsFullStacks() {
        TransientCraftingContainer g = grid(domain(63));
        // With 63 in slot 0, no recipe matches and the stack is left at 63.
        assertTrue(recipes.m_44015_(RecipeType.f_44107_, g, host.level).isEmpty());
        assertEquals(63, g.m_8020_(0).m_41613_());
    }

    @Test
    void emptyIngredientsAreRefused() {
        // Each special type with an empty ingredients list must throw JsonParseException with a
        // message starting with "No ingredients"; the suffix names the failing type.
        for (String t : List.of("_with_bottle", "_with_stew_effects", "_with_tipped_arrow_effects", "_with_firework_effects", "_with_spawn_egg_type", "_full_domain"))
            assertTrue(assertThrows(JsonParseException.class, () -> RecipeManager.m_44045_(new ResourceLocation(NS + "x"), json(t, "eternal_fish"))).getMessage().startsWith("No ingredients"), t);
    }

    @Test
    void lingeringPotionTipsArrowsOnlyWithItsPotion() {
        ItemStack potion = new ItemStack(ETERNAL_LINGERING_POTION.get());
        // An eternal lingering potion with no potion set gives an untagged result; with a potion
        // set, the result carries that potion.
        assertNull(craft(potion.m_41777_(), new ItemStack(Items.f_42412_)).m_41783_());
        assertEquals(Potions.f_43583_, PotionUtils.m_43579_(craft(PotionUtils.m_43549_(potion, Potions.f_43583_), new ItemStack(Items.f_42412_))));
    }

    @Test
    void dataGenerationWritesRecipesAndModels(@TempDir Path out) throws Exception {
        // The generator writes into the temporary folder. There must be one recipe file for each
        // loaded mod recipe and one item model for each registered item.
        DataMain.main(new String[] { out.toString() });
        Path recipeDir = out.resolve("data/" + MOD + "/recipes"), models = out.resolve("assets/" + MOD + "/models/item");
        try (Stream<Path> r = Files.list(recipeDir); Stream<Path> m = Files.list(models)) {
            assertEquals(ETERNAL_TO_BASE.size() + 42, r.count());
            assertEquals(ITEMS.getEntries().size(), m.count());
        }
        assertEquals(JsonParser.parseString("{type:'minecraft:smoking',category:'food',ingredient:{item:'" + NS + "eternal_beef'},result:'" + NS
                + "eternal_cooked_beef',experience:0.35,cookingtime:100}"), read(recipeDir.resolve("eternal_cooked_beef_from_smoking.json")));
        // The generated model for eternal_fuel must use the eternal_blaze_powder texture.
        assertEquals(JsonParser.parseString("{parent:'minecraft:item/generated',textures:{layer0:'" + NS + "item/eternal_blaze_powder'}}"),
                read(models.resolve("eternal_fuel.json")));
        JsonObject domain = read(recipeDir.resolve("eternal_full_domain.json"));
        assertEquals(NS + "crafting_shapeless_full_domain", domain.get("type").getAsString());
        // The generated full-domain file must load back as an EternalFullDomainRecipe.
        assertInstanceOf(EternalFullDomainRecipe.class, RecipeManager.m_44045_(new ResourceLocation(NS + "d"), domain));
        for (String b : List.of("eternal_clock", "eternal_cake_slice"))
            for (var v : read(Path.of(getClass().getResource("/assets/" + MOD + "/blockstates/" + b + ".json").toURI())).getAsJsonObject("variants").asMap().values()) {
                ResourceLocation m = new ResourceLocation(v.getAsJsonObject().get("model").getAsString());
                assertTrue(m.m_135827_().equals("minecraft") || getClass().getResource("/assets/" + m.m_135827_() + "/models/" + m.m_135815_() + ".json") != null, m + " missing");
            }
    }

    static JsonObject read(Path p) throws Exception { return JsonParser.parseString(Files.readString(p)).getAsJsonObject(); }

    @Test
    void creativeTabListsEveryItemWithPresets() {
        CreativeModeTab tab = ModCreativeTabs.ETERNAL_FOOD_TAB.get();
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(true));
        List<ItemStack> shown = List.copyOf(tab.m_260957_());
        List<Item> items = new ArrayList<>(ITEMS.getEntries().stream().map(RegistryObject::get).toList());
        Item egg = ETERNAL_SPAWN_EGG.get();
        int e = items.indexOf(egg);
        // The egg is listed twice in a row in the tab, so the expected item list repeats it at its
        // own index; the two copies must carry types f_20465_ and f_20569_.
        items.add(e, egg);
        assertEquals(items, shown.stream().map(ItemStack::m_41720_).toList());
        // Exactly 8 of the shown stacks carry a tag. The first stack shown for each item holds its
        // preset: the four potion ids in order, a stew lasting 100 ticks and a rocket with Flight
        // 3.
        assertEquals(8, shown.stream().filter(ItemStack::m_41782_).count());
        Map<Item, ItemStack> first = new HashMap<>();
        shown.forEach(s -> first.putIfAbsent(s.m_41720_(), s));
        assertEquals(List.of(Potions.f_43581_, Potions.f_43583_, Potions.f_43594_, Potions.f_43583_), Stream.of(ETERNAL_POTION,
                ETERNAL_SPLASH_POTION, ETERNAL_LINGERING_POTION, ETERNAL_TIPPED_ARROW).map(i -> PotionUtils.m_43579_(first.get(i.get()))).toList());
        assertEquals(100, first.get(ETERNAL_SUSPICIOUS_STEW.get()).m_41783_().m_128437_("Effects", 10).m_128728_(0).m_128451_("EffectDuration"));
        assertEquals(3, first.get(ETERNAL_FIREWORK_ROCKET.get()).m_41737_("Fireworks").m_128445_("Flight"));
        assertEquals(List.of(EntityType.f_20465_, EntityType.f_20569_), shown.subList(e, e + 2).stream().map(s -> ((SpawnEggItem) egg).m_43228_(s.m_41783_())).toList());
        // The tab's icon must be eternal milk plus.
        assertEquals(ETERNAL_MILK_PLUS.get(), tab.m_40787_().m_41720_());
    }
}
