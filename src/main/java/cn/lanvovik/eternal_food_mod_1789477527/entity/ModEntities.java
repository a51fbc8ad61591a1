/*
 * Registers the two projectile entity types, one for thrown milk and one for thrown potions, in a
 * deferred register tied to the mod id, and register attaches that register to the mod event bus.
 * Both types are built lazily from their entity constructors with the MISC category and the same
 * builder settings.
 */
package cn.lanvovik.eternal_food_mod_1789477527.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "eternal_food_mod_1789477527");

    /**
     * The supplier runs only when the register fires, and the ThrownEternalMilk shooter and
     * position constructors call get() on this object, so those constructors work only after
     * registration.
     */
    public static final RegistryObject<EntityType<ThrownEternalMilk>> THROWN_ETERNAL_MILK =
            ENTITY_TYPES.register("thrown_eternal_milk",
                    () -> EntityType.Builder.<ThrownEternalMilk>m_20704_(ThrownEternalMilk::new, MobCategory.MISC)
                            .m_20699_(0.25F, 0.25F)
                            .m_20702_(4)
                            .m_20717_(10)
                            .m_20712_("thrown_eternal_milk"));

    public static final RegistryObject<EntityType<ThrownEternalPotion>> THROWN_ETERNAL_POTION =
            ENTITY_TYPES.register("thrown_eternal_potion",
                    () -> EntityType.Builder.<ThrownEternalPotion>m_20704_(ThrownEternalPotion::new, MobCategory.MISC)
                            .m_20699_(0.25F, 0.25F)
                            .m_20702_(4)
                            .m_20717_(10)
                            .m_20712_("thrown_eternal_potion"));

    public static void register(IEventBus modEventBus) {
        ENTITY_TYPES.register(modEventBus);
    }
}
