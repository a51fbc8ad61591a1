/*
 * Registers one creative tab for the mod and fills it with every entry of ModItems.ITEMS, in the
 * order they are registered. Items that need data to be useful are swapped for preset stacks built
 * by the private helpers. Each helper makes a fresh stack and writes a potion, stew effect,
 * firework tag or entity type into it. Nothing is registered until register is given the mod event
 * bus.
 */
package cn.lanvovik.eternal_food_mod_1789477527.event;

import cn.lanvovik.eternal_food_mod_1789477527.item.EternalSpawnEggItem;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SuspiciousStewItem;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "eternal_food_mod_1789477527");

    /**
     * The builder runs inside a supplier, so ModItems entries are only read when the registry
     * fires.
     */
    public static final RegistryObject<CreativeModeTab> ETERNAL_FOOD_TAB = CREATIVE_MODE_TABS.register("eternal_food", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.eternal_food_mod_1789477527"))
                    .m_257737_(() -> new ItemStack(ModItems.ETERNAL_MILK_PLUS.get()))
                    .m_257501_((parameters, output) -> {
                        // Items with variants get preset stacks; everything else is added as is
                        for (RegistryObject<Item> entry : ModItems.ITEMS.getEntries()) {
                            Item item = entry.get();
                            // The comparisons are by identity against the registered instances.
                            // Each variant item is therefore replaced by one preset stack and
                            // never also shown in plain form.
                            if (item == ModItems.ETERNAL_POTION.get()) {
                                output.m_246342_(potion(ModItems.ETERNAL_POTION.get(), Potions.f_43581_));
                            } else if (item == ModItems.ETERNAL_SPLASH_POTION.get()) {
                                output.m_246342_(potion(ModItems.ETERNAL_SPLASH_POTION.get(), Potions.f_43583_));
                            } else if (item == ModItems.ETERNAL_LINGERING_POTION.get()) {
                                output.m_246342_(lingeringWeakness());
                            } else if (item == ModItems.ETERNAL_TIPPED_ARROW.get()) {
                                output.m_246342_(potion(ModItems.ETERNAL_TIPPED_ARROW.get(), Potions.f_43583_));
                            } else if (item == ModItems.ETERNAL_SUSPICIOUS_STEW.get()) {
                                output.m_246342_(nightVisionStew());
                            } else if (item == ModItems.ETERNAL_FIREWORK_ROCKET.get()) {
                                output.m_246342_(fireworkRocket());
                            } else if (item == ModItems.ETERNAL_SPAWN_EGG.get()) {
                                // The one egg item appears twice, each stack holding a different
                                // entity type.
                                output.m_246342_(spawnEgg(EntityType.f_20465_));
                                output.m_246342_(spawnEgg(EntityType.f_20569_));
                            } else {
                                // Any entry not matched above is shown as a plain stack with no
                                // data.
                                output.m_246326_(item);
                            }
                        }
                    })
                    .m_257652_());

    /**
     * Used by the potion, splash potion and tipped arrow entries. The splash potion and the arrow
     * get the same potion constant.
     */
    private static ItemStack potion(Item item, Potion potion) {
        ItemStack stack = new ItemStack(item);
        PotionUtils.m_43549_(stack, potion);
        return stack;
    }

    private static ItemStack lingeringWeakness() {
        ItemStack stack = new ItemStack(ModItems.ETERNAL_LINGERING_POTION.get());
        PotionUtils.m_43549_(stack, Potions.f_43594_);
        return stack;
    }

    private static ItemStack nightVisionStew() {
        ItemStack stack = new ItemStack(ModItems.ETERNAL_SUSPICIOUS_STEW.get());
        // The effect and the value 100 are stored on the stew stack through SuspiciousStewItem.
        SuspiciousStewItem.m_43258_(stack, MobEffects.f_19611_, 100);
        return stack;
    }

    private static ItemStack fireworkRocket() {
        ItemStack stack = new ItemStack(ModItems.ETERNAL_FIREWORK_ROCKET.get());
        // Only a Flight byte of 3 is written into the Fireworks compound; no explosions are added.
        stack.m_41698_("Fireworks").m_128344_("Flight", (byte) 3);
        return stack;
    }

    private static ItemStack spawnEgg(EntityType<?> type) {
        ItemStack stack = new ItemStack(ModItems.ETERNAL_SPAWN_EGG.get());
        EternalSpawnEggItem.setEntityType(stack, type);
        return stack;
    }

    /**
     * Call this once with the mod event bus. Without it the deferred register never adds the tab.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
