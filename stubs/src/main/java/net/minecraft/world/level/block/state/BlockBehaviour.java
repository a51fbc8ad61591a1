// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;

    protected BlockBehaviour(Properties p) { f_60439_ = p; }
    public Properties properties() { return f_60439_; }
    public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return f_60439_.hasCollision ? Shapes.m_83144_() : Shapes.m_83040_(); }
    public VoxelShape m_5939_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return f_60439_.hasCollision ? m_5940_(s, l, p, c) : Shapes.m_83040_(); }
    public InteractionResult m_6227_(BlockState s, Level l, BlockPos p, Player pl, InteractionHand h, BlockHitResult hit) { return InteractionResult.PASS; }
    public BlockState m_6843_(BlockState s, Rotation r) { return s; }
    public BlockState m_6943_(BlockState s, Mirror m) { return s; }
    public FluidState m_5888_(BlockState s) { return Fluids.f_76191_.m_76145_(); }
    public BlockState m_7417_(BlockState s, Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { return s; }
    public void m_6810_(BlockState s, Level l, BlockPos p, BlockState ns, boolean moving) {
        if (s.m_155947_() && !s.m_60713_(ns.m_60734_())) l.m_46747_(p);
    }
    public RenderShape m_7514_(BlockState s) { return RenderShape.MODEL; }

    public static class Properties {
        boolean hasCollision = true;
        float destroyTime;
        PushReaction push = PushReaction.NORMAL;

        public static Properties m_284310_() { return new Properties(); }
        /**
         * The second argument is dropped here, whereas Minecraft keeps it as the block's explosion
         * resistance.
         */
        public Properties m_60913_(float destroy, float resist) { destroyTime = destroy; return this; }
        public Properties m_60978_(float s) { return m_60913_(s, s); }
        public Properties m_278166_(PushReaction r) { push = r; return this; }
        /**
         * This returns the properties unchanged, whereas Minecraft stores the map colour for the
         * block.
         */
        public Properties m_284180_(MapColor c) { return this; }
        /**
         * The sound type is dropped here, whereas Minecraft keeps it for the block's sounds.
         */
        public Properties m_60918_(SoundType s) { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60910_() { hasCollision = false; return this; }
    }
}
