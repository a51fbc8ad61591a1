/*
 * Covers the chorus fruit variants and their void rescue. The plain fruit goes to the player's set
 * point, or to world spawn when that is refused, and the spawn variant goes to world spawn. The
 * bound variant goes to a position stored on the stack, written when the fruit is clicked on one
 * block type. Helpers eat from the main hand and run 16 ticks, compare dimension and exact
 * position, and read the newest chat or action-bar line. Falling out of the world is simulated by
 * applying the out-of-world damage source.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalChorusFruitPlusItem;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.GameHost;
import org.junit.jupiter.api.Test;

class TeleportTest {
    /**
     * Expected line after binding to (5, 70, 8) in the nether.
     */
    static final String BOUND_LINE = "Bound to 5, 70, 8 (The Nether)";
    GameHost h = GameHost.start();
    ServerPlayer p = h.player;
    ServerLevel nether = h.server.m_129880_(Level.f_46429_);

    ItemStack eat(Item item) {
        return eat(new ItemStack(item));
    }

    ItemStack eat(ItemStack s) {
        p.m_21008_(InteractionHand.MAIN_HAND, s);
        s.m_41682_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
        h.tick(16);
        return s;
    }

    void at(Level l, double x, double y, double z) {
        assertSame(l, p.m_9236_());
        // Comparing string forms checks the coordinates exactly, with no tolerance.
        assertEquals(new Vec3(x, y, z).toString(), p.m_20182_().toString());
    }

    String last(java.util.List<Component> lines) {
        return lines.get(lines.size() - 1).getString();
    }

    boolean tipped(ItemStack s) {
        return s.m_41651_(p, TooltipFlag.f_256752_).stream().anyMatch(c -> c.getString().equals(BOUND_LINE));
    }

    @Test
    void chorusFruitPlusTeleportsByMode() {
        p.m_146922_(90);
        p.m_9158_(Level.f_46429_, new BlockPos(3, 40, 3), 0, true, false);
        eat(ModItems.ETERNAL_CHORUS_FRUIT_PLUS.get());
        // The point (3, 40, 3) lands at 3.5, 40.1, 3.5, centred on x and z and 0.1 higher. The
        // rotation of 90 set by m_146922_ is read back unchanged, and the player moves into the
        // nether's entity list.
        at(nether, 3.5, 40.1, 3.5);
        assertEquals(90, p.m_146908_());
        assertTrue(nether.entities.contains(p));
        h.level.m_8733_(new BlockPos(10, 70, -3), 0);
        eat(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_SPAWN.get());
        // World spawn (10, 70, -3) lands at 10.5, 70, -2.5: centred, with no lift.
        at(h.level, 10.5, 70, -2.5);
        ItemStack bound = new ItemStack(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_BIND.get());
        EternalChorusFruitPlusItem.bindTo(bound, Level.f_46429_, new BlockPos(5, 70, 8));
        eat(bound);
        // Bound (5, 70, 8) lands at 5.5, 71, 8.5, one block up, and the fruit is not used up.
        at(nether, 5.5, 71, 8.5);
        assertEquals(1, p.m_21205_().m_41613_());
        assertTrue(tipped(bound));
    }

    @Test
    void respawnFruitFallsBackToWorldSpawn() {
        h.level.m_8733_(new BlockPos(10, 70, -3), 0);
        // Same point as the first test but with the fourth argument false; the plain fruit then
        // goes to world spawn instead.
        p.m_9158_(Level.f_46429_, new BlockPos(3, 40, 3), 0, false, false);
        eat(ModItems.ETERNAL_CHORUS_FRUIT_PLUS.get());
        at(h.level, 10.5, 70, -2.5);
    }

    @Test
    void boundFruitNeedsBindingAndDimension() {
        ItemStack s = eat(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_BIND.get());
        assertEquals("This fruit is not bound to a position", last(p.actionBar));
        // An unknown dimension id under BIND_DIMENSION gives a second warning, and the player
        // stays at the start position 0.5, 64, 0.5.
        s.m_41784_().m_128359_(EternalChorusFruitPlusItem.BIND_DIMENSION, "minecraft:gone");
        eat(s);
        assertEquals("The bound dimension no longer exists", last(p.actionBar));
        at(h.level, 0.5, 64, 0.5);
    }

    InteractionResult click(Block b, BlockPos pos) {
        nether.m_46597_(pos, b.m_49966_());
        // Places b in the nether, then uses the held stack on its top face through p.f_8941_; the
        // tests assert what that returns.
        return p.f_8941_.m_7179_(p, nether, p.m_21205_(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
    }

    @Test
    void bindingOnlyOnLodestone() {
        p.m_8999_(nether, 5, 71, 5, 0, 0);
        ItemStack fruit = new ItemStack(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_SPAWN.get());
        p.m_21008_(InteractionHand.MAIN_HAND, fruit);
        // The first block type returns PASS and leaves the stack alone. The second binds the fruit
        // into the bound variant with the expected tooltip and action-bar line. A second such
        // block then passes, so an existing binding is kept.
        assertEquals(InteractionResult.PASS, click(Blocks.f_50724_, new BlockPos(1, 70, 1)));
        assertSame(fruit, p.m_21205_());
        assertEquals(InteractionResult.SUCCESS, click(Blocks.f_50729_, new BlockPos(5, 70, 8)));
        ItemStack bound = p.m_21205_();
        assertTrue(bound.m_150930_(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_BIND.get()));
        assertTrue(tipped(bound));
        assertEquals(BOUND_LINE, last(p.actionBar));
        assertEquals(InteractionResult.PASS, click(Blocks.f_50729_, new BlockPos(6, 70, 8)));
        assertSame(bound, p.m_21205_());
    }

    /**
     * Lays a (2r + 1)-wide square of blocks at y 60 centred on (x, z): r 16 gives 33 by 33, and r
     * 0 a single block.
     */
    void floor(int x, int z, int r) {
        for (int dx = -r; dx <= r; dx++)
            for (int dz = -r; dz <= r; dz++) h.level.m_46597_(new BlockPos(x + dx, 60, z + dz), Blocks.f_50069_.m_49966_());
    }

    @Test
    void voidRescueToNearbyGround() {
        floor(0, 0, 16);
        p.m_150109_().m_36054_(new ItemStack(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_BIND.get()));
        // At y -130 one tick moves the player onto the floor top at y 61. The player lands in a
        // column within 16 of the origin but not the one straight above, and without a binding on
        // the fruit.
        p.m_6034_(0.5, -130, 0.5);
        h.tick();
        assertEquals(61, p.m_20186_());
        assertTrue(Math.abs(p.m_20185_()) <= 16.5 && Math.abs(p.m_20189_()) <= 16.5);
        assertFalse(p.m_20185_() == 0.5 && p.m_20189_() == 0.5);
        assertEquals(20, p.m_21223_());
        assertEquals("Eternal Chorus Fruit Plus (Bound) saved you from the void", last(p.chat));
    }

    @Test
    void voidRescueFallsBackToModeThenSpawn() {
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_SPAWN.get()));
        p.m_8999_(nether, 0.5, -100, 0.5, 0, 0);
        p.m_6469_(p.m_269291_().fellOutOfWorld(), 4);
        at(h.level, 0.5, 64, 0.5);
        assertEquals("Eternal Chorus Fruit Plus (World Spawn) carried you away from the void", last(p.chat));
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_BIND.get()));
        floor(0, 0, 0);
        p.m_6034_(0.5, -100, 0.5);
        p.m_6469_(p.m_269291_().fellOutOfWorld(), 4);
        at(h.level, 0.5, 61, 0.5);
        assertEquals("This fruit is not bound to a position", last(p.actionBar));
        assertEquals("Eternal Chorus Fruit Plus (Bound) saved you from the void", last(p.chat));
        assertEquals(20, p.m_21223_());
        h.level.m_8733_(new BlockPos(44, 66, -9), 0);
        nether.m_46597_(new BlockPos(44, 30, -9), Blocks.f_50069_.m_49966_());
        p.m_8999_(nether, 0.5, -100, 0.5, 0, 0);
        p.m_6469_(p.m_269291_().fellOutOfWorld(), 4);
        at(nether, 44.5, 31, -8.5);
    }

    @Test
    void voidDamageWithoutFruitOrAboveLine() {
        p.m_6034_(0.5, -100, 0.5);
        p.m_6469_(p.m_269291_().fellOutOfWorld(), 4);
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.ETERNAL_CHORUS_FRUIT_PLUS_SPAWN.get()));
        p.m_6034_(0.5, -96, 0.5);
        p.m_6469_(p.m_269291_().fellOutOfWorld(), 4);
        // Both hits only hurt: 20 less two hits of 4 is 12, and chat stays empty, so a fall at -96
        // triggers no rescue even with a fruit.
        assertEquals(12, p.m_21223_());
        assertTrue(p.chat.isEmpty());
    }
}
