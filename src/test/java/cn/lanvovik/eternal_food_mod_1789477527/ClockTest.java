/*
 * Exercises the eternal clock in a GameHost that has both a server and a client level. It covers
 * wall and fluid placement, the item tooltip, the screen's buttons, tick box and lock, and the
 * block-entity renderer. The expected strings follow one mapping: tick 0 reads 06:00 and each 1000
 * ticks add an hour. For example, 6500 reads 12:30, 12000 reads 18:00 and 500 reads 06:30.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;
import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.eternal_food_mod_1789477527.block.EternalClockBlock;
import cn.lanvovik.eternal_food_mod_1789477527.block.ModBlocks;
import cn.lanvovik.eternal_food_mod_1789477527.block.entity.EternalClockBlockEntity;
import cn.lanvovik.eternal_food_mod_1789477527.block.entity.ModBlockEntities;
import cn.lanvovik.eternal_food_mod_1789477527.client.EternalClockScreen;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;
import cn.lanvovik.eternal_food_mod_1789477527.util.ClockClientState;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.minecraftforge.fml.loading.GameHost;
import org.junit.jupiter.api.Test;

class ClockTest {
    static final BlockPos POS = new BlockPos(0, 70, 0);

    static BlockHitResult hit(BlockPos p, Direction d) { return new BlockHitResult(Vec3.m_82512_(p), d, p, false); }

    /**
     * Puts a new clock into the main hand on every call and returns the stack now held.
     */
    static ItemStack held(Player p) {
        p.m_21008_(MAIN_HAND, new ItemStack(ModItems.ETERNAL_CLOCK.get()));
        return p.m_21120_(MAIN_HAND);
    }

    static GameHost start() {
        // timeLocked is static client state. Resetting it before each host stops a lock set by one
        // test from changing what another test draws.
        ClockClientState.timeLocked = false;
        GameHost h = GameHost.start();
        h.mc.f_91080_ = null;
        return h;
    }

    static List<String> draw(EternalClockScreen s) {
        GuiGraphics g = new GuiGraphics();
        s.m_88315_(g, 0, 0, 0);
        // Appends "ice" plus the number of fills drawn in that one colour, so a single containsAll
        // checks both the text and that count.
        g.strings.add("ice" + g.fills.stream().filter(f -> f[4] == 0x9922C8F0).count());
        return g.strings;
    }

    static AbstractWidget click(EternalClockScreen s, String label) {
        AbstractWidget w = s.widgets.stream().filter(b -> b.m_6035_().getString().equals(label)).findFirst().orElseThrow();
        // Clicks one unit inside the widget's top-left corner. orElseThrow fails the test if no
        // widget has that label.
        s.m_6375_(w.m_252754_() + 1, w.m_252907_() + 1, 0);
        return w;
    }

    @Test
    void clockBlockHangsOnWallsAndHoldsWater() {
        GameHost h = start();
        Level l = h.level;
        h.player.m_20260_(true);
        // For each horizontal face, a clock is used on the block at POS and must land in the
        // neighbouring cell on that side, facing that way.
        for (Direction d : List.of(NORTH, SOUTH, EAST, WEST)) {
            l.m_46597_(POS, Blocks.f_50069_.m_49966_());
            held(h.player).m_41661_(new UseOnContext(h.player, MAIN_HAND, hit(POS, d)));
            BlockPos at = POS.m_121945_(d);
            var s = l.m_8055_(at);
            assertEquals(d, s.m_61143_(EternalClockBlock.FACING));
            Vec3 c = s.m_60808_(l, at).m_83215_().m_82399_();
            // The shape's centre sits 13/32 from the cell centre, against the face's step. With a
            // step of -1 it lies at 0.5 + 0.40625 = 0.90625, against the block the clock hangs on.
            assertEquals(0.5 - d.m_122429_() * 13 / 32.0, c.f_82479_);
            assertEquals(0.5 - d.m_122431_() * 13 / 32.0, c.f_82481_);
            l.m_46597_(at, Blocks.f_50016_.m_49966_());
        }
        l.m_46597_(POS, Blocks.f_49990_.m_49966_());
        held(h.player).m_41661_(new UseOnContext(h.player, MAIN_HAND, hit(POS, UP)));
        var s = l.m_8055_(POS);
        var b = (EternalClockBlock) s.m_60734_();
        assertEquals(NORTH, s.m_61143_(EternalClockBlock.FACING));
        assertTrue(s.m_61143_(f_61362_));
        assertEquals(Items.f_42447_, b.m_142598_(l, POS, s).m_41720_());
        assertTrue(l.m_6425_(POS).m_76178_());
        assertTrue(b.m_7361_(l, POS, l.m_8055_(POS), Fluids.f_76193_.m_76068_(false)));
        assertEquals(Fluids.f_76193_, l.m_6425_(POS).m_76152_());

        // A use in the server level opens no screen; the same use in the client level with the
        // client player opens EternalClockScreen.
        s.m_60664_(l, h.player, MAIN_HAND, hit(POS, UP));
        assertNull(h.mc.f_91080_);
        s.m_60664_(h.mc.f_91073_, h.mc.f_91074_, MAIN_HAND, hit(POS, UP));
        assertInstanceOf(EternalClockScreen.class, h.mc.f_91080_);
        // Clearing the clock leaves the fluid block behind. Putting the clock back and then
        // replacing it with the first block leaves only that block.
        l.m_46597_(POS, Blocks.f_50016_.m_49966_());
        assertEquals(Blocks.f_49990_, l.m_8055_(POS).m_60734_());
        l.m_46597_(POS, s);
        l.m_46597_(POS, Blocks.f_50069_.m_49966_());
        assertEquals(Blocks.f_50069_, l.m_8055_(POS).m_60734_());
    }

    @Test
    void clockItemOpensScreenAndTellsTimeAndWeather() {
        GameHost h = start();
        // 6499 plus one tick is 6500, which reads 12:30, six and a half hours after 06:00.
        h.level.m_8615_(6499);
        h.level.m_8606_(0, 100, true, false);
        h.tick();
        Player p = h.mc.f_91074_;
        held(p).m_41661_(new UseOnContext(p, MAIN_HAND, hit(POS, UP)));
        assertInstanceOf(EternalClockScreen.class, h.mc.f_91080_);
        assertTrue(h.mc.f_91073_.m_46859_(POS.m_7494_()));
        assertEquals(List.of("Eternal Clock", "Time: 12:30", "Tick: 6500", "Weather: Rain", "Right-click to open the clock",
                "Sneak and right-click to place on a wall"),
                p.m_21120_(MAIN_HAND).m_41651_(p, TooltipFlag.f_256752_).stream().map(c -> c.getString()).toList());
    }

    @Test
    void clockScreenSetsTimeWeatherAndLocks() {
        GameHost h = start();
        Player p = h.mc.f_91074_;
        held(p).m_41682_(h.mc.f_91073_, p, MAIN_HAND);
        var s = (EternalClockScreen) h.mc.f_91080_;
        assertEquals(List.of("06:00", "12:00", "18:00", "20:00", "00:00", "04:00"),
                s.widgets.subList(0, 6).stream().map(w -> w.m_6035_().getString()).toList());
        click(s, "18:00");
        // This click must do nothing, since only the client player holds a clock and no clock
        // block exists. Once a clock is placed at POS, 18:00 sets the time to (18 - 6) × 1000 =
        // 12000.
        assertNotEquals(12000, h.level.m_46468_());
        h.level.m_46597_(POS, ModBlocks.ETERNAL_CLOCK.get().m_49966_());
        click(s, "18:00");
        assertEquals(12000, h.level.m_46468_());
        h.level.m_46597_(POS, Blocks.f_50016_.m_49966_());
        // With the block removed, a clock in the server player's hand is enough for Thunder to
        // take effect.
        held(h.player);
        click(s, "Thunder");
        assertTrue(h.level.m_46470_());
        assertTrue(draw(s).containsAll(List.of("Weather: Thunder", "ice0")));

        var r = h.level.m_46469_();
        // Clicking L and then Lock must turn both rules off. While locked, the screen keeps
        // showing 18:00 even though client time is set to 500.
        click(s, "L");
        click(s, "Lock");
        assertFalse(r.m_46207_(GameRules.f_46140_) || r.m_46207_(GameRules.f_46150_));
        h.mc.f_91073_.m_104746_(500);
        assertTrue(draw(s).containsAll(List.of("Time: 18:00", "ice2")));
        click(s, "L");
        click(s, "Lock");
        assertTrue(r.m_46207_(GameRules.f_46140_) && r.m_46207_(GameRules.f_46150_));
        assertTrue(draw(s).containsAll(List.of("Time: 06:30", "ice0")));

        var in = (EditBox) click(s, "Tick");
        // Typing this input and then sending key 259 must leave 24000 in the box. Key 257 then
        // applies it, and the test expects a day time of 0.
        for (char c : "2a400000".toCharArray()) s.m_5534_(c, 0);
        s.m_7933_(259, 0, 0);
        assertEquals("24000", in.m_94155_());
        s.m_7933_(257, 0, 0);
        assertEquals(0, h.level.m_46468_());
        // An empty entry and 24001 are both refused: each adds a chat line, the second is the red
        // range message, and the time stays 0.
        for (String v : List.of("", "24001")) {
            in.m_94144_(v);
            click(s, "Apply");
        }
        assertEquals(2, p.chat.size());
        var m = (MutableComponent) p.chat.get(1);
        assertEquals("Enter a tick from 0 to 24000", m.getString());
        assertEquals(List.of(ChatFormatting.RED), m.styles);
        assertEquals(0, h.level.m_46468_());
        s.m_7933_(69, 0, 0);
        assertNull(h.mc.f_91080_);
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererLightsSegmentsOfTheTime() {
        GameHost h = start();
        h.mc.f_91073_.m_46597_(POS, ModBlocks.ETERNAL_CLOCK.get().m_49966_().m_61124_(f_61374_, EAST));
        // 13729 ticks is 7.729 hours after 06:00, which reads 19:43. The renderer comes from the
        // provider registered for the clock block entity and draws that time into v.
        h.level.m_8615_(13729);
        h.tick();
        var v = new VertexConsumer();
        ((BlockEntityRendererProvider<EternalClockBlockEntity>) RegisterRenderers.BLOCK_ENTITY_RENDERERS.get(ModBlockEntities.ETERNAL_CLOCK.get()))
                .m_173570_(null).m_6922_((EternalClockBlockEntity) h.mc.f_91073_.m_7702_(POS), 0, new PoseStack(), t -> v, 0, 0);
        // 19:43: 2 + 6 + 4 + 5 segments, 2 dots
        assertEquals(19 * 4, v.vertices.size());
        for (float[] q : v.vertices) assertArrayEquals(new float[] {0.1975f, 1, .24f, .18f, 1}, new float[] {q[0], q[3], q[4], q[5], q[6]});
    }
}
