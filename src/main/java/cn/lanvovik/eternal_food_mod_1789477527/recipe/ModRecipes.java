/*
 * Declares the mod's six custom recipe serializers in one DeferredRegister and attaches it to the
 * mod event bus. Each serializer is built through its constructor reference only when the registry
 * event fires, and its RegistryObject resolves only after that.
 */
package cn.lanvovik.eternal_food_mod_1789477527.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {
    /**
     * All entries below are added while this class initialises, so by the time
     * register(modEventBus) runs every one of them is already queued.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "eternal_food_mod_1789477527");

    /**
     * Each string is the path of the serializer id under the mod namespace. For example, a recipe
     * JSON whose type is eternal_food_mod_1789477527:crafting_shapeless_with_bottle is read by
     * EternalMilkPlusRecipeSerializer.
     */
    public static final RegistryObject<RecipeSerializer<?>> MILK_PLUS_SERIALIZER =
            RECIPE_SERIALIZERS.register("crafting_shapeless_with_bottle",
                    EternalMilkPlusRecipeSerializer::new);
    public static final RegistryObject<RecipeSerializer<?>> STEW_SERIALIZER =
            RECIPE_SERIALIZERS.register("crafting_shapeless_with_stew_effects",
                    EternalSuspiciousStewRecipeSerializer::new);
    public static final RegistryObject<RecipeSerializer<?>> TIPPED_ARROW_SERIALIZER =
            RECIPE_SERIALIZERS.register("crafting_shapeless_with_tipped_arrow_effects",
                    EternalTippedArrowRecipeSerializer::new);
    public static final RegistryObject<RecipeSerializer<?>> FIREWORK_ROCKET_SERIALIZER =
            RECIPE_SERIALIZERS.register("crafting_shapeless_with_firework_effects",
                    EternalFireworkRocketRecipeSerializer::new);
    public static final RegistryObject<RecipeSerializer<?>> SPAWN_EGG_SERIALIZER =
            RECIPE_SERIALIZERS.register("crafting_shapeless_with_spawn_egg_type",
                    EternalSpawnEggRecipeSerializer::new);
    public static final RegistryObject<RecipeSerializer<?>> FULL_DOMAIN_SERIALIZER =
            RECIPE_SERIALIZERS.register("crafting_shapeless_full_domain",
                    EternalFullDomainRecipeSerializer::new);

    /**
     * Must run before the mod bus fires its registry events; otherwise none of these serializers
     * are registered.
     */
    public static void register(IEventBus modEventBus) {
        RECIPE_SERIALIZERS.register(modEventBus);
    }
}
