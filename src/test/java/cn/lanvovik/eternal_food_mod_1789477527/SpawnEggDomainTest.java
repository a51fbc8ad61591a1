/*
 * Tests the mod's spawn egg and full-domain item against a simulated host. One-line helpers put
 * the item in the main hand, place blocks and use the item on a block's top face or in the air.
 * They also read back spawned entities, tooltip text, tint colours and the last chat line, so each
 * test is a short script of actions and expected results.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static cn.lanvovik.eternal_food_mod_1789477527.item.ModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalSpawnEggItem;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.fml.loading.GameHost;
import org.junit.jupiter.api.Test;

class SpawnEggDomainTest {
    GameHost host = GameHost.start();
    ServerPlayer p = host.player;
    ServerLevel level = host.level;

    ItemStack hold(ItemStack s) { p.m_21008_(MAIN_HAND, s); return s; }
    /**
     * A null type leaves the stack unbound; eggRules shows such an egg spawns the type its tooltip
     * calls Pig.
     */
    ItemStack egg(EntityType<?> t) { ItemStack s = new ItemStack(ETERNAL_SPAWN_EGG.get()); if (t != null) EternalSpawnEggItem.setEntityType(s, t); return hold(s); }
    BlockPos put(int x, int y, int z, Block b) { BlockPos pos = new BlockPos(x, y, z); level.m_46597_(pos, b.m_49966_()); return pos; }
    InteractionResult click(BlockPos pos) { return p.m_21205_().m_41661_(new UseOnContext(p, MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false))); }
    List<BlockPos> spawned(EntityType<?> t) { return level.entities.stream().filter(e -> e.m_6095_() == t).map(Entity::m_20183_).toList(); }
    /**
     * Returns only the first tooltip line.
     */
    String tooltip(ItemStack s) { List<Component> l = new ArrayList<>(); s.m_41720_().m_7373_(s, level, l, null); return l.get(0).getString(); }
    /**
     * Reads tint indices 0, 1 and 2 from the colour handler registered for the stack's item; the
     * tests expect -1 at index 0 and two type-specific colours after it.
     */
    List<Integer> colours(ItemStack s) { return IntStream.range(0, 3).map(i -> RegisterColorHandlersEvent.Item.COLORS.get(s.m_41720_()).m_92671_(s, i)).boxed().toList(); }
    /**
     * Returns an empty string when chat is empty, so a use that says nothing can be asserted as
     * "".
     */
    String use(ItemStack s, Level l, int ticks) { s.m_41682_(l, p, MAIN_HAND); host.tick(ticks); return p.chat.isEmpty() ? "" : p.chat.get(p.chat.size() - 1).getString(); }

    @Test
    void eggSpawnsItsTypeChangesSpawnersAndStays() {
        EntityType<?> wolf = EntityType.f_20499_;
        ItemStack s = egg(wolf);
        // The click on the block at (5, 63, 5) returns CONSUME and spawns a wolf at (5, 64, 5),
        // one above. The click at (8, 64, 8) spawns in that same position. The click at (2, 63, 2)
        // spawns nothing and sets that block entity's type to wolf instead.
        assertEquals(InteractionResult.CONSUME, click(put(5, 63, 5, Blocks.f_50069_)));
        click(put(8, 64, 8, Blocks.f_50083_));
        click(put(2, 63, 2, Blocks.f_50085_));
        put(0, 63, 0, Blocks.f_49990_);
        p.m_146926_(90);
        // With m_146926_(90) applied, using the egg in the air spawns a third wolf at (0, 63, 0),
        // the position of the block placed there. The use hands back the same stack.
        assertSame(s, s.m_41682_(level, p, MAIN_HAND).m_19095_());
        assertEquals(List.of(new BlockPos(5, 64, 5), new BlockPos(8, 64, 8), new BlockPos(0, 63, 0)), spawned(wolf));
        assertSame(wolf, ((SpawnerBlockEntity) level.m_7702_(new BlockPos(2, 63, 2))).entityType);
        // For each type, the matching egg used on a placed mob returns SUCCESS and adds another
        // living entity of that type at the mob's position with m_6162_ true. The egg's count
        // stays 1.
        for (EntityType<? extends Mob> t : List.of(EntityType.f_20510_, EntityType.f_20530_)) {
            Mob m = t.m_20615_(level);
            m.m_6034_(20, 64, 20);
            level.m_7967_(m);
            ItemStack e = egg(t);
            assertEquals(InteractionResult.SUCCESS, m.m_6096_(p, MAIN_HAND));
            assertTrue(level.entities.stream().anyMatch(x -> x != m && x.m_6095_() == t && x instanceof LivingEntity l && l.m_6162_() && x.m_20183_().equals(m.m_20183_())));
            assertEquals(1, e.m_41613_());
        }
        assertEquals("Spawns: Wolf", tooltip(s));
        assertEquals(List.of(-1, 0xD7D3D3, 0xCEAF96), colours(s));
    }

    @Test
    void eggRules() {
        ItemStack plain = egg(null);
        click(put(5, 63, 5, Blocks.f_50069_));
        assertEquals(List.of(new BlockPos(5, 64, 5)), spawned(EntityType.f_20510_));
        assertEquals("Spawns: Pig", tooltip(plain));
        assertEquals(List.of(-1, 0xFFFFFF, 0xFFFFFF), colours(egg(EntityType.f_20548_)));
        assertEquals(List.of(-1, 0x0DA70B, 0), colours(egg(EntityType.f_20465_)));
    }

    @Test
    void fullDomainFillsTheChunkBelowTheFeet() {
        ItemStack d = hold(new ItemStack(ETERNAL_FULL_DOMAIN.get()));
        p.m_6034_(0.5, 5, 0.5);
        put(3, 2, 3, Blocks.f_50069_);
        put(4, 1, 4, Blocks.f_49990_);
        d.m_41682_(level, p, MAIN_HAND);
        // No chat after 99 ticks; the result appears one tick later, even though use calls the
        // item a second time.
        host.tick(99);
        assertTrue(p.chat.isEmpty());
        assertEquals("Filled 1023 stone and 16640 deepslate (1 blocks skipped)", use(d, level, 1));
        for (BlockPos pos : List.of(new BlockPos(4, 1, 4), new BlockPos(15, 4, 15)))
            assertSame(Blocks.f_50069_, level.m_8055_(pos).m_60734_());
        assertSame(Blocks.f_152550_, level.m_8055_(new BlockPos(0, -64, 0)).m_60734_());
        // Nothing is placed at the feet's level (0, 5, 0) or in the next chunk at (16, 4, 0).
        assertTrue(level.m_46859_(new BlockPos(0, 5, 0)) && level.m_46859_(new BlockPos(16, 4, 0)));
        assertSame(d, p.m_21205_());
        // The stack is not used up, and the same item becomes the renderer's itemActivationItem.
        assertSame(d.m_41720_(), host.mc.f_91063_.itemActivationItem.m_41720_());
        p.m_6034_(40.5, -10, 0.5);
        // At x 40.5 the chunk spans x 32 to 47, and layers -64 to -11 are all deepslate: 54 × 256
        // = 13824.
        assertEquals("Filled 0 stone and 13824 deepslate (0 blocks skipped)", use(d, level, 100));
    }

    @Test
    void fullDomainRules() {
        ItemStack d = hold(new ItemStack(ETERNAL_FULL_DOMAIN.get()));
        p.m_6034_(0.5, -64, 0.5);
        // At y -64 there is no layer below the feet, so use says nothing and (0, -64, 0) stays as
        // before.
        assertEquals("", use(d, level, 100));
        assertTrue(level.m_46859_(new BlockPos(0, -64, 0)));
        ServerLevel nether = host.server.m_129880_(Level.f_46429_);
        p.m_284535_(nether);
        // In the nether the use returns FAIL and puts a warning on the action bar.
        assertEquals(InteractionResult.FAIL, d.m_41682_(nether, p, MAIN_HAND).m_19089_());
        assertEquals("Only works in the Overworld", p.actionBar.get(0).getString());
    }
}
