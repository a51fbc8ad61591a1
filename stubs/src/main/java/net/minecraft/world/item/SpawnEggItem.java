// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class SpawnEggItem extends Item {
    private static final List<SpawnEggItem> EGGS = new ArrayList<>();
    private final int backgroundColor, highlightColor;
    @Nullable private EntityType<?> defaultType;
    @Nullable private final String typeId;

    public SpawnEggItem(@Nullable EntityType<? extends Mob> type, int background, int highlight, Item.Properties properties) {
        this(null, type, background, highlight, properties);
    }

    /** Stand-in: vanilla eggs name their type by id, resolved on first use. */
    SpawnEggItem(String typeId, int background, int highlight, Item.Properties properties) {
        this(typeId, null, background, highlight, properties);
    }

    private SpawnEggItem(@Nullable String typeId, @Nullable EntityType<?> type, int background, int highlight, Item.Properties properties) {
        super(properties);
        this.typeId = typeId;
        defaultType = type;
        backgroundColor = background;
        highlightColor = highlight;
        if (type != null || typeId != null) EGGS.add(this);
    }

    protected EntityType<?> getDefaultType() {
        if (defaultType == null && typeId != null) defaultType = EntityType.m_20632_(typeId).orElse(null);
        return defaultType;
    }

    public int m_43211_(int layer) { return layer == 0 ? backgroundColor : highlightColor; }

    @Nullable public static SpawnEggItem m_43213_(@Nullable EntityType<?> type) {
        for (SpawnEggItem egg : EGGS) if (type != null && egg.getDefaultType() == type) return egg;
        return null;
    }

    public EntityType<?> m_43228_(@Nullable CompoundTag tag) {
        if (tag != null && tag.m_128425_("EntityTag", 10)) {
            CompoundTag entityTag = tag.m_128469_("EntityTag");
            if (entityTag.m_128425_("id", 8)) return EntityType.m_20632_(entityTag.m_128461_("id")).orElse(getDefaultType());
        }
        return getDefaultType();
    }

    public boolean m_43230_(@Nullable CompoundTag tag, EntityType<?> type) { return Objects.equals(m_43228_(tag), type); }

    /**
     * Always empty in this stub; the game's method instead checks that the egg spawns the given
     * type, creates a baby of it, places it at the position, spawns it and returns it.
     */
    public Optional<Mob> m_43215_(Player player, Mob mob, EntityType<? extends Mob> type, ServerLevel level, Vec3 pos, ItemStack stack) {
        return Optional.empty();
    }
}
