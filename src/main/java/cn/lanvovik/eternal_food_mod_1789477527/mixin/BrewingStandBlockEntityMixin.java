/*
 * Gives brewing stands an item that keeps them fuelled without being used up. The mixin exposes
 * the stand's fuel counter through EternalFuelBrewingAccess. A hook at the start of every server
 * tick uses that accessor to set the counter to 20 whenever it has reached zero and slot 4 holds
 * ETERNAL_FUEL. A second hook lets that item be placed into slot 4.
 */
package cn.lanvovik.eternal_food_mod_1789477527.mixin;

import cn.lanvovik.eternal_food_mod_1789477527.brew.EternalFuelBrewingAccess;
import cn.lanvovik.eternal_food_mod_1789477527.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BrewingStandBlockEntity.class)
public abstract class BrewingStandBlockEntityMixin implements EternalFuelBrewingAccess {

    private BrewingStandBlockEntity eternal_food$self() {
        // The cast through Object is needed because the mixin class is not a subtype of the target
        // at compile time; at runtime this is the brewing stand itself.
        return (BrewingStandBlockEntity) (Object) this;
    }

    @Override
    public int eternal_food$getFuel() {
        return eternal_food$self().f_58979_;
    }

    @Override
    public void eternal_food$setFuel(int value) {
        eternal_food$self().f_58979_ = value;
    }

    /**
     * Runs before the stand's own tick body, so that body already sees the refilled value on the
     * same tick.
     */
    @Inject(method = "serverTick", at = @At("HEAD"))
    private static void eternal_food$refillWithEternalFuel(Level level, BlockPos pos, BlockState state,
            BrewingStandBlockEntity brewingStand, CallbackInfo ci) {
        EternalFuelBrewingAccess access = (EternalFuelBrewingAccess) brewingStand;
        // Only an empty counter is refilled, so a stand keeps burning whatever fuel it already has
        // first; the stack in the slot is never shrunk here.
        if (access.eternal_food$getFuel() > 0) {
            return;
        }

        // Eternal fuel in the fuel slot refills the stand without being consumed
        ItemStack fuelStack = brewingStand.m_8020_(4);
        if (fuelStack.m_150930_(ModItems.ETERNAL_FUEL.get())) {
            access.eternal_food$setFuel(20);
            brewingStand.m_6596_();
        }
    }

    @Inject(method = "canPlaceItem", at = @At("HEAD"), cancellable = true)
    private void eternal_food$allowEternalFuelInSlot(int index, ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        // Setting a return value cancels the original check; for any other slot or item, the
        // original canPlaceItem still decides.
        if (index == 4 && stack.m_150930_(ModItems.ETERNAL_FUEL.get())) {
            cir.setReturnValue(true);
        }
    }
}
