/*
 * Food item whose effects and food values live in the stack's NBT: on eating, the effect list
 * under BUFFS_TAG is applied, and getFoodProperties replaces nutrition and saturation when
 * override tags exist. The static helpers read and write these tags, while collectBuffs,
 * mergeBuffs and removeDebuffs gather effects from any stack, combine them by type and drop
 * harmful ones, giving lists in the form setBuffs accepts. An absent food tag means the default
 * value, so setFood removes a tag instead of storing a default.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;

/**
 * 附魔永恒鱼：食用时施加 NBT（{@link #BUFFS_TAG}）中存储的增益效果，
 * 营养值与饱和度点数也可由 NBT 覆盖。
 */
public class EternalEnchantedFishItem extends EternalFoodItem {
    /**
     * Keys for the effect list and the two food overrides; each getter falls back to a default
     * when its key is missing.
     */
    public static final String BUFFS_TAG = "eternal_buffs";
    public static final String NUTRITION_TAG = "eternal_nutrition";
    public static final String SATURATION_TAG = "eternal_saturation_points";

    // 默认值
    public static final int DEFAULT_NUTRITION = 20;
    /**
     * Defaults of 20 nutrition and 20 saturation points give a modifier of 0.5 through
     * toSaturationModifier.
     */
    public static final float DEFAULT_SATURATION_POINTS = 20f;

    public EternalEnchantedFishItem(Item.Properties properties) {
        super(Items.f_42576_, properties, false, null);
    }

    /** 施加 NBT 中存储的增益效果。 */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        ItemStack result = super.m_5922_(stack, level, livingEntity);
        if (!level.f_46443_) {
            // The tag is re-read on every eat and left unchanged, so each bite applies the same
            // stored effects again.
            for (MobEffectInstance buff : getBuffs(stack)) {
                livingEntity.m_7292_(new MobEffectInstance(buff));
            }
        }
        return result;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    /** 增益效果与食物数值由动态 tooltip 呈现。 */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Effect lines come first, then the food values and the two fixed hints, and the parent's
        // lines last.
        for (MobEffectInstance buff : getBuffs(stack)) {
            tooltipComponents.add(describeEffect(buff));
        }

