// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    /**
     * Every registry starts empty in this stub, while vanilla fills them with the game's entries
     * at bootstrap.
     */
    public static final Registry<Block> f_256975_ = new Registry<>(Registries.f_256747_, "air");
    public static final Registry<Item> f_257033_ = new Registry<>(Registries.f_256913_, "air");
    /**
     * Built with no default id here; vanilla's entity type registry defaults to pig.
     */
    public static final Registry<EntityType<?>> f_256780_ = new Registry<>(Registries.f_256939_, null);
    public static final Registry<MobEffect> f_256974_ = new Registry<>(Registries.f_256929_, null);
    public static final Registry<Potion> f_256980_ = new Registry<>(Registries.f_256973_, "empty");
    public static final Registry<BlockEntityType<?>> f_257049_ = new Registry<>(Registries.f_256922_, null);
    public static final Registry<RecipeSerializer<?>> f_256769_ = new Registry<>(Registries.f_256764_, null);
    public static final Registry<CreativeModeTab> f_279662_ = new Registry<>(Registries.f_279569_, null);
    public static final Registry<SoundEvent> f_256894_ = new Registry<>(Registries.f_256840_, null);

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) Registry.ROOT.get(key);
    }
}
