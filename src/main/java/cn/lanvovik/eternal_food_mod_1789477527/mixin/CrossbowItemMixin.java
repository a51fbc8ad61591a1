/*
 * Lets crossbows load and fire ETERNAL_FIREWORK_ROCKET as they handle the item held in
 * Items.f_42688_. Two head hooks replace the projectile predicates with the stock ones, widened to
 * accept the rocket. Two redirects widen the item checks inside shootProjectile and
 * getShootingPower. As a result, a loaded rocket is treated like that item both when fired and
 * when its power is chosen.
 */
package cn.lanvovik.eternal_food_mod_1789477527.mixin;

import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import java.util.function.Predicate;

import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CrossbowItem.class)
public class CrossbowItemMixin {

    @Inject(method = "getSupportedHeldProjectiles", at = @At("HEAD"), cancellable = true)
    private void eternal_food$includeHeldEternalFirework(CallbackInfoReturnable<Predicate<ItemStack>> cir) {
        // A return value is always set, so the original body never runs. Each call builds a new
        // predicate that accepts whatever ProjectileWeaponItem.f_43006_ accepts, plus the rocket.
        cir.setReturnValue(ProjectileWeaponItem.f_43006_
                .or(stack -> stack.m_150930_(ModItems.ETERNAL_FIREWORK_ROCKET.get())));
    }

    @Inject(method = "getAllSupportedProjectiles", at = @At("HEAD"), cancellable = true)
    private void eternal_food$includeEternalFirework(CallbackInfoReturnable<Predicate<ItemStack>> cir) {
        // Same pattern for the full projectile list, starting from ProjectileWeaponItem.f_43005_
        // instead.
        cir.setReturnValue(ProjectileWeaponItem.f_43005_
                .or(stack -> stack.m_150930_(ModItems.ETERNAL_FIREWORK_ROCKET.get())));
    }

    @Redirect(method = "shootProjectile", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;is(Lnet/minecraft/world/item/Item;)Z"))
    private static boolean eternal_food$treatAsFirework(ItemStack stack, Item item) {
        // The plain check is kept and widened only when the question is about Items.f_42688_. A
        // rocket stack asked about Items.f_42688_ answers true; asked about any other item, it
        // answers as before.
        return stack.m_150930_(item)
                || (item == Items.f_42688_ && stack.m_150930_(ModItems.ETERNAL_FIREWORK_ROCKET.get()));
    }

    @Redirect(method = "getShootingPower", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/CrossbowItem;containsChargedProjectile(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/Item;)Z"))
    private static boolean eternal_food$shootingPower(ItemStack crossbowStack, Item item) {
        // True if the crossbow is charged with the item asked about or with the rocket. A crossbow
        // charged with the rocket therefore passes whichever item the original call names.
        return CrossbowItem.m_40871_(crossbowStack, item)
                || CrossbowItem.m_40871_(crossbowStack, ModItems.ETERNAL_FIREWORK_ROCKET.get());
    }
}
