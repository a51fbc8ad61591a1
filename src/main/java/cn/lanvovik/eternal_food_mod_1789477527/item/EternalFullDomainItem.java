/*
 * Uses a 100-tick, bow-animated charge to fill the player's current chunk below them in one go.
 * When f_46443_ is false, m_7203_ refuses with a message outside Level.f_46428_; otherwise it
 * starts using the item. After that, m_5922_ runs fillDomain for a ServerPlayer, sends the totem
 * animation and returns the stack untouched. fillDomain walks every x,z column of the chunk, from
 * one block below the player down to the level minimum. It replaces each block that fails the
 * m_60838_ check and reports three counts.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import cn.lanvovik.eternal_food_mod_1789477527.network.ModNetwork;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 无尽圣域(满·圣域)。
 * 只能在主世界使用；以弓的动画蓄力用完后，
 * 把玩家所在区块从脚下一格向下直到世界最低高度的非实心方块全部填满。
 * <p>
 * y > 0 处填 stone，其余填 deepslate；玩家站在 y <= 0 时全部填 deepslate。
 * 使用后物品不被消耗。
 */
public class EternalFullDomainItem extends Item {
    /**
     * The charge length in ticks, returned by m_8105_.
     */
    public static final int USE_DURATION = 100;

    public EternalFullDomainItem(Properties properties) {
        super(properties);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return USE_DURATION;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!level.f_46443_ && level.m_46472_() != Level.f_46428_) {
            player.m_5661_(Component.m_237115_("message.eternal_food_mod_1789477527.full_domain_only_overworld"), true);
            return InteractionResultHolder.m_19100_(stack);
        }

        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_ && entity instanceof ServerPlayer player) {
            fillDomain(level, player);
            ModNetwork.sendTotemAnimation(player, stack.m_41777_());
        }
        // The same stack is returned, so use never consumes the item.
        return stack;
    }

    private static void fillDomain(Level level, ServerPlayer player) {
        ChunkPos chunk = player.m_146902_();
        // Filling starts one block below the player's block. If that is already below the minimum
        // height, nothing is placed and no message is sent.
        int startY = player.m_20183_().m_123342_() - 1;
        int minY = level.m_141937_();
        if (startY < minY) {
            return;
        }

        // Decided once from the player's own y. At y = 0 or below, every fill uses f_152550_.
        // Above 0, rows with y > 0 get f_50069_ and the rest get f_152550_. For example, standing
        // at y = 5 fills rows 4 to 1 with f_50069_ and rows 0 and below with f_152550_.
        boolean useStone = player.m_20183_().m_123342_() > 0;
        int filledStone = 0;
        int filledDeepslate = 0;
        int skipped = 0;

        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        // The chunk bounds are inclusive on both axes, and each column is walked from top to
        // bottom.
        for (int x = chunk.m_45604_(); x <= chunk.m_45608_(); x++) {
            for (int z = chunk.m_45605_(); z <= chunk.m_45609_(); z++) {
                for (int y = startY; y >= minY; y--) {
                    mutable.m_122178_(x, y, z);
                    BlockState oldState = level.m_8055_(mutable);
                    // Blocks that pass m_60838_ are kept and counted as skipped. The walk
                    // continues past them, so gaps underneath are still filled.
                    if (oldState.m_60838_(level, mutable)) {
                        skipped++;
                        continue;
                    }

                    boolean placeStone = useStone && y > 0;
                    BlockState newState = (placeStone ? Blocks.f_50069_ : Blocks.f_152550_).m_49966_();
                    level.m_7731_(mutable, newState, 2);
                    if (placeStone) {
                        filledStone++;
                    } else {
                        filledDeepslate++;
                    }
                }
            }
        }

        // The arguments are ordered as f_50069_ placements, then f_152550_ placements, then
        // skipped blocks.
        player.m_5661_(Component.m_237110_("message.eternal_food_mod_1789477527.full_domain_filled",
                filledStone, filledDeepslate, skipped), false);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.full_domain")
                .m_130940_(ChatFormatting.BLUE));
        tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_use")
                .m_130940_(ChatFormatting.GOLD));
    }
}
