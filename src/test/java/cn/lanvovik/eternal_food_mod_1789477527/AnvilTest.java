/*
 * Drives anvil combinations for eternal items through a player's AnvilMenu. Each test places a
 * left and a right stack, reads the cost or output, takes the result, then checks effects, food
 * values, inventory counts and world entities. JUnit builds a new instance for every test method,
 * so each test gets a fresh GameHost from the field initialisers.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static cn.lanvovik.eternal_food_mod_1789477527.item.EternalEnchantedFishItem.*;
import static cn.lanvovik.eternal_food_mod_1789477527.item.ModItems.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class AnvilTest {
    GameHost host = GameHost.start();
    AnvilMenu anvil = new AnvilMenu(host.player);
    Inventory inv = host.player.m_150109_();

    static ItemStack of(RegistryObject<Item> o) { return new ItemStack(o.get()); }
    static MobEffectInstance fx(MobEffect e, int d, int a) { return new MobEffectInstance(e, d, a); }
    static ItemStack fish(MobEffectInstance... b) { ItemStack f = of(ETERNAL_ENCHANTED_FISH); setBuffs(f, List.of(b)); return f; }
    static ItemStack potion(net.minecraft.world.item.alchemy.Potion p) { return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), p); }
    /**
     * Each effect is written as its description id, duration, "/" and amplifier, separated by
     * spaces. For example, speed for 3600 ticks at amplifier 1 becomes
     * effect.minecraft.speed3600/1.
     */
    static String text(List<MobEffectInstance> l) { return l.stream().map(e -> e.m_19576_() + e.m_19557_() + "/" + e.m_19564_()).collect(Collectors.joining(" ")); }
    /**
     * Adds up the counts of the item across slots 0 to 35, which is how refunds are measured.
     */
    int count(Item i) { int n = 0; for (int s = 0; s < 36; s++) if (inv.m_8020_(s).m_150930_(i)) n += inv.m_8020_(s).m_41613_(); return n; }

    @Test
    void starMakesEffectsInfiniteAndIsRefunded() {
        // Starting at 3 lets three takes at cost 1 bring the value to exactly 0, which the test
        // checks at the end.
        host.player.f_36078_ = 3;
        List<MobEffectInstance> heal = List.of(fx(f_19601_, 1, 1));
        ItemStack pot = PotionUtils.m_43552_(potion(Potions.f_43612_), heal);
        int colour = PotionUtils.m_43575_(pot);
        // One star is applied to a potion, a tipped arrow and a fish. In each case speed's timed
        // duration must become -1, while instant_health keeps its duration of 1.
        for (ItemStack in : List.of(pot, PotionUtils.m_43552_(of(ETERNAL_TIPPED_ARROW), List.of(fx(f_19596_, 3600, 0), heal.get(0))),
                fish(fx(f_19596_, 3600, 0), heal.get(0)))) {
            anvil.place(in, of(ETERNAL_STAR));
            assertEquals(1, anvil.cost);
            ItemStack out = anvil.take();
            assertEquals("effect.minecraft.speed-1/0 effect.minecraft.instant_health1/1", text(collectBuffs(out)));
            assertTrue(anvil.left.m_41619_() && anvil.right.m_41619_());
            if (in == pot) assertEquals(colour, PotionUtils.m_43575_(out));
        }
        assertEquals(0, host.player.f_36078_);
        assertEquals(3, count(ETERNAL_STAR.get()));
    }

    @Test
    void milkDowngradesOrCleansTheFishAndIsRefunded() {
        host.player.f_36078_ = 3;
        ItemStack f = fish(fx(f_19596_, 600, 0), fx(f_19614_, 600, 0));
        anvil.place(f, of(ETERNAL_MILK_BUCKET));
        assertSame(ETERNAL_FISH.get(), anvil.take().m_41720_());
        // The same fish is used again with Items.f_42455_ and also becomes a plain fish. Only the
        // eternal bucket comes back into the inventory.
        anvil.place(f, new ItemStack(Items.f_42455_));
        assertSame(ETERNAL_FISH.get(), anvil.take().m_41720_());
        assertEquals(1, count(ETERNAL_MILK_BUCKET.get()));
        assertEquals(0, count(Items.f_42455_));
        // Filling all 36 slots leaves no room for the refunded milk plus, so it must appear in the
        // level as an item entity.
        for (int s = 0; s < 36; s++) inv.m_6836_(s, new ItemStack(Items.f_42406_, 64));
        setFood(f, 25, 30f);
        anvil.place(f, of(ETERNAL_MILK_PLUS));
        ItemStack out = anvil.take();
        // Milk plus keeps only speed, and the 25 nutrition set above survives.
        assertEquals("effect.minecraft.speed600/0", text(getBuffs(out)));
        assertEquals(25, getNutrition(out));
        assertTrue(host.level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(ETERNAL_MILK_PLUS.get())));
    }

    @Test
    void fishMergesBuffsAndKeepsTheBetterFood() {
        host.player.f_36078_ = 3;
        // Speed at amplifier 0 merged with this potion must become amplifier 1 while keeping the
        // fish's 3600 ticks.
        anvil.place(fish(fx(f_19596_, 3600, 0)), potion(Potions.f_43614_));
        ItemStack out = anvil.take();
        assertEquals("effect.minecraft.speed3600/1", text(getBuffs(out)));
        // An infinite (-1) regeneration effect stays infinite and unchanged after the merge.
        anvil.place(fish(fx(f_19605_, -1, 0)), potion(Potions.f_43587_));
        assertEquals("effect.minecraft.regeneration-1/0", text(getBuffs(anvil.take())));
        assertEquals(20, getNutrition(out));
        ItemStack rich = fish();
        setFood(rich, 25, 30f);
        // A plain fish with a buff-less fish at 25 nutrition and 30 saturation must take those
        // higher values.
        anvil.place(of(ETERNAL_FISH), rich);
        out = anvil.take();
        assertEquals(25, getNutrition(out));
        assertEquals(30f, getSaturation(out), 1e-3);
        assertEquals(0, count(ETERNAL_STAR.get()) + count(Items.f_42589_));
    }

    @Test
    void noOutputWhenNothingWouldChange() {
        // Each pair is expected to leave the output slot empty, because combining them would
        // change nothing.
        for (ItemStack[] in : new ItemStack[][] {{of(ETERNAL_STAR), of(ETERNAL_STAR)}, {potion(Potions.f_43599_), of(ETERNAL_STAR)},
                {fish(), new ItemStack(Items.f_42406_)}}) {
            anvil.place(in[0], in[1]);
            assertTrue(anvil.output.m_41619_());
        }
    }
}
