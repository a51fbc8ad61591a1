/*
 * Checks the mod's eternal mushrooms in a simulated game host. Each test sets the level time,
 * hands the player an item and runs ticks. It then inspects sleep state, the bed position,
 * action-bar text and the mod's flags in the player's persistent data. JUnit builds a fresh
 * instance, and so a fresh host, for every test.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.GameHost;
import org.junit.jupiter.api.Test;

class SleepTest {
    /**
     * Every flag the tests read or write in persistent data uses this prefix.
     */
    static final String KEY_PREFIX = "eternal_food_mod_1789477527:";
    GameHost h = GameHost.start();
    ServerPlayer p = h.player;
    CompoundTag data = p.getPersistentData();

    /**
     * Sets the time before the use so the item sees it, and runs 16 ticks before callers check
     * anything.
     */
    void eat(Item item, long time) {
        h.level.m_8615_(time);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        p.m_21205_().m_41682_(h.level, p, InteractionHand.MAIN_HAND);
        h.tick(16);
    }

    /**
     * Expects the player asleep at (0, 64, 0) with both flags set and still asleep after 100 more
     * ticks. One tick later the player is awake, the level time is wake + 1 and the data is empty.
     */
    void sleepsAndWakes(Item item, long time, String flag, long wake) {
        eat(item, time);
        assertTrue(p.m_5803_());
        assertEquals(new BlockPos(0, 64, 0), p.m_21257_().get());
        assertTrue(data.m_128471_(KEY_PREFIX + "mushroom_sleep") && data.m_128471_(KEY_PREFIX + flag));
        h.tick(100);
        assertTrue(p.m_5803_());
        h.tick();
        assertFalse(p.m_5803_());
        assertEquals(wake + 1, h.level.m_46468_());
        assertTrue(data.m_128456_());
    }

    @Test
    void mushroomSleepsAnywhereAndWakesAtItsTime() {
        // Red eaten at 13000 wakes with time 1001, and brown eaten at 1000 wakes at 13001. The
        // second call reuses the player that the first left with empty data.
        sleepsAndWakes(ModItems.ETERNAL_RED_MUSHROOM.get(), 13000, "red_mushroom_sleep", 1000);
        sleepsAndWakes(ModItems.ETERNAL_BROWN_MUSHROOM.get(), 1000, "brown_mushroom_sleep", 13000);
    }

    @Test
    void mushroomAtWrongTimeOnlyWarns() {
        eat(ModItems.ETERNAL_RED_MUSHROOM.get(), 1000);
        assertFalse(p.m_5803_());
        assertTrue(data.m_128456_());
        assertEquals("The red mushroom can only be eaten at night", p.actionBar.get(0).getString());
    }

    @Test
    void offhandMushroomEatenEvery15Seconds() {
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.ETERNAL_BROWN_MUSHROOM.get()));
        h.level.m_8615_(13000);
        h.tick();
        long armed = data.m_128454_(KEY_PREFIX + "last_offhand_auto_use");
        assertTrue(armed > 0);
        // Moving the stored stamp back 15000 makes the next tick count the interval as elapsed. At
        // 13000 the brown mushroom then neither sleeps nor warns. At 1000 the tick before the
        // stamp is moved back again does nothing, and the tick after it puts the player to sleep.
        data.m_128356_(KEY_PREFIX + "last_offhand_auto_use", armed - 15000);
        h.tick();
        assertFalse(p.m_5803_());
        assertTrue(p.actionBar.isEmpty());
        h.level.m_8615_(1000);
        h.tick();
        assertFalse(p.m_5803_());
        data.m_128356_(KEY_PREFIX + "last_offhand_auto_use", armed - 15000);
        h.tick();
        assertTrue(p.m_5803_());
        assertTrue(data.m_128471_(KEY_PREFIX + "brown_mushroom_sleep"));
    }

    @Test
    void autoUseSkipsDeadOrSleepingPlayers() {
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.ETERNAL_RED_MUSHROOM.get()));
        h.level.m_8615_(13000);
        h.level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_50080_.m_49966_());
        p.m_5802_(new BlockPos(0, 64, 0));
        h.tick();
        p.m_5796_();
        p.m_21153_(0);
        h.tick();
        assertTrue(data.m_128456_());
    }
}
