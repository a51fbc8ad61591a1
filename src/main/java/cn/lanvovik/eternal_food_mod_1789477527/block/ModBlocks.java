/*
 * Declares the mod's blocks in a DeferredRegister under the "eternal_food_mod_1789477527"
 * namespace. The RegistryObject fields resolve only after register has attached BLOCKS to an event
 * bus and registration has run.
 */
package cn.lanvovik.eternal_food_mod_1789477527.block;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "eternal_food_mod_1789477527");

    /**
     * The registry ID is "eternal_cake_slice", not the field name, so lookups by ID must use that
     * string.
     */
    public static final RegistryObject<Block> ETERNAL_CAKE =
            BLOCKS.register("eternal_cake_slice", EternalCakeBlock::new);

    public static final RegistryObject<Block> ETERNAL_CLOCK =
            BLOCKS.register("eternal_clock", EternalClockBlock::new);

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
