// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.food.Foods;

public class Items {
    public static final Item f_41852_ = item("air");
    /**
     * Blocks, seeds and buckets such as stone, tnt, beacon, cake, beds, dragon_egg, wheat_seeds,
     * water_bucket and lava_bucket are plain Items here, so using them on a block places nothing,
     * unlike vanilla's block and bucket items.
     */
    public static final Item f_41905_ = item("stone");
    public static final Item f_151034_ = item("deepslate");
    public static final Item f_41952_ = item("brown_mushroom");
    public static final Item f_41953_ = item("red_mushroom");
    public static final Item f_41996_ = item("tnt");
    public static final Item f_42104_ = reg("dragon_egg", new Item(new Item.Properties().m_41497_(Rarity.EPIC)));
    public static final Item f_42200_ = item("coal_block");
    public static final Item f_42364_ = item("beacon");
    public static final Item f_42399_ = item("bowl");
    /**
     * Vanilla returns a bowl after eating mushroom stew, rabbit stew or beetroot soup; these plain
     * Items leave nothing behind.
     */
    public static final Item f_42400_ = reg("mushroom_stew", new Item(new Item.Properties().m_41487_(1).m_41489_(Foods.f_38833_)));
    public static final Item f_42403_ = item("gunpowder");
    public static final Item f_42404_ = item("wheat_seeds");
    public static final Item f_42406_ = food("bread", Foods.f_38814_);
    public static final Item f_42410_ = food("apple", Foods.f_38809_);
    /**
     * Vanilla gives the bow 384 durability and the crossbow 465; here both only stack to one and
     * never wear.
     */
    public static final Item f_42411_ = reg("bow", new BowItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42412_ = reg("arrow", new ArrowItem(new Item.Properties()));
    public static final Item f_42414_ = item("charcoal");
    public static final Item f_42418_ = item("netherite_ingot");
    public static final Item f_42436_ = reg("golden_apple", new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41489_(Foods.f_38829_)));
    public static final Item f_42437_ = reg("enchanted_golden_apple", new Item(new Item.Properties().m_41497_(Rarity.EPIC).m_41489_(Foods.f_38828_)) {
        public boolean m_5812_(ItemStack s) { return true; }
    });
    public static final Item f_42446_ = reg("bucket", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42447_ = reg("water_bucket", new Item(new Item.Properties().m_41487_(1).m_41495_(f_42446_)));
    public static final Item f_42448_ = reg("lava_bucket", new Item(new Item.Properties().m_41487_(1).m_41495_(f_42446_)));
    /**
     * Snowballs and ender pearls are plain Items here, so using one throws nothing, unlike
     * vanilla.
     */
    public static final Item f_42452_ = reg("snowball", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42455_ = reg("milk_bucket", new MilkBucketItem(new Item.Properties().m_41495_(f_42446_).m_41487_(1)));
    public static final Item f_42485_ = food("porkchop", Foods.f_38836_);
    public static final Item f_42486_ = food("cooked_porkchop", Foods.f_38823_);
    public static final Item f_42500_ = item("bone");
    public static final Item f_42502_ = reg("cake", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42503_ = reg("white_bed", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42517_ = reg("red_bed", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42515_ = item("magma_cream");
    public static final Item f_42526_ = food("cod", Foods.f_38818_);
    public static final Item f_42527_ = food("salmon", Foods.f_38843_);
    public static final Item f_42528_ = food("tropical_fish", Foods.f_38847_);
    public static final Item f_42529_ = food("pufferfish", Foods.f_38838_);
    public static final Item f_42530_ = food("cooked_cod", Foods.f_38821_);
    public static final Item f_42531_ = food("cooked_salmon", Foods.f_38825_);
    public static final Item f_42555_ = egg("creeper", 0x0DA70B, 0x000000);
    public static final Item f_42562_ = egg("evoker", 0x959B9B, 0x1E1C1A);
    public static final Item f_42572_ = food("cookie", Foods.f_38826_);
    public static final Item f_42575_ = food("melon_slice", Foods.f_38832_);
    public static final Item f_42576_ = food("dried_kelp", Foods.f_38827_);
    public static final Item f_42577_ = item("pumpkin_seeds");
    public static final Item f_42579_ = food("beef", Foods.f_38811_);
    public static final Item f_42580_ = food("cooked_beef", Foods.f_38819_);
    public static final Item f_42581_ = food("chicken", Foods.f_38816_);
    public static final Item f_42582_ = food("cooked_chicken", Foods.f_38820_);
    public static final Item f_42583_ = food("rotten_flesh", Foods.f_38842_);
    public static final Item f_42584_ = reg("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
    public static final Item f_42585_ = item("blaze_rod");
    public static final Item f_42590_ = item("glass_bottle");
    public static final Item f_42589_ = reg("potion", new PotionItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42591_ = food("spider_eye", Foods.f_38844_);
    public static final Item f_42593_ = item("blaze_powder");
    public static final Item f_42612_ = reg("experience_bottle", new ExperienceBottleItem(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final Item f_42613_ = item("fire_charge");
    public static final Item f_42619_ = food("carrot", Foods.f_38815_);
    public static final Item f_42620_ = food("potato", Foods.f_38837_);
    public static final Item f_42674_ = food("baked_potato", Foods.f_38810_);
    public static final Item f_42675_ = food("poisonous_potato", Foods.f_38835_);
    public static final Item f_42677_ = food("golden_carrot", Foods.f_38830_);
    public static final Item f_42658_ = food("mutton", Foods.f_38834_);
    public static final Item f_42659_ = food("cooked_mutton", Foods.f_38822_);
    public static final Item f_42679_ = reg("wither_skeleton_skull", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
    public static final Item f_42686_ = reg("nether_star", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)) {
        public boolean m_5812_(ItemStack s) { return true; }
    });
    public static final Item f_42687_ = food("pumpkin_pie", Foods.f_38839_);
    public static final Item f_42688_ = reg("firework_rocket", new FireworkRocketItem(new Item.Properties()));
    public static final Item f_42697_ = food("rabbit", Foods.f_38840_);
    public static final Item f_42698_ = food("cooked_rabbit", Foods.f_38824_);
    public static final Item f_42699_ = reg("rabbit_stew", new Item(new Item.Properties().m_41487_(1).m_41489_(Foods.f_38841_)));
    public static final Item f_42717_ = reg("crossbow", new CrossbowItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42718_ = reg("suspicious_stew", new SuspiciousStewItem(new Item.Properties().m_41487_(1).m_41489_(Foods.f_38845_)));
    /**
     * Eating chorus fruit teleports in vanilla; this plain food Item does not.
     */
    public static final Item f_42730_ = food("chorus_fruit", Foods.f_38817_);
    public static final Item f_42732_ = food("beetroot", Foods.f_38812_);
    public static final Item f_42733_ = item("beetroot_seeds");
    public static final Item f_42734_ = reg("beetroot_soup", new Item(new Item.Properties().m_41487_(1).m_41489_(Foods.f_38813_)));
    public static final Item f_42735_ = reg("dragon_breath", new Item(new Item.Properties().m_41495_(f_42590_).m_41497_(Rarity.UNCOMMON)));
    public static final Item f_42736_ = reg("splash_potion", new SplashPotionItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42738_ = reg("tipped_arrow", new TippedArrowItem(new Item.Properties()));
    public static final Item f_42739_ = reg("lingering_potion", new LingeringPotionItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42780_ = food("sweet_berries", Foods.f_38846_);
    /**
     * Vanilla's honey bottle also clears poison when drunk and hands back a glass bottle; this one
     * only applies the food.
     */
    public static final Item f_42787_ = reg("honey_bottle", new Item(new Item.Properties().m_41495_(f_42590_).m_41489_(Foods.f_38831_).m_41487_(16)) {
        public int m_8105_(ItemStack s) { return 40; }
        public UseAnim m_6164_(ItemStack s) { return UseAnim.DRINK; }
    });
    public static final Item f_151049_ = item("amethyst_shard");
    public static final Item f_151079_ = food("glow_berries", Foods.f_150372_);
    public static final Item f_220224_ = item("echo_shard");
    public static final Item f_276468_ = reg("sniffer_egg", new Item(new Item.Properties().m_41497_(Rarity.UNCOMMON)));

    static {
        egg("pig", 0xF0A5A2, 0xDB635F);
        egg("zombie", 0x00AFAF, 0x799C65);
        egg("cat", 0xEFC88E, 0x957256);
        egg("wolf", 0xD7D3D3, 0xCEAF96);
        egg("horse", 0xC09E7D, 0xEEE500);
        egg("fox", 0xD5B69F, 0xCC6920);
        egg("ocelot", 0xEFDE7D, 0x564434);
        egg("parrot", 0x0DA70B, 0xFF0000);
        egg("villager", 0x563C33, 0xBD8B72);
        egg("zombie_villager", 0x563C33, 0x799C65);
    }

    private static Item reg(String id, Item item) { return BuiltInRegistries.f_257033_.register(new ResourceLocation(id), item); }
    private static Item item(String id) { return reg(id, new Item(new Item.Properties())); }
    private static Item food(String id, FoodProperties food) { return reg(id, new Item(new Item.Properties().m_41489_(food))); }
    private static Item egg(String mob, int base, int spots) { return reg(mob + "_spawn_egg", new SpawnEggItem(mob, base, spots, new Item.Properties())); }
}