        int nutrition = getNutrition(stack);
        float saturation = getSaturation(stack);
        tooltipComponents.add(Component.m_237110_("tooltip.eternal_food_mod_1789477527.fish_food",
                nutrition, formatNumber(saturation)).m_130940_(ChatFormatting.GREEN));
        tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.enchanted_fish_food_rule")
                .m_130940_(ChatFormatting.LIGHT_PURPLE));
        tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.enchanted_fish")
                .m_130940_(ChatFormatting.LIGHT_PURPLE));

        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }

    /** 接近整数时省略小数点，否则保留一位小数。 */
    private static String formatNumber(float value) {
        // Values within 0.05 of a whole number print without decimals: 20.02 gives "20", 3.06
        // gives "3.1", 7.5 gives "7.5"; Locale.ROOT keeps the decimal point a dot.
        long rounded = Math.round(value);
        return Math.abs(value - rounded) < 0.05f ? Long.toString(rounded)
                : String.format(Locale.ROOT, "%.1f", value);
    }

    /** 永久增益的 NBT 读取。 */
    public static List<MobEffectInstance> getBuffs(ItemStack stack) {
        List<MobEffectInstance> buffs = new ArrayList<>();
        CompoundTag tag = stack.m_41783_();
        // The list must be NBT type 9 and is read as compounds (type 10); entries that m_19560_
        // can't turn into an effect are skipped, and a stack with no tag yields an empty list.
        if (tag != null && tag.m_128425_(BUFFS_TAG, 9)) {
            ListTag list = tag.m_128437_(BUFFS_TAG, 10);
            for (int i = 0; i < list.size(); i++) {
                MobEffectInstance buff = MobEffectInstance.m_19560_(list.m_128728_(i));
                if (buff != null) buffs.add(buff);
            }
        }
        return buffs;
    }

    /** 永久增益的 NBT 写入；空列表清除该标签。 */
    public static void setBuffs(ItemStack stack, List<MobEffectInstance> buffs) {
        // An empty list removes the key without creating a tag; otherwise the whole stored list is
        // replaced, not appended to.
        if (buffs.isEmpty()) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null) tag.m_128473_(BUFFS_TAG);
            return;
        }
        ListTag list = new ListTag();
        for (MobEffectInstance buff : buffs) {
            list.add(buff.m_19555_(new CompoundTag()));
        }
        stack.m_41784_().m_128365_(BUFFS_TAG, list);
    }

    /** 当前营养值。 */
    public static int getNutrition(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // A missing tag or key gives DEFAULT_NUTRITION; getSaturation follows the same rule.
        return tag != null && tag.m_128441_(NUTRITION_TAG) ? tag.m_128451_(NUTRITION_TAG) : DEFAULT_NUTRITION;
    }

    /** 当前饱和度点数。 */
    public static float getSaturation(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_(SATURATION_TAG) ? tag.m_128457_(SATURATION_TAG) : DEFAULT_SATURATION_POINTS;
    }

    /** 写入营养值与饱和度点数；默认值不写入。 */
    public static void setFood(ItemStack stack, int nutrition, float saturationPoints) {
        CompoundTag tag = stack.m_41784_();
        if (nutrition == DEFAULT_NUTRITION) tag.m_128473_(NUTRITION_TAG);
        else tag.m_128405_(NUTRITION_TAG, nutrition);
        // Saturation within 0.001 of 20 counts as the default, so 20.0005 removes the key while
        // 20.01 is stored.
        if (Math.abs(saturationPoints - DEFAULT_SATURATION_POINTS) < 0.001f) tag.m_128473_(SATURATION_TAG);
        else tag.m_128350_(SATURATION_TAG, saturationPoints);
    }

    /** 饱和度点数 → 饱和度修正值（点数 = 2 * 修正 * 营养）；营养值不大于 0 时为 0。 */
    public static float toSaturationModifier(int nutrition, float saturationPoints) {
        // 12 saturation points at 8 nutrition gives 12 / 16 = 0.75; the nutrition check avoids
        // division by zero.
        return nutrition <= 0 ? 0f : saturationPoints / (nutrition * 2f);
    }

    /** 按 NBT 中的营养值与饱和度点数构建 {@link FoodProperties}。 */
    @Override
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity livingEntity) {
        FoodProperties base = super.getFoodProperties(stack, livingEntity);
        CompoundTag tag = stack.m_41783_();
        // Stacks without either override tag keep the parent's properties untouched, as does a
        // null base.
        if (base == null || tag == null
                || (!tag.m_128441_(NUTRITION_TAG) && !tag.m_128441_(SATURATION_TAG))) {
            return base;
        }
        // Only nutrition, the derived modifier and three boolean flags read from base go into the
        // rebuilt properties; base's effect list is not carried over.
        FoodProperties.Builder builder = new FoodProperties.Builder()
                .m_38760_(getNutrition(stack))
                .m_38758_(toSaturationModifier(getNutrition(stack), getSaturation(stack)));
        if (base.m_38747_()) builder.m_38765_();
        if (base.m_38746_()) builder.m_38757_();
        if (base.m_38748_()) builder.m_38766_();
        return builder.m_38767_();
    }

    // region 增益提取

    /** 汇总物品自带的全部效果：NBT 增益、食物效果、药水效果与 Effects 列表中的效果。 */
    public static List<MobEffectInstance> collectBuffs(ItemStack stack) {
        // Sources are added in order, NBT buffs first; duplicate effect types are kept here and
        // left for mergeBuffs to combine.
        List<MobEffectInstance> buffs = new ArrayList<>(getBuffs(stack));

        FoodProperties food = stack.getFoodProperties(null);
        if (food != null) {
            // Only the effect of each food pair is kept; its Float chance is ignored.
            for (Pair<MobEffectInstance, Float> effect : food.m_38749_()) {
                addEffect(buffs, effect.getFirst());
            }
        }

        for (MobEffectInstance effect : PotionUtils.m_43547_(stack)) {
            addEffect(buffs, effect);
        }

        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128425_("Effects", 9)) {
            ListTag list = tag.m_128437_("Effects", 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundTag compound = list.m_128728_(i);
                // An Effects entry without an EffectDuration of type 99 defaults to 160 ticks; the
                // effect read from EffectId may be replaced by ForgeHooks.loadMobEffect from
                // forge:effect_id, and entries still without an effect are dropped.
                int duration = compound.m_128425_("EffectDuration", 99)
                        ? compound.m_128451_("EffectDuration") : 160;
                MobEffect effect = MobEffect.m_19453_(compound.m_128451_("EffectId"));
                effect = ForgeHooks.loadMobEffect(compound, "forge:effect_id", effect);
                if (effect != null) {
                    addEffect(buffs, new MobEffectInstance(effect, duration));
                }
            }
        }

        return buffs;
    }

    /** 合并增益列表：同种效果取更高等级、更长时长。 */
    public static List<MobEffectInstance> mergeBuffs(List<MobEffectInstance> first,
                                                     List<MobEffectInstance> second) {
        // LinkedHashMap keeps first-seen order across both lists, so first's types come before
        // types that appear only in second.
        Map<MobEffect, MobEffectInstance> merged = new LinkedHashMap<>();
        for (MobEffectInstance effect : first) {
            mergeInto(merged, effect);
        }
        for (MobEffectInstance effect : second) {
            mergeInto(merged, effect);
        }
        return new ArrayList<>(merged.values());
    }

    private static void mergeInto(Map<MobEffect, MobEffectInstance> merged, MobEffectInstance newEffect) {
        // Keyed by effect type, so at most one instance per type survives.
        MobEffect type = newEffect.m_19544_();
        MobEffectInstance existing = merged.get(type);
        if (existing == null) {
            merged.put(type, new MobEffectInstance(newEffect));
            return;
        }
        // Level and duration are maximised independently: (Speed II, 30 s) plus (Speed I, 60 s)
        // gives Speed II for 60 s, and an infinite duration beats any finite one. Other settings
        // of either input are not carried over.
        int amplifier = Math.max(existing.m_19564_(), newEffect.m_19564_());
        int duration = existing.m_267577_() || newEffect.m_267577_() ? -1
                : Math.max(existing.m_19557_(), newEffect.m_19557_());
        merged.put(type, new MobEffectInstance(type, duration, amplifier));
    }

    private static void addEffect(List<MobEffectInstance> buffs, @Nullable MobEffectInstance effect) {
        if (effect != null) {
            buffs.add(effect);
        }
    }

    /** 筛选掉所有有害效果。 */
    public static List<MobEffectInstance> removeDebuffs(List<MobEffectInstance> buffs) {
        List<MobEffectInstance> kept = new ArrayList<>();
        for (MobEffectInstance effect : buffs) {
            // Neutral effects are kept as well; the input list is not modified.
            if (effect.m_19544_().m_19483_() != MobEffectCategory.HARMFUL) {
                kept.add(effect);
            }
        }
        return kept;
    }

    // endregion
}
