/*
 * Tests eating eternal foods in a GameHost whose player stands over a 25 by 25 floor at y 60,
 * starting at food level 4 with saturation 0. eat holds a stack, starts using it, ticks for its
 * use duration and returns what is then in hand. An eternal item therefore comes back as the same
 * stack with a count of 1. Later tests cover effect curing, stew tags, tooltips, the star, abyss,
 * enchanted fish, cake and the chorus fruit teleport.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static cn.lanvovik.eternal_food_mod_1789477527.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.eternal_food_mod_1789477527.block.ModBlocks;
import cn.lanvovik.eternal_food_mod_1789477527.effect.ModEffects;
import cn.lanvovik.eternal_food_mod_1789477527.item.EternalEnchantedFishItem;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class FoodTest {
    /**
     * The listener added in the last test stays on the global event bus after that test ends.
     * Keeping the flag static and resetting it in finally means the listener cancels nothing in
     * later tests.
     */
    static boolean cancel;
    GameHost host = GameHost.start();
    {
        // The floor gives the chorus fruit somewhere to land: standing on a block at y 60 puts the
        // player at y 61.
        for (int x = -12; x <= 12; x++)
            for (int z = -12; z <= 12; z++) host.level.m_46597_(new BlockPos(x, 60, z), Blocks.f_50069_.m_49966_());
        host.player.m_36324_().m_38705_(4);
        host.player.m_36324_().m_38717_(0);
    }

    ItemStack eat(ItemStack stack) {
        host.player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41682_(host.level, host.player, InteractionHand.MAIN_HAND);
        host.tick(stack.m_41779_());
        return host.player.m_21205_();
    }

    ItemStack eat(RegistryObject<Item> item) {
        return eat(new ItemStack(item.get()));
    }

    List<String> tooltip(ItemStack stack) {
        return stack.m_41651_(null, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
    }

    /**
     * Builds a suspicious-stew stack whose Effects list holds one compound tag filled by the
     * caller, so each test chooses its own id and duration keys.
     */
    ItemStack stew(Consumer<CompoundTag> effect) {
        CompoundTag e = new CompoundTag();
        effect.accept(e);
        ListTag list = new ListTag();
        list.add(e);
        ItemStack s = new ItemStack(ETERNAL_SUSPICIOUS_STEW.get());
        s.m_41784_().m_128365_("Effects", list);
        return s;
    }

    @Test
    void eatingAnEternalFoodFeedsLikeItsBaseAndStays() {
        ItemStack apple = new ItemStack(ETERNAL_APPLE.get());
        assertSame(apple, eat(apple));
        assertEquals(1, apple.m_41613_());
        assertEquals(8, host.player.m_36324_().m_38702_());
        assertEquals(2.4f, host.player.m_36324_().m_38722_(), 1e-4);
        ItemStack honey = new ItemStack(ETERNAL_HONEY_BOTTLE.get());
        assertEquals(40, honey.m_41779_());
        assertEquals(UseAnim.DRINK, honey.m_41780_());
        assertTrue(new ItemStack(ETERNAL_ENCHANTED_GOLDEN_APPLE.get()).m_41790_());
        // For each eternal food whose base has a non-null m_41473_, the food level is reset to 0.
        // The level after eating must then equal the base's nutrition exactly.
        ETERNAL_TO_BASE.forEach((food, base) -> {
            if (base.m_41473_() == null) return;
            host.player.m_36324_().m_38705_(0);
            assertEquals(1, eat(food).m_41613_());
            // base::toString builds the failure message only when needed, naming the base that did
            // not match.
            assertEquals(base.m_41473_().m_38744_(), host.player.m_36324_().m_38702_(), base::toString);
        });
    }

    @Test
    void specialsClearCureAndApplyEffects() {
        host.player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 400));
        host.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400));
        eat(ETERNAL_HONEY_BOTTLE);
        assertFalse(host.player.m_21023_(MobEffects.f_19614_));
        // At a food level of 20 the eternal milk bucket must still be drunk, clear every effect
        // and stay in hand.
        host.player.m_36324_().m_38705_(20);
        assertEquals(1, eat(ETERNAL_MILK_BUCKET).m_41613_());
        assertTrue(host.player.m_21220_().isEmpty());
        // The effect id is written as a byte with a 100-tick duration, and the stew must apply
        // exactly 100.
        eat(stew(e -> { e.m_128344_("EffectId", (byte) 16); e.m_128405_("EffectDuration", 100); }));
        assertEquals(100, host.player.m_21124_(MobEffects.f_19611_).m_19557_());
    }

    @Test
    void milkPlusClearsOnlyHarmfulEffectsAndStewDefaultsTo160Ticks() {
        host.player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 400));
        host.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400));
        eat(ETERNAL_MILK_PLUS);
        assertFalse(host.player.m_21023_(MobEffects.f_19614_));
        assertTrue(host.player.m_21023_(MobEffects.f_19596_));
        // Only the forge:effect_id string is given and no duration, so the stew falls back to 160
        // ticks.
        eat(stew(e -> e.m_128359_("forge:effect_id", "minecraft:night_vision")));
        assertEquals(160, host.player.m_21124_(MobEffects.f_19611_).m_19557_());
    }

    @Test
    void tooltipsListEffectsChanceHintAndEternalLast() {
        assertEquals(List.of("Eternal Raw Chicken", "Hunger (00:30) (30% chance)", "Eternal: never used up when eaten"),
                tooltip(new ItemStack(ETERNAL_CHICKEN.get())));
        List<String> stew = tooltip(new ItemStack(ETERNAL_SUSPICIOUS_STEW.get()));
        assertEquals("No effect", stew.get(1));
        List<String> honey = tooltip(new ItemStack(ETERNAL_HONEY_BOTTLE.get()));
        assertEquals(List.of("Cures poison", "Eternal: never used up when eaten"), honey.subList(1, 3));
        // 100 ticks are shown as 00:05, which is 5 seconds at 20 ticks per second.
        assertEquals("Night Vision (00:05)", tooltip(stew(e -> { e.m_128405_("EffectId", 16); e.m_128405_("EffectDuration", 100); })).get(1));
    }

    @Test
    void eternalStarMakesCurrentEffectsPermanent() {
        // After the 16-tick star, this 400-tick speed at amplifier 2 must become infinite and keep
        // amplifier 2. It must also report false for m_19572_ and still be present 500 ticks
        // later.
        host.player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400, 2, true, false));
        ItemStack star = new ItemStack(ETERNAL_STAR.get());
        assertEquals(16, star.m_41779_());
        eat(star);
        MobEffectInstance speed = host.player.m_21124_(MobEffects.f_19596_);
        assertTrue(speed.m_267577_());
        assertEquals(2, speed.m_19564_());
        assertFalse(speed.m_19572_());
        host.tick(500);
        assertTrue(host.player.m_21023_(MobEffects.f_19596_));
    }

    @Test
    void eternalAbyssGivesGulosityForEightMinutes() {
        eat(ETERNAL_ABYSS);
        // 9600 ticks is 8 minutes at 20 ticks per second, and the rise from 4 to 10 means the
        // abyss feeds 6.
        assertEquals(9600, host.player.m_21124_(ModEffects.GULOSITY.get()).m_19557_());
        assertEquals(10, host.player.m_36324_().m_38702_());
    }

    @Test
    void enchantedFishAppliesStoredBuffsAndFood() {
        ItemStack fish = new ItemStack(ETERNAL_ENCHANTED_FISH.get());
        // Duration -1 at amplifier 1 shows as "II (∞)". Eating adds the stored 3 nutrition (4 to
        // 7) and raises saturation from 0 to 6.
        EternalEnchantedFishItem.setBuffs(fish, List.of(new MobEffectInstance(MobEffects.f_19600_, -1, 1)));
        EternalEnchantedFishItem.setFood(fish, 3, 6f);
        assertEquals(List.of("Eternal Enchanted Fish", "Strength II (∞)", "Nutrition: 3, Saturation: 6"),
                tooltip(fish).subList(0, 3));
        assertEquals(1, eat(fish).m_41613_());
        assertEquals(7, host.player.m_36324_().m_38702_());
        assertEquals(1, host.player.m_21124_(MobEffects.f_19600_).m_19564_());
        assertEquals(6f, host.player.m_36324_().m_38722_(), 1e-4);
    }

    @Test
    void eternalCakeIsPlacedAndEatenWithoutEnd() {
        BlockPos floor = new BlockPos(2, 60, 2), cake = floor.m_7494_();
        host.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ETERNAL_CAKE_SLICE.get()));
        // The first use, on the floor, places the cake. The next two click the cake, adding 2 each
        // (4 to 8), and the cake block stays in place.
        for (BlockPos pos : List.of(floor, cake, cake))
            host.player.f_8941_.m_7179_(host.player, host.level, host.player.m_21205_(), InteractionHand.MAIN_HAND,
                    new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        assertEquals(8, host.player.m_36324_().m_38702_());
        assertSame(ModBlocks.ETERNAL_CAKE.get(), host.level.m_8055_(cake).m_60734_());
    }

    @Test
    void chorusFruitTeleportsAndPlaysTotemOnTheClient() {
        eat(ETERNAL_CHORUS_FRUIT);
        // The player lands at y 61, on top of the floor. The client's activation item shows the
        // totem animation was played with the chorus fruit.
        assertEquals(61, host.player.m_20186_());
        assertSame(ETERNAL_CHORUS_FRUIT.get(), host.mc.f_91063_.itemActivationItem.m_41720_());
    }

    @Test
    void cancelledChorusTeleportKeepsThePlayerAndNoTotem() {
        // While cancel is true the teleport is cancelled. The player keeps its starting y of 64
        // and x of 0.5, and no activation item is set.
        MinecraftForge.EVENT_BUS.addListener(EntityTeleportEvent.ChorusFruit.class, e -> e.setCanceled(cancel));
        cancel = true;
        try {
            eat(ETERNAL_CHORUS_FRUIT);
        } finally {
            cancel = false;
        }
        assertEquals(64, host.player.m_20186_());
        assertEquals(0.5, host.player.m_20185_());
        assertNull(host.mc.f_91063_.itemActivationItem);
    }
}
