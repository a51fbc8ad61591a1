/*
 * Collects mob effects in a deferred register tied to the mod id, with gulosity as its one entry;
 * register must be handed the mod event bus, or GULOSITY is never created and get() on it cannot
 * resolve.
 */
package cn.lanvovik.eternal_food_mod_1789477527.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "eternal_food_mod_1789477527");

    public static final RegistryObject<MobEffect> GULOSITY =
            EFFECTS.register("gulosity", GulosityEffect::new);

    public static void register(IEventBus modEventBus) {
        EFFECTS.register(modEventBus);
    }
}
