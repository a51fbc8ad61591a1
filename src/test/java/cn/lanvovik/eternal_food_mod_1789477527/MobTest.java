/*
 * Checks that the mod's eternal foods work on mobs the way their vanilla counterparts do while
 * staying in the player's hand, that a food given to the wrong mob is passed over, that mobs end
 * up with a single extra goal, and that the maid integration accepts the eternal cake. Tests
 * create mobs with spawn and hand food over with feed. feed itself asserts that the held stack is
 * the same object with count 1, so every feeding also checks that the food is never used up.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import cn.lanvovik.eternal_food_mod_1789477527.block.ModBlocks;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;
import com.github.tartaricacid.touhoulittlemaid.api.block.IMaidEdibleBlock;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.GameHost;
import org.junit.jupiter.api.Test;

class MobTest {
    /**
     * JUnit makes a new MobTest for each test method, so each test calls GameHost.start() on its
     * own and works in its own host's level.
     */
    final GameHost host = GameHost.start();

    <T extends Mob> T spawn(EntityType<T> type, double x) {
        T m = type.m_20615_(host.level);
        m.m_6034_(x, 64, 0.5);
        host.level.m_7967_(m);
        return m;
    }

    /**
     * Puts a new stack of the food in the main hand and runs the interaction with e. It then
     * asserts that the player still holds that exact stack with count 1. The result is returned so
     * that tests can check whether the interaction was accepted or passed.
     */
    InteractionResult feed(Entity e, Supplier<? extends Item> food) {
        ItemStack s = new ItemStack(food.get());
        host.player.m_21008_(MAIN_HAND, s);
        InteractionResult r = host.player.m_36157_(e, MAIN_HAND);
        assertSame(s, host.player.m_21205_());
        assertEquals(1, s.m_41613_());
        return r;
    }

    @Test
    void eternalFoodsFeedMobsWithoutBeingUsedUp() {
        // The owner is set before the value 5, and the eternal chicken must raise that value to 9,
        // a gain of 4; for the cat below, the same setup with eternal cod gains 2.
        Wolf wolf = spawn(EntityType.f_20499_, 1.5);
        wolf.m_21828_(host.player);
        wolf.m_21153_(5);
        assertTrue(feed(wolf, ModItems.ETERNAL_CHICKEN).m_19077_());
        assertEquals(9, wolf.m_21223_());

        Cat cat = spawn(EntityType.f_20553_, 1.5);
        cat.m_21828_(host.player);
        cat.m_21153_(5);
        assertTrue(feed(cat, ModItems.ETERNAL_COD).m_19077_());
        assertEquals(7, cat.m_21223_());

        Ocelot ocelot = spawn(EntityType.f_20505_, 1.5);
        // The check can take more than one feeding to turn true, so the loop feeds up to 60 times
        // and stops early once it passes; the assertion after the loop fails if 60 feedings were
        // not enough.
        for (int i = 0; i < 60 && !ocelot.m_29045_(); i++) feed(ocelot, ModItems.ETERNAL_SALMON);
        assertTrue(ocelot.m_29045_());

        Pig pig = spawn(EntityType.f_20510_, 1.5);
        feed(pig, ModItems.ETERNAL_POTATO);
        assertTrue(pig.m_27593_());

        Horse horse = spawn(EntityType.f_20457_, 1.5);
        // Starting from 10, the eternal carrot must bring the horse to 13, a gain of 3.
        horse.m_21153_(10);
        feed(horse, ModItems.ETERNAL_CARROT);
        assertEquals(13, horse.m_21223_());

        Parrot parrot = spawn(EntityType.f_20507_, 1.5);
        feed(parrot, ModItems.ETERNAL_COOKIE);
        assertTrue(parrot.m_21023_(MobEffects.f_19614_));
        assertFalse(parrot.m_6084_());

        ZombieVillager zombie = spawn(EntityType.f_20530_, 1.5);
        // The zombie villager is given a 600-tick effect first, because the golden apple only
        // leads to m_34408_ being true when that effect is present.
        zombie.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600));
        feed(zombie, ModItems.ETERNAL_GOLDEN_APPLE);
        assertTrue(zombie.m_34408_());
    }

    @Test
    void otherPairsAreLeftAlone() {
        Pig pig = spawn(EntityType.f_20510_, 1.5);
        // Eternal bread is not a food this pig accepts here, so the interaction must return PASS
        // and leave m_27593_ false.
        assertEquals(InteractionResult.PASS, feed(pig, ModItems.ETERNAL_BREAD));
        assertFalse(pig.m_27593_());

        Wolf wild = spawn(EntityType.f_20499_, 1.5);
        // Unlike the wolf in the first test, this one gets no owner, so the eternal chicken must
        // leave its value at 5.
        wild.m_21153_(5);
        feed(wild, ModItems.ETERNAL_CHICKEN);
        assertEquals(5, wild.m_21223_());
    }

    @Test
    void joiningMobsGetOneEternalTemptGoal() {
        Pig pig = spawn(EntityType.f_20510_, 5.5);
        // The join event is posted by hand for the pig; afterwards its goal list must map to
        // exactly [5], one goal, and no duplicate from an earlier join.
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(pig, host.level));
        assertEquals(List.of(5), pig.f_21345_.m_25386_().stream().map(WrappedGoal::m_26012_).toList());
        Cat cat = spawn(EntityType.f_20553_, -4.5);
        cat.m_21828_(host.player);
        // For the cat, whose owner is set, the single goal must map to 4.
        assertEquals(List.of(4), cat.f_21345_.m_25386_().stream().map(WrappedGoal::m_26012_).toList());

        // With nothing held, a tick must leave the pig exactly at 5.5.
        host.tick();
        assertEquals(5.5, pig.m_20185_());
        host.player.m_21008_(MAIN_HAND, new ItemStack(ModItems.ETERNAL_CARROT.get()));
        host.player.m_21008_(net.minecraft.world.InteractionHand.OFF_HAND, new ItemStack(ModItems.ETERNAL_COD.get()));
        host.tick();
        // With an eternal carrot in the main hand and eternal cod in the off hand, one tick moves
        // the pig toward the player by 1.2 * 0.15 = 0.18, from 5.5 to 5.32. The cat must not move,
        // because only the pig is tempted by these items.
        assertEquals(5.5 - 1.2 * 0.15, pig.m_20185_(), 1e-9);
        assertEquals(-4.5, cat.m_20185_());
    }

    @Test
    void maidEatsTheEternalCakeAndIsTemptedByIt() {
        BlockPos pos = new BlockPos(0, 64, 5);
        BlockState cake = ModBlocks.ETERNAL_CAKE.get().m_49966_();
        host.level.m_46597_(pos, cake);
        EntityMaid maid = new EntityMaid(host.level);
        maid.m_6034_(5.5, 64, 0.5);
        host.level.m_7967_(maid);
        // Exactly one edible-block handler must be registered, and that is the one the rest of
        // this test uses.
        List<IMaidEdibleBlock> edibles = ModLoader.MAID_EDIBLE_BLOCKS.getEdibleBlocks();
        assertEquals(1, edibles.size());
        IMaidEdibleBlock edible = edibles.get(0);

        // Without the block placed under pos, shouldMoveTo is false; with it in place it becomes
        // true. Passing a different block state at the same spot makes it false again.
        assertFalse(edible.shouldMoveTo(maid, pos, cake));
        host.level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        assertTrue(edible.shouldMoveTo(maid, pos, cake));
        assertFalse(edible.shouldMoveTo(maid, pos, Blocks.f_50145_.m_49966_()));
        // Eating must succeed, play one logged sound and leave the identical cake state at pos, so
        // the cake is not used up.
        assertTrue(edible.consume(maid, pos, cake));
        assertTrue(maid.f_20911_);
        assertEquals(List.of(SoundEvents.f_11912_), host.level.sounds);
        assertSame(cake, host.level.m_8055_(pos));

        ItemStack eternal = new ItemStack(ModItems.ETERNAL_CAKE_SLICE.get());
        // Only the eternal slice may be placed as food; the vanilla item is refused even though
        // the maid's temptation test below accepts it.
        assertTrue(edible.canPlaceAsFood(maid, eternal, 0));
        assertFalse(edible.canPlaceAsFood(maid, new ItemStack(Items.f_42502_), 0));

        assertTrue(maid.getTemptationItem().test(new ItemStack(Items.f_42502_)));
        // Holding the eternal slice and ticking once must draw the maid from x 5.5 toward the
        // player.
        host.player.m_21008_(MAIN_HAND, eternal);
        host.tick();
        assertTrue(maid.m_20185_() < 5.5);
    }
}
