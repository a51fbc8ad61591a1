/*
 * Wraps a base vanilla item into an item that stays in the hand after use. The m_5922_ override
 * lets the parent run, pins the result count to 1 and then, only when f_46443_ is false, adds
 * extra behaviour chosen by identity comparison with the base item. The constructor reads the base
 * item's animation and duration once and caches them. The sound overrides delegate to the base
 * item on every call. Tooltips list effects from this item's food properties or from the
 * stew-style Effects tag, then an optional hint line, then a fixed gold line.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import cn.lanvovik.eternal_food_mod_1789477527.network.ModNetwork;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;

/**
 * 万古不化通用食物物品类。
 *
 * <p>以一个原版物品为基础，沿用其使用动画、时长与音效；
 * 食用后按基础物品补上对应的特殊效果，并返回数量为 1 的物品栈，使其永久存在。</p>
 */
public class EternalFoodItem extends Item {
    /**
     * Compared by identity against vanilla Items constants to choose special effects and tooltip
     * content. It also supplies the sounds and the cached animation and duration.
     */
    private final Item baseItem;
    private final UseAnim useAnimation;
    private final int useDuration;
    /**
     * Read only when the base item is f_42455_. True removes only HARMFUL effects; false removes
     * every effect.
     */
    private final boolean debuffOnly;
    /**
     * A translation key for an extra tooltip line. Null adds no line.
     */
    private final String hintKey;
    private final ChatFormatting hintColor;
    /**
     * When true, this item's own food effects are listed and the per-base-item tooltip branches
     * are bypassed.
     */
    private final boolean showOwnFoodEffects;

    public EternalFoodItem(Item baseItem, Properties properties) {
        this(baseItem, properties, false, null);
    }

    public EternalFoodItem(Item baseItem, Properties properties, boolean debuffOnly) {
        this(baseItem, properties, debuffOnly, null);
    }

    public EternalFoodItem(Item baseItem, Properties properties, boolean debuffOnly, String hintKey) {
        // This shorter form defaults the hint colour to BLUE and leaves showOwnFoodEffects off.
        this(baseItem, properties, debuffOnly, hintKey, ChatFormatting.BLUE, false);
    }

    public EternalFoodItem(Item baseItem, Properties properties, boolean debuffOnly,
                           String hintKey, ChatFormatting hintColor, boolean showOwnFoodEffects) {
        super(properties);
        this.baseItem = baseItem;
        this.debuffOnly = debuffOnly;
        this.hintKey = hintKey;
        this.hintColor = hintColor;
        this.showOwnFoodEffects = showOwnFoodEffects;

        // A plain new stack of the base item is queried once, so tag data on real stacks never
        // affects the cached animation or duration.
        ItemStack baseStack = new ItemStack(baseItem);
        UseAnim baseAnimation = baseItem.m_6164_(baseStack);
        int baseDuration = baseItem.m_8105_(baseStack);
        // NONE falls back to EAT, and any duration of 0 or less falls back to 32 ticks. For
        // example, a base reporting 0 gives 32.
        this.useAnimation = baseAnimation == UseAnim.NONE ? UseAnim.EAT : baseAnimation;
        this.useDuration = baseDuration <= 0 ? 32 : baseDuration;
    }

    public Item getBaseItem() {
        return baseItem;
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        // The parent's handling runs first, and the stack it returns becomes the result.
        ItemStack result = super.m_5922_(stack, level, entity);
        // The count is forced to 1 whatever super returned, before the specials, so the totem
        // animation below copies a non-empty stack. A single item that eating would shrink to 0
        // comes back as 1, which keeps it permanent.
        result.m_41764_(1);
        if (!level.f_46443_) {
            if (baseItem == Items.f_42455_) {
                if (debuffOnly) {
                    // The loop walks a copy because removing effects changes the entity's live
                    // collection while it is being iterated.
                    for (MobEffectInstance effect : List.copyOf(entity.m_21220_())) {
                        if (effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) {
                            entity.m_21195_(effect.m_19544_());
                        }
                    }
                } else {
                    entity.m_21219_();
                }
            } else if (baseItem == Items.f_42787_) {
                entity.m_21195_(MobEffects.f_19614_);
            } else if (baseItem == Items.f_42718_) {
                // The effects are read from the stack being used, not from the result.
                applyStewEffects(stack, entity);
            } else if (baseItem == Items.f_42730_ && teleportLikeChorusFruit(level, entity)) {
                playTotemAnimation(level, entity, stack);
            }
        }

        return result;
    }

