// Stand-in for Minecraft's ItemStack: item, count, damage and NBT tag; save/of round-trip by registry id.
package net.minecraft.world.item;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

/**
 * Unlike the game's ItemStack, this stub keeps no Forge capabilities or pop time.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null); // EMPTY

    @Nullable private final Item item;
    private int count;
    @Nullable private CompoundTag tag;

    public ItemStack(@Nullable ItemLike item) { this(item, 1); }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
        if (this.item != null && this.item.m_41465_()) m_41721_(0);
    }

    public static ItemStack m_41712_(CompoundTag nbt) { // of: read back what save wrote
        Item air = Items.f_41852_; // the vanilla items register on first use
        // A malformed id makes new ResourceLocation throw here, while the game's ItemStack.of
        // catches the error and returns the empty stack.
        Item item = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(nbt.m_128461_("id")));
        if (item == null || item == air) return f_41583_;
        ItemStack s = new ItemStack(item, nbt.m_128445_("Count"));
        s.tag = nbt.m_128425_("tag", Tag.f_178203_) ? nbt.m_128469_("tag").m_6426_() : null;
        return s;
    }

    public CompoundTag m_41739_(CompoundTag nbt) { // save
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(m_41720_());
        nbt.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        nbt.m_128344_("Count", (byte) count);
        if (tag != null) nbt.m_128365_("tag", tag.m_6426_());
        return nbt;
    }

    public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0; } // isEmpty
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; } // getItem
    public int m_41613_() { return m_41619_() ? 0 : count; } // getCount
    public void m_41764_(int c) { if (this != f_41583_) count = c; } // setCount
    public void m_41769_(int n) { m_41764_(count + n); } // grow
    public void m_41774_(int n) { m_41764_(count - n); } // shrink
    public ItemStack m_41620_(int n) { // split
        int k = Math.min(n, m_41613_());
        ItemStack s = m_255036_(k);
        m_41774_(k);
        return s;
    }

    public ItemStack m_41777_() { // copy
        if (m_41619_()) return f_41583_;
        ItemStack s = new ItemStack(item, count);
        s.tag = tag == null ? null : tag.m_6426_();
        return s;
    }
    public ItemStack m_255036_(int c) { // copyWithCount
        if (m_41619_()) return f_41583_;
        ItemStack s = m_41777_();
        s.m_41764_(c);
        return s;
    }

    public boolean m_150930_(Item other) { return m_41720_() == other; } // is(item)
    public boolean m_204117_(TagKey<Item> t) { return !m_41619_() && BuiltInRegistries.f_257033_.m_263177_(item).m_203656_(t); } // is(tag)

    @Nullable public CompoundTag m_41783_() { return tag; } // getTag
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; } // getOrCreateTag
    public void m_41751_(@Nullable CompoundTag t) { if (this != f_41583_) tag = t; } // setTag

    public int m_41741_() { return m_41720_().m_41459_(); } // getMaxStackSize
    public boolean m_41753_() { return m_41741_() > 1; } // isStackable
    public boolean m_41763_() { return !m_41619_() && item.m_41465_() && !(tag != null && tag.m_128471_("Unbreakable")); } // isDamageableItem
    public int m_41776_() { return m_41720_().m_41462_(); } // getMaxDamage
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); } // getDamageValue
    public void m_41721_(int d) { m_41784_().m_128405_("Damage", Math.max(0, d)); } // setDamageValue

    public <T extends LivingEntity> void m_41622_(int amount, T user, Consumer<T> onBroken) { // hurtAndBreak
        // Unlike the game, this does not skip the client side, does not let Unbreaking cancel
        // damage, and awards no broken-item stat.
        if (!m_41763_() || user instanceof Player p && p.m_150110_().f_35937_) return;
        m_41721_(m_41773_() + amount);
        if (m_41773_() >= m_41776_()) {
            onBroken.accept(user);
            m_41774_(1);
            m_41721_(0);
        }
    }

    /**
     * Only the item's name: a custom display name in the tag is ignored, unlike the game.
     */
    public Component m_41786_() { return m_41720_().m_7626_(this); } // getHoverName
    public java.util.List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) { // getTooltipLines: name, then the item's lines
        // The game's tooltip also lists enchantments and attribute modifiers, which this stub
        // leaves out.
        java.util.List<Component> lines = new java.util.ArrayList<>(java.util.List.of(m_41786_()));
        if (!m_41619_()) item.m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
        return lines;
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); } // isSameItem
    public static boolean m_150942_(ItemStack a, ItemStack b) { // isSameItemSameTags
        return a.m_150930_(b.m_41720_()) && (a.m_41619_() && b.m_41619_() || java.util.Objects.equals(a.tag, b.tag));
    }

    @Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
