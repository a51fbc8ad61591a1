// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.world.item;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(@Nullable ItemLike item) { this(item, 1); }
    public ItemStack(@Nullable ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }

    public static ItemStack m_41712_(CompoundTag nbt) {
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(nbt.m_128461_("id")));
        ItemStack s = new ItemStack(item, nbt.m_128445_("Count"));
        if (nbt.m_128425_("tag", 10)) s.tag = nbt.m_128469_("tag").m_6426_();
        return s;
    }
    public CompoundTag m_41739_(CompoundTag nbt) {
        nbt.m_128359_("id", BuiltInRegistries.f_257033_.m_7981_(m_41720_()).toString());
        nbt.m_128344_("Count", (byte) count);
        if (tag != null) nbt.m_128365_("tag", tag.m_6426_());
        return nbt;
    }

    public boolean m_41619_() { return item == null || item == Items.f_41852_ || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int n) { count = n; }
    public void m_41769_(int n) { count += n; }
    public void m_41774_(int n) { count -= n; }
    public ItemStack m_41620_(int n) { ItemStack s = m_255036_(Math.min(n, count)); count -= s.count; return s; }
    public ItemStack m_41777_() { return m_255036_(count); }
    public ItemStack m_255036_(int n) {
        if (m_41619_()) return f_41583_;
        ItemStack s = new ItemStack(item, n);
        if (tag != null) s.tag = tag.m_6426_();
        return s;
    }
    public boolean is(Item i) { return m_41720_() == i; }
    public boolean m_150930_(Item i) { return is(i); }
    public boolean m_204117_(TagKey<Item> key) { return key.contains(m_41720_()); }
    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        // Unlike vanilla, two empty stacks with different tags compare unequal here; vanilla
        // treats any two empty stacks as matching.
        return m_41656_(a, b) && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
    }
    public int m_41741_() { return m_41720_().m_41459_(); }

    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.m_128456_(); }
    @Nullable public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public void m_41751_(@Nullable CompoundTag t) { tag = t; }
    public CompoundTag m_41698_(String key) {
        if (tag == null || !tag.m_128425_(key, 10)) m_41784_().m_128365_(key, new CompoundTag());
        return tag.m_128469_(key);
    }
    @Nullable public CompoundTag m_41737_(String key) { return tag != null && tag.m_128425_(key, 10) ? tag.m_128469_(key) : null; }
    public void m_41749_(String key) {
        if (tag != null) { tag.m_128473_(key); if (tag.m_128456_()) tag = null; }
    }

    public boolean m_41788_() { CompoundTag d = m_41737_("display"); return d != null && d.m_128425_("Name", 8); }
    public Component m_41786_() {
        if (!m_41788_()) return m_41720_().m_7626_(this);
        String raw = m_41737_("display").m_128461_("Name");
        // Vanilla parses the name as a full JSON text component and, if that fails, removes the
        // Name tag and falls back to the item's own name; here only a text field or bare string is
        // used and bad JSON shows the raw string.
        try {
            JsonElement j = JsonParser.parseString(raw);
            return Component.m_237113_(j.isJsonObject() ? j.getAsJsonObject().get("text").getAsString() : j.getAsString());
        } catch (RuntimeException e) { return Component.m_237113_(raw); }
    }
    public boolean m_41614_() { return m_41720_().m_41472_(); }
    public boolean m_41793_() { return tag != null && tag.m_128425_("Enchantments", 9) && !tag.m_128437_("Enchantments", 10).isEmpty(); }
    public boolean m_41790_() { return m_41720_().m_5812_(this); }
    public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
        // Vanilla also adds enchantments, lore, rarity colour and advanced-tooltip details; this
        // stub gives only the name and the item's own lines.
        List<Component> lines = new ArrayList<>();
        lines.add(m_41786_());
        m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        return lines;
    }

    @Nullable public FoodProperties getFoodProperties(@Nullable LivingEntity entity) { return m_41720_().getFoodProperties(this, entity); }
    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { return m_41720_().m_7203_(level, player, hand); }
    public InteractionResult m_41661_(UseOnContext context) { return m_41720_().m_6225_(context); }
    public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }
    public void m_41674_(Level level, LivingEntity entity, int timeLeft) { m_41720_().m_5551_(this, level, entity, timeLeft); }
    public int m_41779_() { return m_41720_().m_8105_(this); }
    public boolean m_41785_() { return is(Items.f_42717_); }
    public UseAnim m_41780_() { return m_41720_().m_6164_(this); }

    @Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
