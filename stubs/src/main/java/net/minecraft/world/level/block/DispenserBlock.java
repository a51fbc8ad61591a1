// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.BlockSourceImpl;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock extends BaseEntityBlock {
    public static final DirectionProperty f_52659_ = BlockStateProperties.f_61372_;
    public static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
    private static final DispenseItemBehavior DEFAULT = new DefaultDispenseItemBehavior();

    public DispenserBlock(Properties p) {
        super(p);
        m_49959_(f_49792_.m_61090_().m_61124_(f_52659_, Direction.NORTH));
    }
    /**
     * Only the facing property is added here, whereas Minecraft's dispenser also has a triggered
     * property in its state.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_52659_); }
    public static void m_52672_(ItemLike item, DispenseItemBehavior b) { f_52661_.put(item.m_5456_(), b); }
    public static Position m_52720_(BlockSource s) {
        Direction d = s.m_6414_().m_61143_(f_52659_);
        return new Vec3(s.m_7096_() + 0.7 * d.m_122429_(), s.m_7098_() + 0.7 * d.m_122430_(), s.m_7094_() + 0.7 * d.m_122431_());
    }
    /**
     * This stub returns null, whereas Minecraft's dispenser creates a dispenser block entity here.
     */
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; }
    public RenderShape m_7514_(BlockState s) { return RenderShape.MODEL; }

    /** Stand-in for one dispense of the given stack by the dispenser at pos; returns what stays in the slot. */
    public static ItemStack dispense(ServerLevel level, BlockPos pos, ItemStack stack) {
        return f_52661_.getOrDefault(stack.m_41720_(), DEFAULT).m_6115_(new BlockSourceImpl(level, pos), stack);
    }
}
