/*
 * Registers one block entity type through a DeferredRegister in the same namespace as ModBlocks.
 * register must attach BLOCK_ENTITIES to an event bus before ETERNAL_CLOCK resolves, and
 * EternalClockBlockEntity's constructor reads it.
 */
package cn.lanvovik.eternal_food_mod_1789477527.block.entity;

import cn.lanvovik.eternal_food_mod_1789477527.block.ModBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "eternal_food_mod_1789477527");

    public static final RegistryObject<BlockEntityType<EternalClockBlockEntity>> ETERNAL_CLOCK =
            BLOCK_ENTITIES.register("eternal_clock",
                    () -> BlockEntityType.Builder.m_155273_(EternalClockBlockEntity::new, new Block[]{ModBlocks.ETERNAL_CLOCK.get()}).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
