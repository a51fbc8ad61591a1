/*
 * Declares every item of the mod and queues it in one Forge deferred item register; the item
 * objects themselves are only built by their suppliers once register has attached that register to
 * the mod event bus and the registry event fires. Static fields initialise from top to bottom.
 * Most food items go through food, special or sleepingMushroom, which register the item and also
 * record it in ETERNAL_TO_BASE against the Items constant passed as its base. Items with their own
 * classes are registered directly and never enter that map. Because the map is a LinkedHashMap,
 * iterating it yields entries in declaration order.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import cn.lanvovik.eternal_food_mod_1789477527.block.ModBlocks;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, filled while the class initialises; nothing here builds an item until
 * the register's suppliers are invoked.
 */
public class ModItems {
    /**
     * Every name registered below becomes an id in this namespace, so eternal_apple ends up as
     * eternal_food_mod_1789477527:eternal_apple. The tooltip keys passed further down reuse the
     * same namespace as their middle segment.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "eternal_food_mod_1789477527");

    /**
     * 永恒食物 -> 原版食物
     */

    public static final Map<RegistryObject<Item>, Item> ETERNAL_TO_BASE = new LinkedHashMap<>();

    /**
     * ETERNAL_TO_BASE must stay declared above this first helper call. food writes into the map
     * while static initialisers run in textual order, so if the map came later it would still be
     * null here and class loading would fail with a NullPointerException.
     */
    public static final RegistryObject<Item> ETERNAL_APPLE = food("eternal_apple", Items.f_42410_);
    public static final RegistryObject<Item> ETERNAL_GOLDEN_APPLE = food("eternal_golden_apple", Items.f_42436_);
    public static final RegistryObject<Item> ETERNAL_ENCHANTED_GOLDEN_APPLE =
            food("eternal_enchanted_golden_apple", Items.f_42437_);
    public static final RegistryObject<Item> ETERNAL_BREAD = food("eternal_bread", Items.f_42406_);
    public static final RegistryObject<Item> ETERNAL_COOKIE = food("eternal_cookie", Items.f_42572_);
    /**
     * ModBlocks.ETERNAL_CAKE.get() sits inside the supplier, so it runs only when the item
     * registry event invokes it; a RegistryObject read during this class's static initialisation
     * would not be populated yet. This item bypasses special, so its map entry comes from the
     * static block below. That block must stay after this field, or the key it puts would still be
     * null.
     */
    public static final RegistryObject<Item> ETERNAL_CAKE_SLICE = ITEMS.register("eternal_cake_slice",
            () -> new EternalCakeBlockItem(
                    ModBlocks.ETERNAL_CAKE.get(),
                    new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));
    static {
        // 该物品单独处理
        ETERNAL_TO_BASE.put(ETERNAL_CAKE_SLICE, Items.f_42502_);
    }
    /**
     * Built from a block like the cake slice, but it gets no ETERNAL_TO_BASE entry.
     */
    public static final RegistryObject<Item> ETERNAL_CLOCK = ITEMS.register("eternal_clock",
            () -> new EternalClockItem(
                    ModBlocks.ETERNAL_CLOCK.get(),
                    new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> ETERNAL_PUMPKIN_PIE = food("eternal_pumpkin_pie", Items.f_42687_);
    public static final RegistryObject<Item> ETERNAL_CARROT = food("eternal_carrot", Items.f_42619_);
    public static final RegistryObject<Item> ETERNAL_GOLDEN_CARROT =
            food("eternal_golden_carrot", Items.f_42677_);
    public static final RegistryObject<Item> ETERNAL_POTATO = food("eternal_potato", Items.f_42620_);
    public static final RegistryObject<Item> ETERNAL_BAKED_POTATO =
            food("eternal_baked_potato", Items.f_42674_);
    public static final RegistryObject<Item> ETERNAL_POISONOUS_POTATO =
            food("eternal_poisonous_potato", Items.f_42675_);
    public static final RegistryObject<Item> ETERNAL_BEETROOT = food("eternal_beetroot", Items.f_42732_);
    public static final RegistryObject<Item> ETERNAL_BEETROOT_SOUP =
            food("eternal_beetroot_soup", Items.f_42734_);
    public static final RegistryObject<Item> ETERNAL_DRIED_KELP = food("eternal_dried_kelp", Items.f_42576_);
    public static final RegistryObject<Item> ETERNAL_MELON_SLICE = food("eternal_melon_slice", Items.f_42575_);
    public static final RegistryObject<Item> ETERNAL_SWEET_BERRIES =
            food("eternal_sweet_berries", Items.f_42780_);
    public static final RegistryObject<Item> ETERNAL_GLOW_BERRIES =
            food("eternal_glow_berries", Items.f_151079_);

    /**
     * Goes through special rather than food, so it gets its own FoodProperties (builder values 4
     * and 0.3f) instead of the base item's m_41473_() result, while still being mapped to its
     * base.
     */
    public static final RegistryObject<Item> ETERNAL_CHORUS_FRUIT = special("eternal_chorus_fruit",
            Items.f_42730_,
            new FoodProperties.Builder().m_38760_(4).m_38758_(0.3f).m_38765_().m_38767_());
    /**
     * The three plus variants are built identically and differ only in the Mode passed.
     * chorusPlusProperties runs inside each supplier, so every variant gets a fresh Properties
     * object. None of them is added to ETERNAL_TO_BASE.
     */
    public static final RegistryObject<Item> ETERNAL_CHORUS_FRUIT_PLUS = ITEMS.register("eternal_chorus_fruit_plus",
            () -> new EternalChorusFruitPlusItem(chorusPlusProperties(),
                    EternalChorusFruitPlusItem.Mode.RESPAWN));
    public static final RegistryObject<Item> ETERNAL_CHORUS_FRUIT_PLUS_SPAWN = ITEMS.register(
            "eternal_chorus_fruit_plus_spawn",
            () -> new EternalChorusFruitPlusItem(chorusPlusProperties(),
                    EternalChorusFruitPlusItem.Mode.WORLD_SPAWN));
    public static final RegistryObject<Item> ETERNAL_CHORUS_FRUIT_PLUS_BIND = ITEMS.register(
            "eternal_chorus_fruit_plus_bind",
            () -> new EternalChorusFruitPlusItem(chorusPlusProperties(),
                    EternalChorusFruitPlusItem.Mode.BOUND));
    public static final RegistryObject<Item> ETERNAL_MUSHROOM_STEW = food("eternal_mushroom_stew",
            Items.f_42400_);
    /**
     * The two mushrooms share sleepingMushroom and differ in their tooltip keys and in
     * sleepDuringDay: false for this one, true for the brown one.
     */
    public static final RegistryObject<Item> ETERNAL_RED_MUSHROOM = sleepingMushroom("eternal_red_mushroom",
            Items.f_41953_,
            "tooltip.eternal_food_mod_1789477527.red_mushroom",
            "tooltip.eternal_food_mod_1789477527.red_mushroom_offhand",
            false);
    public static final RegistryObject<Item> ETERNAL_BROWN_MUSHROOM = sleepingMushroom("eternal_brown_mushroom",
            Items.f_41952_,
            "tooltip.eternal_food_mod_1789477527.brown_mushroom",
            "tooltip.eternal_food_mod_1789477527.brown_mushroom_offhand",
            true);
    public static final RegistryObject<Item> ETERNAL_RABBIT_STEW =
            food("eternal_rabbit_stew", Items.f_42699_);
    public static final RegistryObject<Item> ETERNAL_SUSPICIOUS_STEW =
            food("eternal_suspicious_stew", Items.f_42718_);

    public static final RegistryObject<Item> ETERNAL_COOKED_BEEF =
            food("eternal_cooked_beef", Items.f_42580_);
    public static final RegistryObject<Item> ETERNAL_COOKED_PORKCHOP =
            food("eternal_cooked_porkchop", Items.f_42486_);
    public static final RegistryObject<Item> ETERNAL_COOKED_CHICKEN =
            food("eternal_cooked_chicken", Items.f_42582_);
    public static final RegistryObject<Item> ETERNAL_COOKED_MUTTON =
            food("eternal_cooked_mutton", Items.f_42659_);
    public static final RegistryObject<Item> ETERNAL_COOKED_RABBIT =
            food("eternal_cooked_rabbit", Items.f_42698_);
    public static final RegistryObject<Item> ETERNAL_COOKED_COD =
            food("eternal_cooked_cod", Items.f_42530_);
    public static final RegistryObject<Item> ETERNAL_COOKED_SALMON =
            food("eternal_cooked_salmon", Items.f_42531_);

    public static final RegistryObject<Item> ETERNAL_RABBIT =
            food("eternal_rabbit", Items.f_42697_);
    public static final RegistryObject<Item> ETERNAL_BEEF =
            food("eternal_beef", Items.f_42579_);
    public static final RegistryObject<Item> ETERNAL_PORKCHOP =
            food("eternal_porkchop", Items.f_42485_);
    public static final RegistryObject<Item> ETERNAL_CHICKEN =
            food("eternal_chicken", Items.f_42581_);
    public static final RegistryObject<Item> ETERNAL_MUTTON =
            food("eternal_mutton", Items.f_42658_);
    public static final RegistryObject<Item> ETERNAL_COD =
            food("eternal_cod", Items.f_42526_);
    public static final RegistryObject<Item> ETERNAL_SALMON =
            food("eternal_salmon", Items.f_42527_);
    public static final RegistryObject<Item> ETERNAL_TROPICAL_FISH =
            food("eternal_tropical_fish", Items.f_42528_);
    public static final RegistryObject<Item> ETERNAL_PUFFERFISH =
            food("eternal_pufferfish", Items.f_42529_);
    /**
     * Passes a base item to EternalFoodItem but is registered directly, so it has no
     * ETERNAL_TO_BASE entry. Its base is the same Items.f_42576_ constant that ETERNAL_DRIED_KELP
     * maps to.
     */
    public static final RegistryObject<Item> ETERNAL_FISH =
            ITEMS.register("eternal_fish", () -> new EternalFoodItem(
                    Items.f_42576_,
                    new Item.Properties()
                            .m_41487_(1).m_41497_(Rarity.RARE)
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(20)
                                    .m_38758_(0.5f)
                                    .m_38766_()
                                    .m_38765_()
                                    .m_38767_()),
                    false,
                    "tooltip.eternal_food_mod_1789477527.fish_fast"
            ));
    /**
     * Uses the same food values as ETERNAL_FISH (20 and 0.5f with the same flag calls), but
     * through its own class, which takes no base item or tooltip key.
     */
    public static final RegistryObject<Item> ETERNAL_ENCHANTED_FISH =
            ITEMS.register("eternal_enchanted_fish", () -> new EternalEnchantedFishItem(
                    new Item.Properties()
                            .m_41487_(1).m_41497_(Rarity.RARE)
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(20)
                                    .m_38758_(0.5f)
                                    .m_38766_()
                                    .m_38765_()
                                    .m_38767_())
            ));
    /**
     * The 1f/12f argument evaluates to about 0.0833. Both effects last 600 ticks, which is 30
     * seconds at 20 ticks per second. Amplifier 39 displays as level 40 and amplifier 1 as level
     * 2, and a probability of 1f applies each effect every time. This is the only item here that
     * passes a ChatFormatting colour and the trailing true to EternalFoodItem.
     */
    public static final RegistryObject<Item> ETERNAL_BLASPHEMOUS_FISH =
            ITEMS.register("eternal_blasphemous_fish", () -> new EternalFoodItem(
                    Items.f_42576_,
                    new Item.Properties()
                            .m_41487_(1).m_41497_(Rarity.RARE)
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(6)
                                    .m_38758_(1f/12f)
                                    .m_38766_()
                                    .m_38765_()
                                    .m_38762_(new MobEffectInstance(MobEffects.f_19612_, 600, 39), 1f)
                                    .m_38762_(new MobEffectInstance(MobEffects.f_19614_, 600, 1), 1f)
                                    .m_38767_()),
                    false,
                    "tooltip.eternal_food_mod_1789477527.blasphemous_curse",
                    ChatFormatting.RED,
                    true
            ));
    public static final RegistryObject<Item> ETERNAL_ROTTEN_FLESH =
            food("eternal_rotten_flesh", Items.f_42583_);
    public static final RegistryObject<Item> ETERNAL_SPIDER_EYE =
            food("eternal_spider_eye", Items.f_42591_);

    /**
     * Uses the four-argument special so the hint key reaches EternalFoodItem; the food values are
     * set explicitly rather than copied from the base.
     */
    public static final RegistryObject<Item> ETERNAL_HONEY_BOTTLE = special("eternal_honey_bottle",
            Items.f_42787_,
            new FoodProperties.Builder().m_38760_(6).m_38758_(0.1f).m_38765_().m_38767_(),
            "tooltip.eternal_food_mod_1789477527.honey_poison");
    /**
     * The builder gets no numeric values, only the two flag calls, so this entry's food carries
     * whatever the builder defaults to.
     */
    public static final RegistryObject<Item> ETERNAL_MILK_BUCKET = special("eternal_milk_bucket",
            Items.f_42455_,
            new FoodProperties.Builder().m_38765_().m_38767_(),
            "tooltip.eternal_food_mod_1789477527.milk_bucket");
    /**
     * The only EternalFoodItem constructed with true as its boolean argument. Because it is
     * registered directly, it is not in ETERNAL_TO_BASE, even though it names the same base as
     * ETERNAL_MILK_BUCKET.
     */
    public static final RegistryObject<Item> ETERNAL_MILK_PLUS =
            ITEMS.register("eternal_milk_plus", () -> new EternalFoodItem(
                    Items.f_42455_,
                    new Item.Properties()
                            .m_41487_(1).m_41497_(Rarity.RARE)
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38765_()
                                    .m_38767_()),
                    true,
                    "tooltip.eternal_food_mod_1789477527.milk_plus"
            ));
    /**
     * Both splash bottles reuse the tooltip keys of ETERNAL_MILK_BUCKET and ETERNAL_MILK_PLUS
     * respectively, carry no food properties and are left out of the map.
     */
    public static final RegistryObject<Item> ETERNAL_SPLASH_MILK_BOTTLE = ITEMS.register(
            "eternal_splash_milk_bottle",
            () -> new EternalSplashMilkBottleItem(
                    new Item.Properties()
                            .m_41487_(1)
                            .m_41497_(Rarity.RARE),
                    "tooltip.eternal_food_mod_1789477527.milk_bucket"));
    public static final RegistryObject<Item> ETERNAL_SPLASH_MILK_BOTTLE_PLUS = ITEMS.register(
            "eternal_splash_milk_bottle_plus",
            () -> new EternalSplashMilkBottleItem(
                    new Item.Properties()
                            .m_41487_(1)
                            .m_41497_(Rarity.RARE),
                    "tooltip.eternal_food_mod_1789477527.milk_plus"));
    /**
     * The three potion items call only m_41487_(1) and set no rarity, unlike the other items in
     * this class.
     */
    public static final RegistryObject<Item> ETERNAL_POTION = ITEMS.register("eternal_potion",
            () -> new EternalPotionItem(
                    new Item.Properties()
                            .m_41487_(1)));
    /**
     * The splash and lingering items share EternalThrowablePotionItem and differ only in the
     * boolean: false here, true for the lingering one.
     */
    public static final RegistryObject<Item> ETERNAL_SPLASH_POTION = ITEMS.register("eternal_splash_potion",
            () -> new EternalThrowablePotionItem(
                    new Item.Properties()
                            .m_41487_(1),
                    false
            ));
    public static final RegistryObject<Item> ETERNAL_LINGERING_POTION = ITEMS.register("eternal_lingering_potion",
            () -> new EternalThrowablePotionItem(
                    new Item.Properties()
                            .m_41487_(1),
                    true
            ));
    public static final RegistryObject<Item> ETERNAL_TIPPED_ARROW = ITEMS.register("eternal_tipped_arrow",
            () -> new EternalTippedArrowItem(
                    new Item.Properties()
                            .m_41487_(1)
                            .m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> ETERNAL_FUEL = ITEMS.register("eternal_fuel",
            () -> new EternalFuelItem(
                    new Item.Properties()
                            .m_41487_(1)
                            .m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> ETERNAL_EXPERIENCE_BOTTLE = ITEMS.register("eternal_experience_bottle",
            () -> new EternalExperienceBottleItem(
                    new Item.Properties()
                            .m_41487_(1)
                            .m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> ETERNAL_FIREWORK_ROCKET = ITEMS.register("eternal_firework_rocket",
            () -> new EternalFireworkRocketItem(
                    new Item.Properties()
                            .m_41487_(1)
                            .m_41497_(Rarity.RARE)));
    /**
     * The only item given Rarity.EPIC. Its builder receives 0 and 0f, so eating it contributes
     * nothing through those two values.
     */
    public static final RegistryObject<Item> ETERNAL_STAR = ITEMS.register("eternal_star",
            () -> new EternalStarItem(
                    new Item.Properties()
                            .m_41487_(1)
                            .m_41497_(Rarity.EPIC)
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(0)
                                    .m_38758_(0f)
                                    .m_38765_()
                                    .m_38766_()
                                    .m_38767_())));
    public static final RegistryObject<Item> ETERNAL_FULL_DOMAIN = ITEMS.register("eternal_full_domain",
            () -> new EternalFullDomainItem(
                    new Item.Properties()
                            .m_41487_(1)
                            .m_41497_(Rarity.RARE)));
    /**
     * Uses the same flag calls as the fish foods, with values 6 and 0.5f.
     */
    public static final RegistryObject<Item> ETERNAL_ABYSS = ITEMS.register("eternal_abyss",
            () -> new EternalAbyssItem(
                    new Item.Properties()
                            .m_41487_(1)
                            .m_41497_(Rarity.RARE)
                            .m_41489_(new FoodProperties.Builder()
                                    .m_38760_(6)
                                    .m_38758_(0.5f)
                                    .m_38766_()
                                    .m_38765_()
                                    .m_38767_())));
    /**
     * Snowball and the fireball and skull items share the projectile helper, which varies only the
     * Kind. The ender pearl has its own class and so is registered directly.
     */
    public static final RegistryObject<Item> ETERNAL_SNOWBALL = projectile("eternal_snowball",
            EternalProjectileItem.Kind.SNOWBALL);
    public static final RegistryObject<Item> ETERNAL_ENDER_PEARL = ITEMS.register("eternal_ender_pearl",
            () -> new EternalEnderPearlItem(new Item.Properties()
                    .m_41487_(1)
                    .m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> ETERNAL_FIRE_CHARGE = projectile("eternal_fire_charge",
            EternalProjectileItem.Kind.SMALL_FIREBALL);
    public static final RegistryObject<Item> ETERNAL_FIREBALL = projectile("eternal_fireball",
            EternalProjectileItem.Kind.LARGE_FIREBALL);
    public static final RegistryObject<Item> ETERNAL_WITHER_SKULL = projectile("eternal_wither_skull",
            EternalProjectileItem.Kind.WITHER_SKULL);
    public static final RegistryObject<Item> ETERNAL_WITHER_SKULL_BLUE = projectile("eternal_wither_skull_blue",
            EternalProjectileItem.Kind.BLUE_WITHER_SKULL);
    /**
     * Registered directly with only the single-stack and rare properties; its behaviour lives
     * entirely in EternalSpawnEggItem.
     */
    public static final RegistryObject<Item> ETERNAL_SPAWN_EGG =
            ITEMS.register("eternal_spawn_egg", () -> new EternalSpawnEggItem(
                    new Item.Properties()
                            .m_41487_(1).m_41497_(Rarity.RARE)));

    /**
     * Builds a fresh Properties inside each supplier call and hands the Kind straight to
     * EternalProjectileItem. Projectile items are never added to ETERNAL_TO_BASE.
     */
    private static RegistryObject<Item> projectile(String name, EternalProjectileItem.Kind kind) {
        return ITEMS.register(name, () -> new EternalProjectileItem(
                new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), kind));
    }

    /**
     * Unlike the rest of the item construction, base.m_41473_() is evaluated immediately, while
     * this class initialises, not inside the supplier. For example, food("eternal_bread",
     * Items.f_42406_) passes that item's m_41473_() result into special with a null hint key,
     * registers an EternalFoodItem and maps it back to Items.f_42406_.
     */
    private static RegistryObject<Item> food(String name, Item base) {
        return special(name, base, base.m_41473_());
    }

    /**
     * The FoodProperties is built once per call, outside the supplier, and captured by the lambda,
     * so each mushroom has its own instance, created at class initialisation. The same
     * single-stack, rare properties as special are used, with the sleep-related arguments passed
     * through.
     */
    private static RegistryObject<Item> sleepingMushroom(String name, Item base, String hintKey, String offhandHintKey, boolean sleepDuringDay) {
        final FoodProperties food = new FoodProperties.Builder()
                .m_38760_(1)
                .m_38758_(0.5f)
                .m_38766_()
                .m_38765_()
                .m_38767_();
        RegistryObject<Item> registered = ITEMS.register(name, () -> new EternalSleepMushroomItem(base,
                new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE).m_41489_(food),
                hintKey,
                offhandHintKey,
                sleepDuringDay));
        // The entry is added as soon as the RegistryObject exists, well before the item itself is
        // constructed. Code reading values through the map's keys must therefore wait until
        // registration has run.
        ETERNAL_TO_BASE.put(registered, base);
        return registered;
    }

    /**
     * Convenience overload for entries without a tooltip; the hint key becomes null.
     */
    private static RegistryObject<Item> special(String name, Item base, FoodProperties food) {
        return special(name, base, food, null);
    }

    /**
     * Shared path for food and both special overloads. Every item made here gets the single-stack,
     * rare properties, the given FoodProperties and false as EternalFoodItem's boolean. Its base
     * is then recorded in ETERNAL_TO_BASE.
     */
    private static RegistryObject<Item> special(String name, Item base, FoodProperties food, String hintKey) {
        final RegistryObject<Item> registered = ITEMS.register(name, () -> new EternalFoodItem(
                base,
                new Item.Properties()
                        .m_41487_(1)
                        .m_41497_(Rarity.RARE)
                        .m_41489_(food),
                false,
                hintKey
        ));
        ETERNAL_TO_BASE.put(registered, base);
        return registered;
    }

    /**
     * Returns a new Properties on every call, with food values 4 and 0.1f, so the three chorus
     * plus variants never share one builder result.
     */
    private static Item.Properties chorusPlusProperties() {
        return new Item.Properties()
                .m_41487_(1)
                .m_41497_(Rarity.RARE)
                .m_41489_(new FoodProperties.Builder()
                        .m_38760_(4)
                        .m_38758_(0.1f)
                        .m_38766_()
                        .m_38765_()
                        .m_38767_());
    }

    /**
     * Must be called with the mod event bus so the deferred register can listen for the item
     * registry event. Until that event has fired, calling get() on any RegistryObject above fails.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
