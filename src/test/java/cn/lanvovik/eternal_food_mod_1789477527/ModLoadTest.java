/*
 * Starts the game once and checks how the mod is wired into it. Every entry of the seven deferred
 * registers must resolve to the identical object in some root registry, for 84 entries in total.
 * The test also checks the network message count, the projectile event handling, dispenser
 * behaviours, brewing ingredients, client renderers and item colours. It ends with plain
 * reflection checks on BrewingStandBlockEntity, CrossbowItem and EntityMaid.
 */
package cn.lanvovik.eternal_food_mod_1789477527;

import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.eternal_food_mod_1789477527.block.ModBlocks;
import cn.lanvovik.eternal_food_mod_1789477527.block.entity.ModBlockEntities;
import cn.lanvovik.eternal_food_mod_1789477527.brew.EternalFuelBrewingAccess;
import cn.lanvovik.eternal_food_mod_1789477527.effect.ModEffects;
import cn.lanvovik.eternal_food_mod_1789477527.entity.ModEntities;
import cn.lanvovik.eternal_food_mod_1789477527.event.ModCreativeTabs;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;
import cn.lanvovik.eternal_food_mod_1789477527.network.ModNetwork;
import cn.lanvovik.eternal_food_mod_1789477527.recipe.ModRecipes;
import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;
import java.util.Arrays;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.entity.living.LivingGetProjectileEvent;
import net.minecraftforge.fml.loading.GameHost;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    @Test
    void gameStartLoadsTheMod() {
        GameHost host = GameHost.start();
        int n = 0;
        for (DeferredRegister<?> reg : List.of(ModBlocks.BLOCKS, ModBlockEntities.BLOCK_ENTITIES, ModItems.ITEMS,
                ModEffects.EFFECTS, ModEntities.ENTITY_TYPES, ModRecipes.RECIPE_SERIALIZERS, ModCreativeTabs.CREATIVE_MODE_TABS))
            for (RegistryObject<?> e : reg.getEntries()) {
                n++;
                // Each entry is searched for by id in every root registry, and the value found
                // there must be the same object as the entry. The id text is built only when the
                // assertion fails.
                assertTrue(Registry.ROOT.values().stream().anyMatch(r -> r.getValue(e.getId()) == e.get()), e.getId()::toString);
            }
        // 84 is the sum across all seven registers, so adding or removing any registered entry
        // requires changing it.
        assertEquals(84, n);
        assertEquals(3, ModNetwork.CHANNEL.messages.size());

        ItemStack arrow = new ItemStack(ModItems.ETERNAL_TIPPED_ARROW.get());
        // The event is posted with an empty stack as the weapon and the eternal arrow as the
        // projectile. A handler must swap in a different stack object, so whatever is fired is not
        // the arrow stack itself.
        LivingGetProjectileEvent ev = new LivingGetProjectileEvent(host.player, ItemStack.f_41583_, arrow);
        MinecraftForge.EVENT_BUS.post(ev);
        assertNotSame(arrow, ev.getProjectileItemStack());

        // Counts the dispenser behaviour keys whose item id has the mod's namespace; exactly 13 of
        // the mod's items must have one.
        assertEquals(13, DispenserBlock.f_52661_.keySet().stream()
                .filter(i -> BuiltInRegistries.f_257033_.m_7981_(i).m_135827_().equals("eternal_food_mod_1789477527")).count());
        assertTrue(BrewingRecipeRegistry.isValidIngredient(new ItemStack(ModItems.ETERNAL_MILK_PLUS.get())));
        assertTrue(BrewingRecipeRegistry.isValidInput(new ItemStack(ModItems.ETERNAL_SPLASH_POTION.get())));

        assertTrue(RegisterRenderers.BLOCK_ENTITY_RENDERERS.containsKey(ModBlockEntities.ETERNAL_CLOCK.get()));
        assertTrue(RegisterRenderers.ENTITY_RENDERERS.keySet().containsAll(
                List.of(ModEntities.THROWN_ETERNAL_MILK.get(), ModEntities.THROWN_ETERNAL_POTION.get())));
        assertTrue(RegisterColorHandlersEvent.Item.COLORS.containsKey(ModItems.ETERNAL_SPAWN_EGG.get()));

        // These checks only inspect classes: the brewing stand must implement the mod's access
        // interface, and each listed class must declare a method whose name contains
        // eternal_food$.
        assertTrue(EternalFuelBrewingAccess.class.isAssignableFrom(BrewingStandBlockEntity.class));
        for (Class<?> c : List.of(CrossbowItem.class, EntityMaid.class))
            assertTrue(Arrays.stream(c.getDeclaredMethods()).anyMatch(m -> m.getName().contains("eternal_food$")), c::getName);
    }
}
