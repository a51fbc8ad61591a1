/*
 * Mod entry point. The constructor takes the mod event bus and hands it to each registration
 * holder in turn: blocks, block entities, items, effects, entities, recipes and creative tabs. It
 * then subscribes commonSetup, so the network channel is registered during common setup and not in
 * the constructor.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import cn.lanvovik.eternal_food_mod_1789477527.block.ModBlocks;
import cn.lanvovik.eternal_food_mod_1789477527.block.entity.ModBlockEntities;
import cn.lanvovik.eternal_food_mod_1789477527.effect.ModEffects;
import cn.lanvovik.eternal_food_mod_1789477527.entity.ModEntities;
import cn.lanvovik.eternal_food_mod_1789477527.event.ModCreativeTabs;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;
import cn.lanvovik.eternal_food_mod_1789477527.network.ModNetwork;
import cn.lanvovik.eternal_food_mod_1789477527.recipe.ModRecipes;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("eternal_food_mod_1789477527")
public class EternalFoodMod {
    public EternalFoodMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(bus);
        ModBlockEntities.register(bus);
        ModItems.register(bus);
        ModEffects.register(bus);
        ModEntities.register(bus);
        ModRecipes.register(bus);
        ModCreativeTabs.register(bus);
        // Dispenser behaviours and brewing recipes subscribe to common setup on their own.
        bus.addListener(EternalFoodMod::commonSetup);
    }

    private static void commonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs ModNetwork.register on the main thread after the parallel setup phase,
        // not alongside other mods' setup work.
        event.enqueueWork(ModNetwork::register);
    }
}
