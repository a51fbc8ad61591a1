// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only sixteen sound events, each registered under its vanilla id, whereas the game's class
 * defines many more.
 */
public class SoundEvents {
    public static final SoundEvent f_11705_ = reg("entity.blaze.shoot");
    public static final SoundEvent f_11757_ = reg("item.chorus_fruit.teleport");
    public static final SoundEvent f_11769_ = reg("item.bottle.empty");
    public static final SoundEvent f_11781_ = reg("item.bucket.fill");
    public static final SoundEvent f_11857_ = reg("entity.ender_pearl.throw");
    public static final SoundEvent f_11870_ = reg("entity.experience_bottle.throw");
    public static final SoundEvent f_11911_ = reg("entity.generic.drink");
    public static final SoundEvent f_11912_ = reg("entity.generic.eat");
    public static final SoundEvent f_11917_ = reg("entity.generic.splash");
    public static final SoundEvent f_11923_ = reg("entity.ghast.shoot");
    public static final SoundEvent f_11953_ = reg("entity.fox.teleport");
    public static final SoundEvent f_12091_ = reg("entity.lingering_potion.throw");
    public static final SoundEvent f_12107_ = reg("item.lodestone_compass.lock");
    public static final SoundEvent f_12437_ = reg("entity.splash_potion.throw");
    public static final SoundEvent f_12473_ = reg("entity.snowball.throw");
    public static final SoundEvent f_12558_ = reg("entity.wither.shoot");

    private static SoundEvent reg(String id) {
        ResourceLocation rl = new ResourceLocation(id);
        return BuiltInRegistries.f_256894_.register(rl, SoundEvent.m_262824_(rl));
    }
}
