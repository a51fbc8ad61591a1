// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Item holds only stack size, rarity, food, a crafting remainder and a cached description id; its
 * Properties cannot set durability or fire resistance, unlike the game's Item.Properties.
 */
public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final int maxStackSize;
    private final Rarity rarity;
    @Nullable private final FoodProperties foodProperties;
    @Nullable private final Item craftingRemainingItem;
    private String descriptionId;

    public Item(Properties p) {
        maxStackSize = p.maxStackSize;
        rarity = p.rarity;
        foodProperties = p.foodProperties;
        craftingRemainingItem = p.craftingRemainingItem;
    }

    public static Item m_41439_(Block block) { return f_41373_.getOrDefault(block, Items.f_41852_); }
    public Item m_5456_() { return this; }
    public int m_41459_() { return maxStackSize; }
    public boolean m_41472_() { return foodProperties != null; }
    @Nullable public FoodProperties m_41473_() { return foodProperties; }
    /** Forge: stack- and eater-aware food properties. */
    @Nullable public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) { return m_41473_(); }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        FoodProperties food = stack.getFoodProperties(player);
        if (food == null) return InteractionResultHolder.m_19098_(stack);
        if (!player.m_36391_(food.m_38747_())) return InteractionResultHolder.m_19100_(stack);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return stack.getFoodProperties(entity) != null ? entity.m_5584_(level, stack) : stack;
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}

    public int m_8105_(ItemStack stack) {
        FoodProperties food = stack.getFoodProperties(null);
        return food == null ? 0 : food.m_38748_() ? 16 : 32;
    }

    public UseAnim m_6164_(ItemStack stack) { return stack.getFoodProperties(null) != null ? UseAnim.EAT : UseAnim.NONE; }
    public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }
    public SoundEvent m_6023_() { return SoundEvents.f_11911_; }
    public SoundEvent m_6061_() { return SoundEvents.f_11912_; }
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

    public String m_5524_() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
            // The registry path is used as it stands, so a path with '/' keeps it here, while the
            // game's Util.makeDescriptionId turns each '/' into '.'. For example, path "a/b" in
            // namespace "ns" gives "item.ns.a/b" here but "item.ns.a.b" in the game.
            descriptionId = "item." + id.m_135827_() + "." + id.m_135815_();
        }
        return descriptionId;
    }
    public String m_5671_(ItemStack stack) { return m_5524_(); }
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }
    public ItemStack m_7968_() { return new ItemStack(this); }

    /** Forge: furnace burn time, -1 = vanilla default. */
    public int getBurnTime(ItemStack stack, @Nullable RecipeType<?> type) { return -1; }
    public boolean hasCraftingRemainingItem(ItemStack stack) { return craftingRemainingItem != null; }
    public ItemStack getCraftingRemainingItem(ItemStack stack) {
        return craftingRemainingItem == null ? ItemStack.f_41583_ : new ItemStack(craftingRemainingItem);
    }

    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        Vec3 eye = player.m_146892_();
        Vec3 end = eye.m_82549_(player.m_20252_(1.0F).m_82490_(5.0D));
        return level.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluid, player));
    }

    @Override public String toString() { return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_(); }

    public static class Properties {
        int maxStackSize = 64;
        Rarity rarity = Rarity.COMMON;
        FoodProperties foodProperties;
        Item craftingRemainingItem;

        public Properties m_41487_(int n) { maxStackSize = n; return this; }
        public Properties m_41497_(Rarity r) { rarity = r; return this; }
        public Properties m_41489_(FoodProperties f) { foodProperties = f; return this; }
        public Properties m_41495_(Item remainder) { craftingRemainingItem = remainder; return this; }
    }
}
