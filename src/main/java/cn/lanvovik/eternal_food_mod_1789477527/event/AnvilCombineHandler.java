/*
 * Runs custom anvil recipes through two Forge events. onAnvilUpdate tests the star conversion
 * first and the fish fusions second, and any accepted recipe sets its output through acceptOutput.
 * onAnvilRepair fires when a result is taken and uses refundOf to hand back the catalyst for the
 * star and eternal-milk recipes. Effect lists pass through EternalEnchantedFishItem helpers for
 * fish and through potion NBT for potions and arrows.
 */
package cn.lanvovik.eternal_food_mod_1789477527.event;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalEnchantedFishItem;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 铁砧融合：
 * <ul>
 *   <li>药水 / 永续药箭 / 永续魔锦鲤 + 永续之星 → 效果转为无限时长的版本；</li>
 *   <li>永续魔锦鲤 + 清除型牛奶 → 降回永续熟鱼；+ PLUS 牛奶 → 只移除负面效果；</li>
 *   <li>永续熟鱼 / 魔锦鲤 + 其他物品 → 合并效果并取较高的饥饿值与饱和度。</li>
 * </ul>
 */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AnvilCombineHandler {

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();
        // With either slot empty no custom recipe applies and the anvil's normal result stays.
        if (left.m_41619_() || right.m_41619_()) {
            return;
        }

        boolean leftStar = left.m_150930_(ModItems.ETERNAL_STAR.get());
        boolean rightStar = right.m_150930_(ModItems.ETERNAL_STAR.get());
        // Exactly one star is required; two stars or none skip straight to the fish checks, as
        // does a star whose partner yields no output.
        if (leftStar != rightStar) {
            ItemStack other = leftStar ? right : left;
            ItemStack infinite = null;
            if (other.m_41720_() instanceof PotionItem) {
                infinite = makePotionInfinite(other);
            } else if (other.m_150930_(ModItems.ETERNAL_TIPPED_ARROW.get())) {
                infinite = makePotionInfinite(other);
            } else if (other.m_150930_(ModItems.ETERNAL_ENCHANTED_FISH.get())) {
                infinite = makeFishInfinite(other);   // 全部 buff 转为无限时长
            }
            if (infinite != null) {
                acceptOutput(event, infinite);
                return;
            }
        }

        // 永续熟鱼 / 魔锦鲤与另一件物品的融合：
        // 魔锦鲤 + 清除型牛奶：降回普通永续熟鱼；
        // 魔锦鲤 + PLUS 牛奶：只移除负面效果；
        // 其余情况：合并效果与食物属性。
        boolean leftFish = isFish(left);
        boolean rightFish = isFish(right);
        // If both slots hold fish, the left one is the base and the right one is the ingredient.
        if (leftFish || rightFish) {
            ItemStack fish = leftFish ? left : right;
            ItemStack other = leftFish ? right : left;

            // Milk recipes apply only to an enchanted fish; a plain eternal fish with milk goes on
            // to the merge below.
            if (fish.m_150930_(ModItems.ETERNAL_ENCHANTED_FISH.get())) {
                if (isClearAllMilk(other)) {
                    acceptOutput(event, new ItemStack(ModItems.ETERNAL_FISH.get()));
                    return;
                }
                if (isDebuffOnlyMilk(other)) {
                    List<MobEffectInstance> kept = EternalEnchantedFishItem.removeDebuffs(EternalEnchantedFishItem.getBuffs(fish));
                    // A copy keeps the fish's stored food values; only the buffs are replaced.
                    ItemStack output = fish.m_41777_();
                    EternalEnchantedFishItem.setBuffs(output, kept);
                    acceptOutput(event, output);
                    return;
                }
            }

            // 合并效果，饥饿值与饱和度取高者；另一件物品的饱和度按 饥饿值 × 饱和系数 × 2 换算
            List<MobEffectInstance> merged = EternalEnchantedFishItem.mergeBuffs(
                    EternalEnchantedFishItem.getBuffs(fish), EternalEnchantedFishItem.collectBuffs(other));
            int fishNutrition = EternalEnchantedFishItem.getNutrition(fish);
            float fishSaturation = EternalEnchantedFishItem.getSaturation(fish);
            FoodProperties otherFood = other.getFoodProperties(null);
            int otherNutrition = otherFood == null ? 0 : otherFood.m_38744_();
            // Example: an ingredient with nutrition 6 and modifier 0.6 gives saturation 6 × 0.6 ×
            // 2 = 7.2; a non-food ingredient counts as 0 and 0.
            float otherSaturation = otherFood == null
                    ? 0f : otherNutrition * otherFood.m_38745_() * 2f;
            int nutrition = Math.max(fishNutrition, otherNutrition);
            float saturation = Math.max(fishSaturation, otherSaturation);
            // 既无效果可合并、食物属性也没有提升时不产出
            boolean foodImproved = nutrition > fishNutrition || saturation > fishSaturation;
            if (merged.isEmpty() && !foodImproved) {
                return;
            }
            // Starts from a new enchanted fish rather than a copy, so a plain eternal fish base is
            // upgraded and only the buffs and food values written here reach the output.
            ItemStack output = new ItemStack(ModItems.ETERNAL_ENCHANTED_FISH.get());
            EternalEnchantedFishItem.setBuffs(output, merged);
            EternalEnchantedFishItem.setFood(output, nutrition, saturation);
            acceptOutput(event, output);
        }
    }

    /**
     * Every accepted recipe costs 1 experience level and consumes one item from the right slot.
     */
    private static void acceptOutput(AnvilUpdateEvent event, ItemStack output) {
        event.setOutput(output);
        event.setCost(1);
        event.setMaterialCost(1);
    }

    private static boolean isFish(ItemStack stack) {
        return stack.m_150930_(ModItems.ETERNAL_FISH.get())
                || stack.m_150930_(ModItems.ETERNAL_ENCHANTED_FISH.get());
    }

    private static boolean isClearAllMilk(ItemStack stack) {
        return stack.m_150930_(Items.f_42455_)
                || stack.m_150930_(ModItems.ETERNAL_MILK_BUCKET.get())
                || stack.m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE.get());
    }

    private static boolean isDebuffOnlyMilk(ItemStack stack) {
        return stack.m_150930_(ModItems.ETERNAL_MILK_PLUS.get())
                || stack.m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE_PLUS.get());
    }

    /** 把药水类物品的全部效果转为无限时长，保留颜色。 */
    private static ItemStack makePotionInfinite(ItemStack potion) {
        // A potion or arrow with no effects returns null, so the caller tries the fish branch and
        // then gives up.
        List<MobEffectInstance> effects = PotionUtils.m_43547_(potion);
        if (effects.isEmpty()) {
            return null;
        }
        // The color is read before the Potion and CustomPotionEffects keys are removed, so the
        // output keeps the original tint once its potion id is gone.
        int color = PotionUtils.m_43575_(potion);
        ItemStack output = potion.m_41777_();
        // Forces the output to one item whatever the input stack size.
        output.m_41764_(1);
        CompoundTag tag = output.m_41783_();
        if (tag != null) {
            // Dropping Potion keeps the base potion's timed effects from being read again
            // alongside the infinite copies written below.
            tag.m_128473_("Potion");
            tag.m_128473_("CustomPotionEffects");
        }
        ListTag list = new ListTag();
        for (MobEffectInstance effect : effects) {
            list.add(toInfinite(effect).m_19555_(new CompoundTag()));
        }
        output.m_41784_().m_128365_("CustomPotionEffects", list);
        output.m_41784_().m_128405_("CustomPotionColor", color);
        return output;
    }

    /** 把永续魔锦鲤的全部 buff 转为无限时长。 */
    private static ItemStack makeFishInfinite(ItemStack fish) {
        List<MobEffectInstance> effects = EternalEnchantedFishItem.getBuffs(fish);
        if (effects.isEmpty()) {
            return null;
        }
        List<MobEffectInstance> infinite = new ArrayList<>();
        for (MobEffectInstance effect : effects) {
            infinite.add(toInfinite(effect));
        }
        // As in the PLUS-milk branch, the copy keeps everything but the buffs, which setBuffs then
        // replaces.
        ItemStack output = fish.m_41777_();
        output.m_41764_(1);
        EternalEnchantedFishItem.setBuffs(output, infinite);
        return output;
    }

    // 瞬间效果保留原时长，其余效果时长设为 -1（无限）
    private static MobEffectInstance toInfinite(MobEffectInstance effect) {
        // Example: a timed effect of 3600 ticks becomes -1; all other constructor arguments are
        // copied unchanged from the source instance.
        int duration = effect.m_19544_().m_8093_() ? effect.m_19557_() : -1;
        return new MobEffectInstance(effect.m_19544_(), duration, effect.m_19564_(),
                effect.m_19571_(), effect.m_19572_(), effect.m_19575_());
    }

    /**
     * 从铁砧取出成品时（仅服务端）返还一件被消耗的工具材料：
     * 涉及永续之星的融合返还一颗永续之星，魔锦鲤与永续牛奶的融合返还一件该牛奶；
     * 背包放不下时掉落在玩家处。
     */
    @SubscribeEvent
    public static void onAnvilRepair(AnvilRepairEvent event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) {
            return;
        }
        ItemStack refund = refundOf(event.getLeft(), event.getRight());
        if (refund.m_41619_()) {
            return;
        }
        if (!player.m_150109_().m_36054_(refund)) {
            player.m_36176_(refund, false);
        }
    }

    private static ItemStack refundOf(ItemStack left, ItemStack right) {
        boolean leftStar = left.m_150930_(ModItems.ETERNAL_STAR.get());
        boolean rightStar = right.m_150930_(ModItems.ETERNAL_STAR.get());
        // Refunds a star only for the three item kinds onAnvilUpdate converts; a star with any
        // other item gets nothing.
        if (leftStar != rightStar) {
            ItemStack other = leftStar ? right : left;
            if (other.m_41720_() instanceof PotionItem
                    || other.m_150930_(ModItems.ETERNAL_TIPPED_ARROW.get())
                    || other.m_150930_(ModItems.ETERNAL_ENCHANTED_FISH.get())) {
                return new ItemStack(ModItems.ETERNAL_STAR.get());
            }
        }
        // Matches only the enchanted fish, unlike isFish; the Items.f_42455_ case accepted by
        // isClearAllMilk is absent from isEternalMilk, so that fusion gives no refund.
        boolean leftFish = left.m_150930_(ModItems.ETERNAL_ENCHANTED_FISH.get());
        boolean rightFish = right.m_150930_(ModItems.ETERNAL_ENCHANTED_FISH.get());
        if (leftFish != rightFish) {
            ItemStack other = leftFish ? right : left;
            if (isEternalMilk(other)) {
                // The refund is a copy of the consumed milk, tag included, cut to one item.
                ItemStack refund = other.m_41777_();
                refund.m_41764_(1);
                return refund;
            }
        }
        // An empty stack makes onAnvilRepair return without giving anything.
        return ItemStack.f_41583_;
    }

    private static boolean isEternalMilk(ItemStack stack) {
        return stack.m_150930_(ModItems.ETERNAL_MILK_BUCKET.get())
                || stack.m_150930_(ModItems.ETERNAL_MILK_PLUS.get())
                || stack.m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE.get())
                || stack.m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE_PLUS.get());
    }
}
