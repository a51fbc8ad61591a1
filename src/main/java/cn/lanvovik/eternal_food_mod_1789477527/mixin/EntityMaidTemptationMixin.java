package cn.lanvovik.eternal_food_mod_1789477527.mixin;

import cn.lanvovik.eternal_food_mod_1789477527.block.ModBlocks;

import com.github.tartaricacid.touhoulittlemaid.entity.passive.EntityMaid;

import java.util.List;

import net.minecraft.world.item.crafting.Ingredient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes Touhou Little Maid maids treat the Eternal Cake block as an additional temptation item.
 *
 * <p>The original temptation ingredient is merged with {@link ModBlocks#ETERNAL_CAKE}, and the
 * merged ingredient is cached after the first call.
 */
@Mixin(EntityMaid.class)
public abstract class EntityMaidTemptationMixin {
    private static Ingredient eternal_food$temptationCache;

    @Inject(method = "getTemptationItem", at = @At("RETURN"), cancellable = true)
    private void eternal_food$addEternalCakeAsTemptation(CallbackInfoReturnable<Ingredient> cir) {
        Ingredient cached = eternal_food$temptationCache;
        if (cached == null) {
            cached = Ingredient.merge(List.of(
                    cir.getReturnValue(),
                    Ingredient.m_43929_(ModBlocks.ETERNAL_CAKE.get().m_5456_())));
            eternal_food$temptationCache = cached;
        }
        cir.setReturnValue(cached);
    }
}
