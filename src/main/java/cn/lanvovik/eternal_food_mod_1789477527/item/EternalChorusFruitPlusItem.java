/*
 * Food item that, once eaten on the server by a ServerPlayer, teleports that player to a
 * destination picked by its Mode: the respawn point, the world spawn, or a position stored in the
 * stack's tag. bindTo writes that position under the BIND_* keys, and teleportToBound, isBound and
 * the tooltip read the same keys back. The totem animation is sent through ModNetwork only when
 * teleportByMode reports a move, and every move ends in moveTo.
 */
package cn.lanvovik.eternal_food_mod_1789477527.item;

import cn.lanvovik.eternal_food_mod_1789477527.network.ModNetwork;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EternalChorusFruitPlusItem extends EternalFoodItem {
    /**
     * Tag keys shared by bindTo, teleportToBound, isBound and m_7373_; BIND_DIMENSION holds the
     * dimension id string and the other three hold integer block coordinates.
     */
    public static final String BIND_DIMENSION = "bind_dimension";
    public static final String BIND_X = "bind_x";
    public static final String BIND_Y = "bind_y";
    public static final String BIND_Z = "bind_z";

    public enum Mode {
        RESPAWN,
        WORLD_SPAWN,
        BOUND
    }

    private final Mode mode;

    public EternalChorusFruitPlusItem(Item.Properties properties, Mode mode) {
        // BOUND items get a null hint key because their tooltip builds its own position lines in
        // m_7373_; the other modes get their key from hintKey.
        super(Items.f_42410_, properties, false,
                mode == Mode.BOUND ? null : hintKey(mode));
        this.mode = mode;
    }

    private static String hintKey(Mode mode) {
        return mode == Mode.WORLD_SPAWN
                ? "tooltip.eternal_food_mod_1789477527.chorus_fruit_plus_spawn"
                : "tooltip.eternal_food_mod_1789477527.chorus_fruit_plus_respawn";
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 16; // 食用时长 16 刻。
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity livingEntity) {
        ItemStack result = super.m_5922_(stack, level, livingEntity);
        // Non-player eaters and calls with level.f_46443_ true get the food only, with no
        // teleport.
        if (!level.f_46443_ && livingEntity instanceof ServerPlayer player) {
            if (teleportByMode(player, stack)) {
                ModNetwork.sendTotemAnimation(player, stack.m_41777_());
            }
        }
        return result;
    }

    /** 按当前模式执行传送 */
    public boolean teleportByMode(ServerPlayer player, ItemStack stack) {
        // RESPAWN and WORLD_SPAWN report success whenever they return, since their helpers always
        // end in a move; only BOUND can return false, on a missing binding or dimension.
        return switch (mode) {
            case RESPAWN -> {
                teleportToRespawn(player);
                yield true;
            }
            case WORLD_SPAWN -> {
                teleportToWorldSpawn(player);
                yield true;
            }
            default -> teleportToBound(player, stack);
        };
    }

    /** 传送至玩家的重生点；重生点无效时回到主世界的世界重生点 */
    private static void teleportToRespawn(ServerPlayer player) {
        // target is null when m_20194_() is null or when m_129880_ returns no level for the key
        // from m_8963_.
        ServerLevel target = player.m_20194_() == null ? null : player.m_20194_().m_129880_(player.m_8963_());
        Vec3 destination = null;
        if (target != null && player.m_8961_() != null) {
            // An empty Optional from Player.m_36130_ leaves destination null, the same as a
            // missing target or a null m_8961_, and all three fall through to the spawn fallback
            // below.
            destination = Player.m_36130_(target, player.m_8961_(), player.m_8962_(), player.m_8964_(), true).orElse(null);
        }
        if (destination == null) {
            target = player.m_20194_().m_129783_();
            BlockPos spawn = target.m_220360_();
            // The spawn block is centred horizontally but not raised: spawn (0, 70, -5) gives
            // (0.5, 70.0, -4.5).
            destination = new Vec3(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5);
        }
        moveTo(player, target, destination);
    }

    /** 传送至主世界的世界重生点 */
    private static void teleportToWorldSpawn(ServerPlayer player) {
        ServerLevel target = player.m_20194_().m_129783_();
        BlockPos spawn = target.m_220360_();
        moveTo(player, target, new Vec3(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5));
    }

    /** 传送至已绑定的位置 */
    private static boolean teleportToBound(ServerPlayer player, ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // Type 8 is the NBT string type, matching what bindTo writes; without it the unbound
        // message goes to the player and the false result means no totem animation.
        if (tag == null || !tag.m_128425_(BIND_DIMENSION, 8)) {
            player.m_5661_(Component.m_237115_("message.eternal_food_mod_1789477527.chorus_fruit_plus_unbound"), true);
            return false;
        }
        ResourceLocation dimensionId = ResourceLocation.m_135820_(tag.m_128461_(BIND_DIMENSION));
        // A null parse result or an id with no loaded level leaves target null, and the player
        // gets the dim_gone message instead of a move.
        ServerLevel target = dimensionId == null ? null
                : player.m_20194_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, dimensionId));
        if (target == null) {
            player.m_5661_(Component.m_237115_("message.eternal_food_mod_1789477527.chorus_fruit_plus_dim_gone"), true);
            return false;
        }
        // Centred on the bound block and one block above it, so bound (10, 64, -3) gives (10.5,
        // 65.0, -2.5).
        Vec3 destination = new Vec3(
                tag.m_128451_(BIND_X) + 0.5,
                tag.m_128451_(BIND_Y) + 1.0,
                tag.m_128451_(BIND_Z) + 0.5
        );
        moveTo(player, target, destination);
        return true;
    }

    private static void moveTo(ServerPlayer player, ServerLevel target, Vec3 destination) {
        player.m_8127_(); // 传送前先脱离坐骑。
        // The player's own m_146908_ and m_146909_ values are passed back in, so only level and
        // position change.
        player.m_8999_(target, destination.f_82479_, destination.f_82480_, destination.f_82481_,
                player.m_146908_(), player.m_146909_());
        target.m_6263_(null, destination.f_82479_, destination.f_82480_, destination.f_82481_,
                SoundEvents.f_11757_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    /** 绑定到指定维度与位置 */
    public static void bindTo(ItemStack stack, ResourceKey<Level> dimension, BlockPos pos) {
        // Each call overwrites all four keys, so a rebind leaves no stale coordinate from an
        // earlier binding.
        CompoundTag tag = stack.m_41784_();
        tag.m_128359_(BIND_DIMENSION, dimension.m_135782_().toString());
        tag.m_128405_(BIND_X, pos.m_123341_());
        tag.m_128405_(BIND_Y, pos.m_123342_());
        tag.m_128405_(BIND_Z, pos.m_123343_());
    }

    /** 是否已经绑定至某位置 */
    public static boolean isBound(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128425_(BIND_DIMENSION, 8);
    }

    /** 获取维度名称 */
    public static Component dimensionName(String dimensionId) {
        // The three vanilla ids get mod translation keys; any other id, such as a modded
        // dimension, is shown as its raw text.
        return switch (dimensionId) {
            case "minecraft:overworld" -> Component.m_237115_("dim.eternal_food_mod_1789477527.overworld");
            case "minecraft:the_nether" -> Component.m_237115_("dim.eternal_food_mod_1789477527.the_nether");
            case "minecraft:the_end" -> Component.m_237115_("dim.eternal_food_mod_1789477527.the_end");
            default -> Component.m_237113_(dimensionId);
        };
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Bound-position lines are added only for BOUND items that hold a binding, and they come
        // before the parent's lines; the void line is added last for every mode.
        if (mode == Mode.BOUND) {
            CompoundTag tag = stack.m_41783_();
            if (tag != null && tag.m_128425_(BIND_DIMENSION, 8)) {
                tooltipComponents.add(Component.m_237110_("tooltip.eternal_food_mod_1789477527.chorus_fruit_plus_bound_pos",
                        tag.m_128451_(BIND_X), tag.m_128451_(BIND_Y), tag.m_128451_(BIND_Z),
                                dimensionName(tag.m_128461_(BIND_DIMENSION))
                        )
                        .m_130940_(ChatFormatting.BLUE));
                tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.chorus_fruit_plus_bound_trait")
                        .m_130940_(ChatFormatting.BLUE));
                tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.chorus_fruit_plus_bound_locked")
                        .m_130940_(ChatFormatting.GRAY));
            }
        }
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
        tooltipComponents.add(Component.m_237115_("tooltip.eternal_food_mod_1789477527.chorus_fruit_plus_void")
                .m_130940_(ChatFormatting.DARK_PURPLE));
    }
}
