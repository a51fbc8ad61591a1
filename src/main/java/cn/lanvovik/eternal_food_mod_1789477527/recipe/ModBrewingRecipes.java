/*
 * Adds two brewing-stand recipes once common setup runs. The first turns an Items.f_42736_ stack
 * holding one of the four BASE_POTIONS into an eternal splash milk bottle (with eternal milk
 * bucket) or its plus form (with eternal milk plus), and upgrades an eternal splash milk bottle to
 * the plus form with Items.f_42735_. The second turns three vanilla items into eternal potion,
 * splash and lingering forms with Items.f_42686_, and chains eternal potion to splash to
 * lingering, carrying the input's tag through withSamePotion. Each recipe checks input and
 * ingredient separately, so getOutput alone decides which pairs actually brew.
 */
package cn.lanvovik.eternal_food_mod_1789477527.recipe;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registers the brewing-stand recipes for eternal splash milk bottles and for turning vanilla
 * potions into eternal potions, copying the input's tag onto the result.
 */
@Mod.EventBusSubscriber(modid = "eternal_food_mod_1789477527", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModBrewingRecipes {
    /**
     * Only stacks whose potion is one of these four pass the first recipe's Items.f_42736_ checks;
     * any other potion on that item is refused as input.
     */
    private static final Set<Potion> BASE_POTIONS =
            Set.of(Potions.f_43599_, Potions.f_43600_, Potions.f_43601_, Potions.f_43602_);

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork defers each registration to the main thread, because setup event handlers
        // may run in parallel with those of other mods.
        event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
            @Override
            public boolean isInput(ItemStack input) {
                // An eternal splash milk bottle is accepted whatever its tag; only the vanilla
                // branch checks the potion.
                if (input.m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE.get())) {
                    return true;
                }
                return input.m_150930_(Items.f_42736_)
                        && BASE_POTIONS.contains(PotionUtils.m_43579_(input));
            }

            @Override
            public boolean isIngredient(ItemStack ingredient) {
                return ingredient.m_150930_(ModItems.ETERNAL_MILK_BUCKET.get())
                        || ingredient.m_150930_(ModItems.ETERNAL_MILK_PLUS.get())
                        || ingredient.m_150930_(Items.f_42735_);
            }

            // isInput and isIngredient accept some pairs that have no output. An eternal splash
            // milk bottle with an eternal milk bucket passes both checks yet falls through to
            // ItemStack.f_41583_, and so does a base-potion Items.f_42736_ stack with
            // Items.f_42735_.
            @Override
            public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
                if (input.m_150930_(ModItems.ETERNAL_SPLASH_MILK_BOTTLE.get())
                        && ingredient.m_150930_(Items.f_42735_)) {
                    return new ItemStack(ModItems.ETERNAL_SPLASH_MILK_BOTTLE_PLUS.get());
                }
                // The potion is checked again here, so this branch never gives output for potions
                // outside BASE_POTIONS.
                if (input.m_150930_(Items.f_42736_)
                        && BASE_POTIONS.contains(PotionUtils.m_43579_(input))) {
                    if (ingredient.m_150930_(ModItems.ETERNAL_MILK_BUCKET.get())) {
                        return new ItemStack(ModItems.ETERNAL_SPLASH_MILK_BOTTLE.get());
                    }
                    if (ingredient.m_150930_(ModItems.ETERNAL_MILK_PLUS.get())) {
                        return new ItemStack(ModItems.ETERNAL_SPLASH_MILK_BOTTLE_PLUS.get());
                    }
                }
                return ItemStack.f_41583_;
            }
        }));

        event.enqueueWork(() -> BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
            @Override
            public boolean isInput(ItemStack input) {
                // Eternal potion and eternal splash potion are inputs so they can be upgraded
                // further; the eternal lingering form is not listed, so it ends the chain.
                return input.m_150930_(Items.f_42589_)
                        || input.m_150930_(Items.f_42736_)
                        || input.m_150930_(Items.f_42739_)
                        || input.m_150930_(ModItems.ETERNAL_POTION.get())
                        || input.m_150930_(ModItems.ETERNAL_SPLASH_POTION.get());
            }

            @Override
            public boolean isIngredient(ItemStack ingredient) {
                return ingredient.m_150930_(Items.f_42686_)
                        || ingredient.m_150930_(Items.f_42403_)
                        || ingredient.m_150930_(Items.f_42735_);
            }

            @Override
            public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
                // Items.f_42686_ only converts the three vanilla items. An eternal input paired
                // with it skips this block, matches neither later check, and gets
                // ItemStack.f_41583_.
                if (ingredient.m_150930_(Items.f_42686_)) {
                    if (input.m_150930_(Items.f_42589_)) {
                        return withSamePotion(input, ModItems.ETERNAL_POTION.get());
                    }
                    if (input.m_150930_(Items.f_42736_)) {
                        return withSamePotion(input, ModItems.ETERNAL_SPLASH_POTION.get());
                    }
                    if (input.m_150930_(Items.f_42739_)) {
                        return withSamePotion(input, ModItems.ETERNAL_LINGERING_POTION.get());
                    }
                }
                // Upgrades stay within the eternal line: eternal potion with Items.f_42403_ gives
                // eternal splash, and eternal splash with Items.f_42735_ gives eternal lingering,
                // each keeping the input's tag.
                if (input.m_150930_(ModItems.ETERNAL_POTION.get())
                        && ingredient.m_150930_(Items.f_42403_)) {
                    return withSamePotion(input, ModItems.ETERNAL_SPLASH_POTION.get());
                }
                if (input.m_150930_(ModItems.ETERNAL_SPLASH_POTION.get())
                        && ingredient.m_150930_(Items.f_42735_)) {
                    return withSamePotion(input, ModItems.ETERNAL_LINGERING_POTION.get());
                }
                return ItemStack.f_41583_;
            }
        }));
    }

    /**
     * Builds a single outputItem stack and gives it the input's tag, so potion data on the input
     * carries over; an untagged input yields an untagged output.
     */
    private static ItemStack withSamePotion(ItemStack input, Item outputItem) {
        ItemStack output = new ItemStack(outputItem);
        if (input.m_41783_() != null) {
            output.m_41751_(input.m_41783_().m_6426_());
        }
        return output;
    }
}
