// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    /** Right-click on a block: the Forge event, then the block's use (not when sneaking with an item), then the item's. */
    public InteractionResult m_7179_(ServerPlayer p, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        PlayerInteractEvent.RightClickBlock e = new PlayerInteractEvent.RightClickBlock(p, hand, hit.m_82425_(), hit);
        if (MinecraftForge.EVENT_BUS.post(e)) return e.getCancellationResult();
        boolean skipBlock = p.m_6144_() && !(p.m_21205_().m_41619_() && p.m_21206_().m_41619_());
        InteractionResult r = skipBlock ? InteractionResult.PASS : level.m_8055_(hit.m_82425_()).m_60664_(level, p, hand, hit);
        return r.m_19077_() || stack.m_41619_() ? r : stack.m_41661_(new UseOnContext(p, hand, hit));
    }
}
