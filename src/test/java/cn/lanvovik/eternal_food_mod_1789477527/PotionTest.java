/*
 * Tests the eternal potions, the splash milk bottles, the brewing recipes and the eternal fuel in
 * a GameHost level. Small helpers prepare each action. potion tags a stack with a potion, hold
 * puts a stack in the main hand, pig adds a pig at y 64, throwDown and useOnFloor place the floor
 * block and use the stack. Most tests finish by checking that the used stack is still the same
 * eternal item with count 1.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.loading.GameHost;
import org.junit.jupiter.api.Test;

class PotionTest {
    final GameHost host = GameHost.start();
    /**
     * The floor sits at y 63, one below the y 64 where the pigs are placed.
     */
    final BlockPos floor = new BlockPos(0, 63, 0);

    static ItemStack potion(Item item, Potion p) {
        return PotionUtils.m_43549_(new ItemStack(item), p);
    }

    ItemStack hold(ItemStack s) {
        host.player.m_21008_(InteractionHand.MAIN_HAND, s);
        // Returns whatever the player holds after the set, and callers keep working with that
        // stack.
        return host.player.m_21205_();
    }

    Pig pig(double x, double z) {
        Pig p = new Pig(EntityType.f_20510_, host.level);
        p.m_6034_(x, 64, z);
        host.level.m_7967_(p);
        return p;
    }

    /**
     * Lays a block at floor, holds s, calls m_146926_(90) on the player and uses the stack. It
     * then runs 5 ticks so the thrown entity has time to land before the caller checks the
     * results, and returns what is held afterwards.
     */
    ItemStack throwDown(ItemStack s) {
        host.level.m_46597_(floor, Blocks.f_50069_.m_49966_());
        hold(s);
        host.player.m_146926_(90);
        s.m_41682_(host.level, host.player, InteractionHand.MAIN_HAND);
        host.tick(5);
        return host.player.m_21205_();
    }

    /**
     * Uses s against the upper face of floor, aimed at the block's centre. It lays a different
     * block at floor than throwDown does, because this path tests how the item acts on the block
     * itself.
     */
    InteractionResult useOnFloor(ItemStack s) {
        host.level.m_46597_(floor, Blocks.f_50493_.m_49966_());
        hold(s);
        return s.m_41661_(new UseOnContext(host.player, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(floor), Direction.UP, floor, false)));
    }

    @Test
    void drinkingAppliesThePotionAndKeepsIt() {
        ItemStack s = hold(potion(ModItems.ETERNAL_POTION.get(), Potions.f_43590_));
        s.m_41682_(host.level, host.player, InteractionHand.MAIN_HAND);
        // 32 ticks let the drink finish before the effect and the kept stack are checked; the
        // effect must last 3600 ticks.
        host.tick(32);
        assertEquals(3600, host.player.m_21124_(MobEffects.f_19600_).m_19557_());
        ItemStack kept = host.player.m_21205_();
        assertTrue(kept.m_150930_(ModItems.ETERNAL_POTION.get()) && kept.m_41613_() == 1);
        assertEquals(Potions.f_43590_, PotionUtils.m_43579_(kept));
    }

    @Test
    void waterPotionTurnsDirtToMudAndStays() {
        ItemStack s = potion(ModItems.ETERNAL_SPLASH_POTION.get(), Potions.f_43599_);
        // s is the very stack that useOnFloor put in the hand, so its count must still be 1 after
        // the floor block has changed to the expected block.
        assertTrue(useOnFloor(s).m_19077_());
        assertEquals(Blocks.f_220864_, host.level.m_8055_(floor).m_60734_());
        assertEquals(1, s.m_41613_());
    }


    @Test
    void splashPotionReachesMobsInRangeAndStays() {
        // The pig at (2.5, 0.5) must be within the splash's reach and the one at (3.9, 3.9)
        // outside it. A splash must also leave no AreaEffectCloud in the box around the origin.
        Pig near = pig(2.5, 0.5), far = pig(3.9, 3.9);
        ItemStack kept = throwDown(potion(ModItems.ETERNAL_SPLASH_POTION.get(), Potions.f_43584_));
        assertTrue(near.m_21023_(MobEffects.f_19614_));
        assertFalse(far.m_21023_(MobEffects.f_19614_));
        assertTrue(kept.m_150930_(ModItems.ETERNAL_SPLASH_POTION.get()) && kept.m_41613_() == 1);
        assertTrue(host.level.m_45976_(AreaEffectCloud.class, new AABB(-9, 50, -9, 9, 80, 9)).isEmpty());
    }

    @Test
    void lingeringPotionLeavesAVanillaCloud() {
        Pig near = pig(1.5, 0.5);
        ItemStack kept = throwDown(potion(ModItems.ETERNAL_LINGERING_POTION.get(), Potions.f_43584_));
        assertTrue(kept.m_150930_(ModItems.ETERNAL_LINGERING_POTION.get()));
        // Right after landing, the near pig is not yet affected and exactly one cloud exists.
        // After 20 more ticks, its effect must last 900 / 4 = 225 ticks, give or take 20.
        assertFalse(near.m_21023_(MobEffects.f_19614_));
        assertEquals(1, host.level.m_45976_(AreaEffectCloud.class, new AABB(-9, 50, -9, 9, 80, 9)).size());
        host.tick(20);
        assertEquals(900 / 4, near.m_21124_(MobEffects.f_19614_).m_19557_(), 20);
    }

    @Test
    void splashMilkClearsEffects() {
        // Both pigs get two effects lasting 999 ticks. The plus bottle removes only the first
        // effect from the near pig, and the plain bottle then clears everything. The far pig keeps
        // both effects, 2 in total.
        Pig a = pig(2.5, 0.5), far = pig(3.9, 3.9);
        for (Pig p : List.of(a, far)) {
            p.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 999));
            p.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 999));
        }
        assertTrue(throwDown(new ItemStack(ModItems.ETERNAL_SPLASH_MILK_BOTTLE_PLUS.get())).m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE_PLUS.get()));
        assertFalse(a.m_21023_(MobEffects.f_19614_));
        assertTrue(a.m_21023_(MobEffects.f_19596_));
        throwDown(new ItemStack(ModItems.ETERNAL_SPLASH_MILK_BOTTLE.get()));
        assertTrue(a.m_21220_().isEmpty());
        assertEquals(2, far.m_21220_().size());
    }

    /**
     * Returns the registry's brewing output for one input and one ingredient; an empty stack means
     * no recipe matched.
     */
    static ItemStack brew(ItemStack in, Item ing) {
        return BrewingRecipeRegistry.getOutput(in, new ItemStack(ing));
    }

    @Test
    void brewingRecipes() {
        Item star = Items.f_42686_, gunpowder = Items.f_42403_, breath = Items.f_42735_;
        // A vanilla potion plus the star gives the eternal potion, gunpowder then gives the splash
        // version, and the breath item gives the lingering version. The potion is kept at every
        // step.
        ItemStack e = brew(potion(Items.f_42589_, Potions.f_43590_), star);
        assertTrue(e.m_150930_(ModItems.ETERNAL_POTION.get()));
        ItemStack s = brew(e, gunpowder);
        assertTrue(s.m_150930_(ModItems.ETERNAL_SPLASH_POTION.get()));
        ItemStack l = brew(s, breath);
        assertTrue(l.m_150930_(ModItems.ETERNAL_LINGERING_POTION.get()));
        assertEquals(Potions.f_43590_, PotionUtils.m_43579_(l));
        assertTrue(brew(potion(Items.f_42736_, Potions.f_43584_), star).m_150930_(ModItems.ETERNAL_SPLASH_POTION.get()));
        assertEquals(Potions.f_43584_, PotionUtils.m_43579_(brew(potion(Items.f_42739_, Potions.f_43584_), star)));
        // The same water-tagged stack is brewed with the eternal milk bucket to give the splash
        // milk bottle, or with milk plus to give the plus bottle. A splash milk bottle brewed with
        // the breath item also gives the plus bottle.
        ItemStack water = potion(Items.f_42736_, Potions.f_43599_);
        ItemStack milk = brew(water, ModItems.ETERNAL_MILK_BUCKET.get());
        assertTrue(milk.m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE.get()));
        assertTrue(brew(water, ModItems.ETERNAL_MILK_PLUS.get()).m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE_PLUS.get()));
        assertTrue(brew(milk, breath).m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE_PLUS.get()));
    }

    @Test
    void brewingRefusesOtherInputs() {
        // Each of these pairs must give an empty stack: the milk bucket on the wrong potion or the
        // wrong base item, the breath item on the eternal lingering potion, and gunpowder on the
        // splash milk bottle.
        assertTrue(brew(potion(Items.f_42736_, Potions.f_43584_), ModItems.ETERNAL_MILK_BUCKET.get()).m_41619_());
        assertTrue(brew(potion(Items.f_42589_, Potions.f_43599_), ModItems.ETERNAL_MILK_BUCKET.get()).m_41619_());
        assertTrue(brew(potion(ModItems.ETERNAL_LINGERING_POTION.get(), Potions.f_43584_), Items.f_42735_).m_41619_());
        assertTrue(brew(new ItemStack(ModItems.ETERNAL_SPLASH_MILK_BOTTLE.get()), Items.f_42403_).m_41619_());
    }

    @Test
    void eternalFuelBurnsForeverAndBrews() {
        ItemStack fuel = new ItemStack(ModItems.ETERNAL_FUEL.get());
        // The burn time is Integer.MAX_VALUE, and the crafting remainder is eternal fuel again, so
        // nothing is lost when it is used.
        assertEquals(Integer.MAX_VALUE, fuel.m_41720_().getBurnTime(fuel, RecipeType.f_44108_));
        assertTrue(fuel.m_41720_().getCraftingRemainingItem(fuel).m_150930_(ModItems.ETERNAL_FUEL.get()));
        host.level.m_46597_(floor, Blocks.f_50255_.m_49966_());
        BrewingStandBlockEntity stand = (BrewingStandBlockEntity) host.level.m_7702_(floor);
        // Slot 4 of the stand takes eternal fuel but refuses gunpowder.
        assertTrue(stand.canPlaceItem(4, fuel));
        assertFalse(stand.canPlaceItem(4, new ItemStack(Items.f_42403_)));
        stand.m_6836_(0, potion(Items.f_42589_, Potions.f_43590_));
        stand.m_6836_(3, new ItemStack(Items.f_42686_));
        stand.m_6836_(4, fuel);
        // 401 ticks are enough for one brew to finish. Afterwards slot 4 must still hold the
        // identical fuel stack with count 1, and f_58979_ must read 19.
        host.tick(401);
        assertTrue(stand.m_8020_(0).m_150930_(ModItems.ETERNAL_POTION.get()));
        assertSame(fuel, stand.m_8020_(4));
        assertEquals(1, fuel.m_41613_());
        assertEquals(19, stand.f_58979_);
        // After f_58979_ is reset to 0, using a held eternal fuel on the stand through the
        // player's f_8941_ must set it to 20.
        stand.f_58979_ = 0;
        hold(new ItemStack(ModItems.ETERNAL_FUEL.get()));
        host.player.f_8941_.m_7179_(host.player, host.level, host.player.m_21205_(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(floor), Direction.UP, floor, false));
        assertEquals(20, stand.f_58979_);
    }
}
