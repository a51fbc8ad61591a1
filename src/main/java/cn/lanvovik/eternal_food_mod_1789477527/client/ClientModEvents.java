/*
 * Registered only on the client distribution, so a dedicated server never subscribes these
 * handlers or touches the renderer classes. Both handlers fire once on the mod bus while the mod
 * loads.
 */
package cn.lanvovik.eternal_food_mod_1789477527.client;

import cn.lanvovik.eternal_food_mod_1789477527.block.entity.ModBlockEntities;
import cn.lanvovik.eternal_food_mod_1789477527.entity.ModEntities;
import cn.lanvovik.eternal_food_mod_1789477527.item.EternalSpawnEggItem;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Client-only registration: clock renderer, thrown-entity renderers, spawn egg colours. */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.ETERNAL_CLOCK.get(), EternalClockRenderer::new);
        // ThrownItemRenderer draws the item stack the projectile carries, so the milk and potion
        // projectiles look like the stack set on them when they are thrown.
        event.registerEntityRenderer(ModEntities.THROWN_ETERNAL_MILK.get(), ThrownItemRenderer::new);
        event.registerEntityRenderer(ModEntities.THROWN_ETERNAL_POTION.get(), ThrownItemRenderer::new);
    }

    @SubscribeEvent
    public static void onItemColors(RegisterColorHandlersEvent.Item event) {
        // getLayerColor is asked for a colour for each tint layer of ETERNAL_SPAWN_EGG.
        event.register(EternalSpawnEggItem::getLayerColor, ModItems.ETERNAL_SPAWN_EGG.get());
    }
}
