/*
 * Adds a sleep feature on top of the eternal food behaviour. Once the food is eaten on the server,
 * a mushroom made for daytime sleep works only by day, and a night one only by night. At the wrong
 * time it only prints an action-bar message. At the right time it sets persistent player flags,
 * the shared one and one for its colour, then starts sleep at the player's spot and refreshes the
 * level's sleeping-player list. The wake-time constants are not read in this class.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * 永恒睡眠蘑菇（永恒棕色/红色蘑菇）
 * 仅在对应夜/昼才能使用
 */
public class EternalSleepMushroomItem extends EternalFoodItem {

    /** 标记玩家因蘑菇入睡的持久化数据键 */
    public static final String SLEEP_TAG = "eternal_food_mod_1789477527:mushroom_sleep";
    /** 标记玩家因棕色蘑菇入睡的持久化数据键 */
    public static final String BROWN_SLEEP_TAG = "eternal_food_mod_1789477527:brown_mushroom_sleep";
    /** 标记玩家因红色蘑菇入睡的持久化数据键 */
    public static final String RED_SLEEP_TAG = "eternal_food_mod_1789477527:red_mushroom_sleep";

    /** 棕色/红色蘑菇睡眠后醒来的时间 */
    public static final long BROWN_WAKE_TIME = 13000L;
    /**
     * Wake tick for the red mushroom; BROWN_WAKE_TIME above is the brown one.
     */
    public static final long RED_WAKE_TIME = 1000L;

    /** 翻译键：当前时间不适合使用(红蘑菇) */
    public static final String NIGHT_ONLY_MESSAGE = "message.eternal_food_mod_1789477527.red_mushroom_wrong_time";
    /** 翻译键：当前时间不适合使用(棕蘑菇) */
    public static final String DAY_ONLY_MESSAGE = "message.eternal_food_mod_1789477527.brown_mushroom_wrong_time";

    /** 副手提示的翻译键，可为空 */
    private final String offhandHintKey;
    /** 是否是白天能睡(棕蘑菇)，否则夜晚能睡(红蘑菇) */
    private final boolean sleepDuringDay;

    public EternalSleepMushroomItem(Item baseItem, Item.Properties properties, String tooltipKey,
                                    String offhandHintKey, boolean sleepDuringDay) {
        super(baseItem, properties, false, tooltipKey);
        this.offhandHintKey = offhandHintKey;
        this.sleepDuringDay = sleepDuringDay;
    }

    /** 是否为白天睡眠(棕蘑菇) */
    public boolean isSleepDuringDay() {
        return sleepDuringDay;
    }

    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        if (this.offhandHintKey != null) {
            Component offhandHint = Component.m_237115_(this.offhandHintKey).m_130940_(ChatFormatting.BLUE);
            // Inserting at size-1 pushes the last line down. For example, with three lines from
            // super, the hint lands at index 2 and the eternal line moves to index 3.
            int eternalIndex = pTooltipComponents.size() - 1;
            // 将副手提示插在最后一行（永恒说明）之前
            pTooltipComponents.add(eternalIndex, offhandHint);
        }
    }

    /** 修改使用时间 */
    @Override
    public int m_8105_(ItemStack pStack) {
        // Use time in ticks.
        return 16;
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        // super runs first, so eating happens even when the time check later fails.
        ItemStack result = super.m_5922_(pStack, pLevel, pEntityLiving);
        // Runs only on the server and only for a server player; other eaters get just the food
        // effect.
        if (!pLevel.f_46443_ && pEntityLiving instanceof ServerPlayer player) {
            // A day mushroom eaten at night, for example, compares false against true and gets the
            // day-only message; the boolean true shows it on the action bar.
            if (pLevel.m_46461_() != this.sleepDuringDay) {
                // 时间不对，提示玩家
                player.m_5661_(Component.m_237115_(this.sleepDuringDay ?
                                DAY_ONLY_MESSAGE : NIGHT_ONLY_MESSAGE), true);
            } else {
                // The flags are written before sleep starts, so code that sees the player sleeping
                // can tell it came from a mushroom and which colour.
                player.getPersistentData().m_128379_(SLEEP_TAG, true);
                if(this.sleepDuringDay) {
                    player.getPersistentData().m_128379_(BROWN_SLEEP_TAG, true);
                } else {
                    player.getPersistentData().m_128379_(RED_SLEEP_TAG, true);
                }
                // Sleeps at the player's own block position with no bed, then makes the server
                // level recount sleeping players.
                player.m_5802_(player.m_20183_());
                ((ServerLevel) pLevel).m_8878_();
            }
        }
        // Returns super's result on every branch, including the wrong-time one.
        return result;
    }
}
