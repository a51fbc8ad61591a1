package cn.lanvovik.eternal_food_mod_1789477527.event;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalFoodItem;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Lets mobs that react to vanilla food items also react to their eternal
 * counterparts.
 *
 * <ul>
 *   <li>Feeding — by transiently swapping the player's held item for its
 *       vanilla equivalent around the entity interaction, so the vanilla
 *       interaction code handles it.</li>
 *   <li>Temptation (AI that pulls mobs toward food) — an extra tempt goal
 *       with the matching eternal ingredients is appended to the mob's
 *       goal selector on join.</li>
 * </ul>
 */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EternalInteractionHandler {

    /**
     * Mobs that already received the extra tempt goal (weak set, so no leaks). It is synchronized
     * because the client and server threads of a single-player game both add to it.
     */
    private static final Set<Mob> TEMPT_ADDED =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /**
     * Runs for every player–entity interaction. Only a held EternalFoodItem aimed at a target that
     * vanillaEquivalent accepts is handled; everything else passes through untouched.
     */
    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        ItemStack held = event.getItemStack();
        if (!(held.m_41720_() instanceof EternalFoodItem eternal)) return;

        Item vanilla = vanillaEquivalent(event.getTarget(), eternal.getBaseItem());
        if (vanilla == null) return;

        Player player = event.getEntity();
        InteractionHand hand = event.getHand();
        // The stack is read again from the player's hand so that this exact instance is the one
        // put back after the swap.
        ItemStack original = player.m_21120_(hand);

        // For a hurt tame wolf on the server, remember the held food's nutrition
        // so it can be healed on top of the vanilla interaction.
        int wolfHeal = 0;
        // The heal amount is captured before the swapped-in interaction runs, so a wolf that this
        // interaction itself changes still gets the extra healing afterwards.
        if (event.getTarget() instanceof Wolf wolf && wolf.m_21824_()
                && !wolf.m_9236_().f_46443_ && wolf.m_21223_() < wolf.m_21233_()) {
            FoodProperties food = original.getFoodProperties(wolf);
            if (food != null) wolfHeal = food.m_38744_();
        }

        // Swap in the vanilla equivalent just long enough for the target's
        // interaction code to read it.
        ItemStack vanillaStack = new ItemStack(vanilla, original.m_41613_());
        // The substitute keeps the original count, so any count checks in the target's code see
        // the same number.
        player.m_21008_(hand, vanillaStack);
        InteractionResult result;
        // The finally block restores the eternal stack even if the interaction throws. Whatever
        // the target's code does to the substitute is dropped with it, so the eternal stack is
        // never shrunk by this path.
        try {
            result = event.getTarget().m_6096_(player, hand);
        } finally {
            player.m_21008_(hand, original);
        }

        // wolfHeal is nonzero only when the earlier wolf branch ran. The instanceof here only
        // rebinds the variable.
        if (wolfHeal > 0 && event.getTarget() instanceof Wolf wolf) {
            wolf.m_5634_(wolfHeal);
        }

        // The event is cancelled with this result only when result.m_19077_() holds. Otherwise the
        // normal interaction continues with the eternal stack in hand.
        if (result.m_19077_()) {
            event.setCancellationResult(result);
            event.setCanceled(true);
        }
    }

    /**
     * Maps a target mob to the vanilla food item it should receive,
     * or {@code null} if this target can't be fed.
     */
    private static Item vanillaEquivalent(Entity target, Item base) {
        if (target instanceof Wolf) {
            // Wolves accept any meat.
            return isWolfFood(base) ? base : null;
        }
        if (target instanceof Cat || target instanceof Ocelot) {
            return (base == Items.f_42526_ || base == Items.f_42527_) ? base : null;
        }
        if (target instanceof Pig) {
            return (base == Items.f_42619_ || base == Items.f_42732_ || base == Items.f_42620_)
                    ? base : null;
        }
        if (target instanceof AbstractHorse) {
            // This is the one case where the returned item differs from base: horses given
            // f_42619_ are fed f_42410_ instead.
            if (base == Items.f_42619_) return Items.f_42410_;
            return (base == Items.f_42410_ || base == Items.f_42677_
                    || base == Items.f_42436_ || base == Items.f_42437_) ? base : null;
        }
        if (target instanceof Parrot) {
            return base == Items.f_42572_ ? base : null;
        }
        if (target instanceof ZombieVillager) {
            return base == Items.f_42436_ ? base : null;
        }
        return null;
    }

    /** Whether the base item is edible meat. */
    private static boolean isWolfFood(Item base) {
        // Both m_41472_() and non-null food properties are required before m_38746_() is read.
        FoodProperties food = base.m_41473_();
        return base.m_41472_() && food != null && food.m_38746_();
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Only the main hand is handled, so one click does not refuel twice when the event fires
        // once per hand.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;
        if (!event.getItemStack().m_150930_(ModItems.ETERNAL_FUEL.get())) return;

        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        BlockState state = level.m_8055_(pos);
        if (!state.m_60713_(Blocks.f_50255_)) return;
        if (!(level.m_7702_(pos) instanceof BrewingStandBlockEntity stand)) return;

        // Refuel the stand; no item is consumed and the event is not cancelled.
        if (!level.f_46443_) {
            // Only the server writes the fuel. It is set to 20 rather than added to, so repeated
            // clicks never go above 20.
            stand.f_58979_ = 20;
            stand.m_6596_();
        }
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (!(event.getEntity() instanceof PathfinderMob mob)) return;
        Ingredient food = temptationIngredient(mob);
        // The null check runs first, so mobs with no ingredient are never stored. add returns
        // false for a mob already in the set, so a repeated join event does not stack a second
        // goal.
        if (food == null || !TEMPT_ADDED.add(mob)) return;

        // These defaults apply to pigs, the only other mob given an ingredient. Cats, ocelots and
        // horses override them.
        int priority = 5;
        double speed = 1.2D;
        boolean canScare = false;
        if (mob instanceof Cat) {
            priority = 4; speed = 0.6D; canScare = true;
        } else if (mob instanceof Ocelot) {
            priority = 3; speed = 0.6D; canScare = true;
        } else if (mob instanceof AbstractHorse) {
            priority = 4; speed = 1.2D;
        }

        // The goal is added next to the mob's existing goals and does not replace any of them.
        mob.f_21345_.m_25352_(priority, new EternalTemptGoal(mob, speed, food, canScare));
    }

    /** The eternal items a mob is tempted by. */
    private static Ingredient temptationIngredient(PathfinderMob mob) {
        // Any mob not listed gets null, and onEntityJoin then adds no goal.
        if (mob instanceof Cat || mob instanceof Ocelot) {
            return Ingredient.m_43929_(ModItems.ETERNAL_COD.get(), ModItems.ETERNAL_SALMON.get());
        }
        if (mob instanceof Pig) {
            return Ingredient.m_43929_(ModItems.ETERNAL_CARROT.get(), ModItems.ETERNAL_BEETROOT.get(),
                    ModItems.ETERNAL_POTATO.get());
        }
        if (mob instanceof AbstractHorse) {
            return Ingredient.m_43929_(ModItems.ETERNAL_GOLDEN_CARROT.get(),
                    ModItems.ETERNAL_GOLDEN_APPLE.get(), ModItems.ETERNAL_ENCHANTED_GOLDEN_APPLE.get());
        }
        return null;
    }

    /** A tempt goal that never engages a tamed cat. */
    private static final class EternalTemptGoal extends TemptGoal {
        private final Cat cat;

        private EternalTemptGoal(PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
            super(mob, speed, items, canScare);
            // cat is null for every mob that is not a Cat, so the extra check in m_8036_ always
            // passes for them.
            this.cat = mob instanceof Cat c ? c : null;
        }

        @Override
        public boolean m_8036_() {
            // A tamed cat is rejected before super.m_8036_() is consulted.
            return (cat == null || !cat.m_21824_()) && super.m_8036_();
        }
    }
}
