/*
 * Provides a spawn egg that is never used up and whose entity type is read from the stack's NBT.
 * Clicking a spawner changes its entity; clicking other blocks spawns there or on the clicked
 * face. Using it in the air spawns only when the ray hits a liquid block. Using it on a matching
 * mob makes a baby. The tint and tooltip come from the resolved type, mapped back to a vanilla
 * egg's colours.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * 永恒刷怪蛋：使用后不消耗
 * 规则同原版SpawnEggItem，包括：
 * 1.指向刷怪笼时改变其刷出生物的种类
 * 2.指向方块时在被点击面方向偏移一格的位置刷出生物（方块无碰撞箱时在原位）
 * 3.指向液体方块时在其中刷出生物
 */
public class EternalSpawnEggItem extends SpawnEggItem {
    /**
     * Compound key under the stack tag that holds the entity id, the same layout vanilla eggs
     * read.
     */
    public static final String ENTITY_TAG = "EntityTag";
    public static final String ID_TAG = "id";

    /**
     * No default type and white colours are passed, since the type and tint are worked out per
     * stack.
     */
    public EternalSpawnEggItem(Item.Properties pProperties) {
        // 实体类型由NBT决定，此处不指定
        super(null, 0xffffff, 0xffffff, pProperties);
    }

    @Override
    protected EntityType<?> getDefaultType() {
        // NBT中未指定时的默认实体类型
        return EntityType.f_20510_;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.m_43725_();
        // The client reports success without acting; all the spawning logic runs on the server.
        if (!(level instanceof ServerLevel)) {
            return InteractionResult.SUCCESS;
        } else {
            // 达成右键一般方块刷出实体的效果
            ItemStack itemstack = pContext.m_43722_();
            BlockPos blockpos = pContext.m_8083_();
            Direction direction = pContext.m_43719_();
            BlockState blockstate = level.m_8055_(blockpos);
            if (blockstate.m_60713_(Blocks.f_50085_)) {
                // 点刷怪笼更改其实体类型
                BlockEntity blockentity = level.m_7702_(blockpos);
                if (blockentity instanceof SpawnerBlockEntity) {
                    SpawnerBlockEntity spawnerblockentity = (SpawnerBlockEntity)blockentity;
                    EntityType<?> type = this.m_43228_(itemstack.m_41783_());
                    // Sets the spawner's entity to the stack's resolved type, using the level's
                    // random source.
                    spawnerblockentity.m_252803_(type, level.m_213780_());
                    blockentity.m_6596_();
                    // Flag 3 sends the block update to clients so the spawner's new entity shows.
                    level.m_7260_(blockpos, blockstate, blockstate, 3);
                    level.m_142346_(pContext.m_43723_(), GameEvent.f_157792_, blockpos);
                    // Returns CONSUME yet never shrinks the stack, so the egg stays.
                    return InteractionResult.CONSUME;
                }
            }

            BlockPos spawnPos;
            // 在被点击方块的对应面刷出
            if (blockstate.m_60812_(level, blockpos).m_83281_()) {
                spawnPos = blockpos;
            } else {
                spawnPos = blockpos.m_121945_(direction);
            }

            // 刷出实体
            EntityType<?> spawnType = this.m_43228_(itemstack.m_41783_());
            // The last flag holds only when the spawn moved off the block onto its top face. For
            // example, clicking the top of a solid block at y=64 spawns at y=65 with the flag
            // true.
            if (spawnType.m_20592_((ServerLevel)level, itemstack, pContext.m_43723_(), spawnPos, MobSpawnType.SPAWN_EGG, true, !Objects.equals(blockpos, spawnPos) && direction == Direction.UP) != null) {
                // 生成成功时触发游戏事件
                level.m_142346_(pContext.m_43723_(), GameEvent.f_157810_, blockpos);
            }
            // Returns CONSUME whether or not an entity appeared.
            return InteractionResult.CONSUME;
        }
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        // The ray stops at fluid source blocks, so aiming at water or lava can count as a block
        // hit.
        BlockHitResult hit = m_41435_(pLevel, pPlayer, ClipContext.Fluid.SOURCE_ONLY);
        if (hit.m_6662_() != HitResult.Type.BLOCK) {
            // 未指向方块
            return InteractionResultHolder.m_19098_(itemstack);
        } else if (!(pLevel instanceof ServerLevel)) {
            // 客户端直接返回成功
            return InteractionResultHolder.m_19090_(itemstack);
        } else {
            // 只在液体方块中刷出
            BlockPos blockpos = hit.m_82425_();
            // Non-liquid blocks pass here; block clicks are handled by the use-on method.
            if (!(pLevel.m_8055_(blockpos).m_60734_() instanceof LiquidBlock)) {
                return InteractionResultHolder.m_19098_(itemstack);
            } else {
                // 检查交互与使用权限
                if (pLevel.m_7966_(pPlayer, blockpos) && pPlayer.m_36204_(blockpos, hit.m_82434_(), itemstack)) {
                    EntityType<?> entitytype = this.m_43228_(itemstack.m_41783_());
                    // Spawns exactly at the liquid position with no alignment or height offset.
                    Entity entity = entitytype.m_20592_((ServerLevel)pLevel, itemstack, pPlayer, blockpos, MobSpawnType.SPAWN_EGG, false, false);
                    if (entity == null) {
                        return InteractionResultHolder.m_19098_(itemstack);
                    } else {
                        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
                        pLevel.m_220400_(pPlayer, GameEvent.f_157810_, entity.m_20182_());
                        // Stats and the game event fire only after an entity exists; the stack is
                        // returned unshrunk.
                        return InteractionResultHolder.m_19096_(itemstack);
                    }
                } else {
                    return InteractionResultHolder.m_19100_(itemstack);
                }
            }
        }
    }