    private static void applyStewEffects(ItemStack stack, LivingEntity entity) {
        // 复刻原版谜之炖菜从 NBT 读取效果的逻辑。
        CompoundTag tag = stack.m_41783_();
        // Effects must be a list tag of type 9, and each entry is read as a compound of type 10.
        // Without the list, nothing is applied.
        if (tag == null || !tag.m_128425_("Effects", 9)) {
            return;
        }

        ListTag effects = tag.m_128437_("Effects", 10);
        for (int i = 0; i < effects.size(); i++) {
            CompoundTag effectTag = effects.m_128728_(i);
            // Type 99 accepts any numeric tag. A missing duration defaults to 160 ticks.
            int duration = effectTag.m_128425_("EffectDuration", 99) ? effectTag.m_128451_("EffectDuration") : 160;
            MobEffect effect = MobEffect.m_19453_(effectTag.m_128451_("EffectId"));
            // The Forge hook may replace the effect looked up by numeric id with one stored under
            // forge:effect_id. If the result is null, the entry is skipped silently.
            effect = ForgeHooks.loadMobEffect(effectTag, "forge:effect_id", effect);
            if (effect != null) {
                entity.m_7292_(new MobEffectInstance(effect, duration));
            }
        }
    }

    private boolean teleportLikeChorusFruit(Level level, LivingEntity entity) {
        double startX = entity.m_20185_();
        double startY = entity.m_20186_();
        double startZ = entity.m_20189_();

        // Up to 16 random targets are tried, and the first successful teleport ends the loop. For
        // example, if attempts 1 to 3 fail and attempt 4 succeeds, there is exactly one teleport.
        for (int i = 0; i < 16; i++) {
            // 复刻紫颂果传送范围：水平与垂直各 ±8。
            double targetX = entity.m_20185_() + (entity.m_217043_().m_188500_() - 0.5) * 16.0;
            // The Y offset is an integer from -8 to 7, clamped to the range from the level minimum
            // to the minimum plus m_143344_ minus 1. For example, a minimum of -64 and 384 give
            // [-64, 319]. The ServerLevel cast holds because the only caller runs when f_46443_ is
            // false.
            double targetY = Mth.m_14008_(entity.m_20186_() + (entity.m_217043_().m_188503_(16) - 8),
                    level.m_141937_(), level.m_141937_() + ((ServerLevel) level).m_143344_() - 1);
            double targetZ = entity.m_20189_() + (entity.m_217043_().m_188500_() - 0.5) * 16.0;

            // This check and call are repeated before every attempt, including attempts that then
            // fail.
            if (entity.m_20159_()) {
                entity.m_8127_();
            }

            Vec3 origin = entity.m_20182_();
            // The game event fires at the pre-teleport position on every attempt, even one that
            // later fails.
            level.m_214171_(GameEvent.f_238175_, origin, GameEvent.Context.m_223717_(entity));
            EntityTeleportEvent.ChorusFruit event = ForgeEventFactory.onChorusFruitTeleport(
                    entity, targetX, targetY, targetZ);
            // A cancelled event ends all remaining attempts, not just the current one.
            if (event.isCanceled()) {
                return false;
            }

            // The coordinates are taken from the event, so listeners can redirect the destination.
            if (entity.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true)) {
                // Fox entities get a different sound constant. The sound is played twice: once by
                // the level at the start position and once by the entity itself.
                SoundEvent sound = entity instanceof Fox ? SoundEvents.f_11953_ : SoundEvents.f_11757_;
                level.m_6263_(null, startX, startY, startZ, sound, SoundSource.PLAYERS, 1.0F, 1.0F);
                entity.m_5496_(sound, 1.0F, 1.0F);
                return true;
            }
        }

