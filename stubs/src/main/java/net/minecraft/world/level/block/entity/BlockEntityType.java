// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<SpawnerBlockEntity> f_58925_ = r("mob_spawner", SpawnerBlockEntity::new, Blocks.f_50085_);
    public static final BlockEntityType<BrewingStandBlockEntity> f_58927_ = r("brewing_stand", BrewingStandBlockEntity::new, Blocks.f_50255_);
    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> blocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> blocks) { this.factory = factory; this.blocks = blocks; }

    private static <T extends BlockEntity> BlockEntityType<T> r(String id, BlockEntitySupplier<T> f, Block b) {
        BlockEntityType<T> t = Builder.m_155273_(f, b).m_58966_(null);
        BuiltInRegistries.f_257049_.register(new ResourceLocation("minecraft", id), t);
        return t;
    }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T m_155267_(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;
        private final Set<Block> blocks;

        private Builder(BlockEntitySupplier<? extends T> factory, Set<Block> blocks) { this.factory = factory; this.blocks = blocks; }
        /**
         * Set.of throws IllegalArgumentException if the same block is passed twice, whereas
         * Minecraft's builder copies the blocks into an immutable set that simply drops
         * duplicates.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> f, Block... blocks) { return new Builder<>(f, Set.of(blocks)); }
        /** The argument is the data-fixer type in the real game; unused here. */
        public BlockEntityType<T> m_58966_(Object dataType) { return new BlockEntityType<>(factory, blocks); }
    }
}
