// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
    public Block m_60734_() { return owner; }
    public boolean m_60713_(Block b) { return owner == b; }
    public boolean m_204336_(TagKey<Block> tag) { return tag.contains(owner); }
    /**
     * In this stub only the one registered air block counts as air, compared by identity, whereas
     * Minecraft reads an air flag from the block's properties, which also covers its cave and void
     * air blocks.
     */
    public boolean m_60795_() { return owner == Blocks.f_50016_; }
    public boolean m_155947_() { return owner instanceof EntityBlock; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> p) {
        if (!values.containsKey(p)) throw new IllegalArgumentException("Cannot get property " + p + " as it does not exist in " + owner);
        return (T) values.get(p);
    }
    /**
     * Here a value outside the property's allowed values is accepted and yields a new interned
     * state, whereas Minecraft throws IllegalArgumentException for it.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) {
        m_61143_(p);
        Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
        m.put(p, v);
        return owner.m_49965_().get(m);
    }

    public FluidState m_60819_() { return owner.m_5888_(this); }
    public VoxelShape m_60651_(BlockGetter l, BlockPos p, CollisionContext c) { return owner.m_5940_(this, l, p, c); }
    public VoxelShape m_60808_(BlockGetter l, BlockPos p) { return m_60651_(l, p, CollisionContext.m_82749_()); }
    public VoxelShape m_60742_(BlockGetter l, BlockPos p, CollisionContext c) { return owner.m_5939_(this, l, p, c); }
    public VoxelShape m_60812_(BlockGetter l, BlockPos p) { return m_60742_(l, p, CollisionContext.m_82749_()); }
    public boolean m_60838_(BlockGetter l, BlockPos p) {
        VoxelShape s = m_60812_(l, p);
        if (s.m_83299_().size() != 1) return false;
        AABB b = s.m_83215_();
        return b.f_82288_ == 0 && b.f_82289_ == 0 && b.f_82290_ == 0 && b.f_82291_ == 1 && b.f_82292_ == 1 && b.f_82293_ == 1;
    }
    public boolean m_280555_() {
        VoxelShape s = m_60812_(null, BlockPos.f_121853_);
        return !s.m_83281_() && (s.m_83215_().m_82309_() >= 0.7291666666666666 || s.m_83215_().m_82376_() >= 1);
    }
    public BlockState m_60717_(Rotation r) { return owner.m_6843_(this, r); }
    public InteractionResult m_60664_(Level l, Player p, InteractionHand h, BlockHitResult hit) { return owner.m_6227_(this, l, hit.m_82425_(), p, h, hit); }
    public boolean isBed(BlockGetter l, BlockPos p, LivingEntity sleeper) { return owner.isBed(this, l, p, sleeper); }
    @Override public String toString() { return owner + (values.isEmpty() ? "" : values.toString()); }
}
