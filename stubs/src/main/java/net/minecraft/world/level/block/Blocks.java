// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = r("air", new Block(p().m_60910_()));
    public static final Block f_50069_ = r("stone", new Block(p().m_60913_(1.5F, 6F)));
    public static final Block f_50493_ = r("dirt", new Block(p().m_60978_(0.5F)));
    public static final Block f_49990_ = r("water", new LiquidBlock(Fluids.f_76193_, p().m_60978_(100F)));
    public static final Block f_50061_ = r("dispenser", new DispenserBlock(p().m_60978_(3.5F)));
    public static final Block f_50080_ = r("red_bed", new BedBlock(p().m_60978_(0.2F)));
    /**
     * Fire, cake, mud and the respawn anchor are plain Block instances in this stub, while
     * Minecraft builds each of them from its own block subclass with its own behaviour.
     */
    public static final Block f_50083_ = r("fire", new Block(p().m_60910_()));
    public static final Block f_50085_ = r("spawner", new SpawnerBlock(p().m_60978_(5F)));
    public static final Block f_50145_ = r("cake", new Block(p().m_60978_(0.5F)));
    public static final Block f_50255_ = r("brewing_stand", new BrewingStandBlock(p().m_60978_(0.5F)));
    public static final Block f_50724_ = r("respawn_anchor", new Block(p().m_60913_(50F, 1200F)));
    public static final Block f_50729_ = r("lodestone", new Block(p().m_60978_(3.5F)));
    public static final Block f_152550_ = r("deepslate", new Block(p().m_60913_(3F, 6F)));
    public static final Block f_220864_ = r("mud", new Block(p().m_60978_(0.5F)));

    private static Properties p() { return Properties.m_284310_(); }
    private static Block r(String id, Block b) {
        BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", id), b);
        return b;
    }
}