    /**
     * Makes a baby only when the stack's type matches pType, and returns empty on every failure.
     */
    @Override
    public Optional<Mob> m_43215_(Player pPlayer, Mob pMob, EntityType<? extends Mob> pType, ServerLevel pLevel, Vec3 pPos, ItemStack pStack) {
        if (!this.m_43230_(pStack.m_41783_(), pType)) {
            return Optional.empty();
        } else {
            // 对同类实体使用时生成其幼体
            Mob mob;
            if (pMob instanceof AgeableMob) {
                AgeableMob ageablemob = (AgeableMob)pMob;
                // An ageable mob makes its own offspring; other mobs get a fresh instance of
                // pType.
                mob = ageablemob.m_142606_(pLevel, ageablemob);
            } else {
                mob = pType.m_20615_(pLevel);
            }

            if (mob == null) {
                return Optional.empty();
            } else {
                mob.m_6863_(true);
                // If setting baby had no effect, the mob cannot be a baby, so nothing is added.
                if (!mob.m_6162_()) {
                    return Optional.empty();
                } else {
                    // Placed at pPos with zero yaw and pitch before it is added together with its
                    // passengers.
                    mob.m_7678_(pPos.m_7096_(), pPos.m_7098_(), pPos.m_7094_(), 0.0F, 0.0F);
                    pLevel.m_47205_(mob);
                    if (pStack.m_41788_()) {
                        // A renamed egg passes its custom name on to the baby.
                        mob.m_6593_(pStack.m_41786_());
                    }

                    return Optional.of(mob);
                }
            }
        }
    }

    /**
     * The tooltip names the entity resolved from the NBT, or the default type when none is set;
     * super is not called.
     */
    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // 显示将生成的实体
        EntityType<?> type = this.m_43228_(pStack.m_41783_());
        pTooltip.add(Component.m_237110_("tooltip.eternal_food_mod_1789477527.spawn_egg_spawns",
                type.m_20676_()).m_130940_(ChatFormatting.GRAY));
        pTooltip.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.eternal_spawn_egg_use")
                .m_130940_(ChatFormatting.GOLD));
    }

    /** 根据物品NBT中的id选择生怪蛋的颜色显示 */
    public static int getLayerColor(ItemStack itemStack, int pTintIndex) {
        if (pTintIndex == 0) {//如果是最底层基础层，则为白色
            // Minus one is all bits set, so the base layer keeps its texture colours untinted.
            return -1;
        } else {//其余层使用对应原版刷怪蛋的颜色
            SpawnEggItem spawnEggItem = baseEgg(itemStack);
            // Layer n uses the vanilla egg's colour n-1, so layer 1 takes its first colour. With
            // no matching vanilla egg the layer is white.
            return spawnEggItem == null ? 0xFFFFFF : spawnEggItem.m_43211_(pTintIndex - 1);
        }
    }

    /** 获取永恒刷怪蛋对应的原版刷怪蛋 */
    private static SpawnEggItem baseEgg(ItemStack itemStack) {
        // Returns null for any item that is not an eternal spawn egg.
        if(itemStack.m_41720_() instanceof EternalSpawnEggItem eternalItem) {
            // 个别实体直接指定使用的刷怪蛋
            EntityType<?> type = eternalItem.m_43228_(itemStack.m_41783_());
            if (type == EntityType.f_20465_) {
                return (SpawnEggItem) Items.f_42555_;
            } else if (type == EntityType.f_20569_) {
                return (SpawnEggItem) Items.f_42562_;
            } else {
                // The vanilla lookup by type returns null when no vanilla egg exists, which leads
                // to the white fallback.
                return SpawnEggItem.m_43213_(type);
            }
        }
        return null;
    }

    /** 设置物品实体类型 */
    public static void setEntityType(ItemStack stack, EntityType<?> type) {
        // Creates the EntityTag compound if missing, then overwrites any id already in it.
        CompoundTag tag = stack.m_41698_(ENTITY_TAG);
        // 设置NBT ENTITY_TAG.ID_TAG 为原版的方式：实体ResourceLocation的字符串表示
        tag.m_128359_(ID_TAG, EntityType.m_20613_(type).toString());
    }
}