        return false;
    }

    private static void playTotemAnimation(Level level, LivingEntity entity, ItemStack stack) {
        // Only a ServerPlayer is sent the animation, built from stack.m_41777_(). Other living
        // entities get nothing.
        if (!level.f_46443_ && entity instanceof ServerPlayer player) {
            ModNetwork.sendTotemAnimation(player, stack.m_41777_());
        }
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return this.useDuration;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return this.useAnimation;
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // An f_42437_ base always reports true; any other base defers to the parent.
        return this.baseItem == Items.f_42437_ || super.m_5812_(stack);
    }

    @Override
    public SoundEvent m_6023_() {
        return this.baseItem.m_6023_();
    }

    @Override
    public SoundEvent m_6061_() {
        return this.baseItem.m_6061_();
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // The first matching branch wins, so at most one effect listing is added. The hint line,
        // if any, and the gold line always follow it.
        if (this.showOwnFoodEffects) {
            appendFoodEffects(stack, tooltipComponents, false);
        } else if (baseItem == Items.f_42436_ || baseItem == Items.f_42437_) {
            appendFoodEffects(stack, tooltipComponents, false);
        } else if (baseItem == Items.f_42583_ || baseItem == Items.f_42591_
                || baseItem == Items.f_42529_ || baseItem == Items.f_42581_ || baseItem == Items.f_42675_) {
            // Chance percentages are shown only for the f_42581_ and f_42675_ bases.
            appendFoodEffects(stack, tooltipComponents, baseItem == Items.f_42581_ || baseItem == Items.f_42675_);
        } else if (baseItem == Items.f_42718_) {
            appendStewEffects(stack, tooltipComponents);
        }
        if (hintKey != null) {
            tooltipComponents.add(Component.m_237115_(hintKey).m_130940_(hintColor));
        }
        tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal")
                .m_130940_(ChatFormatting.GOLD));
    }

    /**
     * 追加食物属性中食用后会产生的状态效果描述；没有食物属性时不追加。
     */
    private void appendFoodEffects(ItemStack stack, List<Component> tooltipComponents, boolean showChance) {
        // The food properties are asked of this item with no entity, so the tooltip shows the
        // effects defined by this item's own Properties, not the base item's.
        FoodProperties foodProps = getFoodProperties(stack, null);
        if (foodProps == null) {
            return;
        }
        for (Pair<MobEffectInstance, Float> pair : foodProps.m_38749_()) {
            tooltipComponents.add(describeEffect(pair.getFirst(), showChance ? pair.getSecond() : null));
        }
    }

    /**
     * Parses the tag the same way applyStewEffects does, but only lists the effects. The no-effect
     * line appears when the tag or list is missing, or when every entry resolves to a null effect.
     */
    private static void appendStewEffects(ItemStack stack, List<Component> tooltipComponents) {
        // 按原版谜之炖菜的读取方式列出 NBT 中的效果，没有效果时显示提示。
        int effectCount = 0;
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128425_("Effects", 9)) {
            ListTag effects = tag.m_128437_("Effects", 10);
            for (int i = 0; i < effects.size(); i++) {
                CompoundTag effectTag = effects.m_128728_(i);
                int duration = effectTag.m_128425_("EffectDuration", 99) ? effectTag.m_128451_("EffectDuration") : 160;
                MobEffect effect = MobEffect.m_19453_(effectTag.m_128451_("EffectId"));
                effect = ForgeHooks.loadMobEffect(effectTag, "forge:effect_id", effect);
                if (effect != null) {
                    tooltipComponents.add(describeEffect(new MobEffectInstance(effect, duration)));
                    effectCount++;
                }
            }
        }

        if (effectCount == 0) {
            tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.no_effect")
                    .m_130940_(ChatFormatting.GRAY));
        }
    }

    /**
     * This one-argument form is protected so subclasses can describe an effect without a chance.
     */
    protected static Component describeEffect(MobEffectInstance instance) {
        return describeEffect(instance, null);
    }

    /**
     * 效果描述；若 chance 非 null，则追加生效几率。
     */
    private static Component describeEffect(MobEffectInstance instance, Float chance) {
        MutableComponent description = Component.m_237115_(instance.m_19576_());
        // Amplifier 0 adds no level text. Amplifier 1 wraps the name with potion.potency.1.
        if (instance.m_19564_() > 0) {
            description = Component.m_237110_("potion.withAmplifier",
                    description, Component.m_237115_("potion.potency." + instance.m_19564_()));
        }
        // MobEffectUtil formats the duration with a 1.0 multiplier, so the instance's own duration
        // is shown unscaled.
        description = Component.m_237110_("potion.withDuration",
                description, MobEffectUtil.m_267641_(instance, 1.0F));

        // HARMFUL effects are RED, and every other category is BLUE.
        ChatFormatting color = instance.m_19544_().m_19483_() == MobEffectCategory.HARMFUL
                ? ChatFormatting.RED : ChatFormatting.BLUE;
        description = description.m_130940_(color);

        if (chance != null) {
            // A chance of 0.35 is shown as Math.round(35.0) = 35. The wrapping line is coloured
            // again with the same colour.
            description = Component.m_237110_("tooltip.eternal_food_mod_1789477527.effect_chance",
                    description, Math.round(chance * 100)).m_130940_(color);
        }
        return description;
    }

}
