// Stand-in for Minecraft's player Inventory: 36 main slots, 4 armor, 1 offhand, a selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_); // items
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_); // armor
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_); // offhand
    public int f_35977_; // selected
    public final Player f_35978_; // player
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);

    public Inventory(Player player) { f_35978_ = player; }

    public ItemStack m_36056_() { return f_35974_.get(f_35977_); } // getSelected

    /**
     * The selected slot and offhand get no first try when stacking, unlike Minecraft's add.
     */
    public boolean m_36054_(ItemStack stack) { // add: fills matching stacks, then empty slots; true if any went in
        if (stack.m_41619_()) return false;
        int before = stack.m_41613_();
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
                ItemStack cur = f_35974_.get(i);
                if (pass == 0 && !cur.m_41619_() && ItemStack.m_150942_(cur, stack)) {
                    int n = Math.min(stack.m_41613_(), Math.min(cur.m_41741_(), m_6893_()) - cur.m_41613_());
                    if (n > 0) { cur.m_41769_(n); stack.m_41774_(n); }
                } else if (pass == 1 && cur.m_41619_()) {
                    f_35974_.set(i, stack.m_41777_());
                    stack.m_41764_(0);
                }
            }
        }
        return stack.m_41613_() < before;
    }

    public void m_36071_() { // dropAll: everything is dropped by the player
        for (NonNullList<ItemStack> list : compartments)
            for (int i = 0; i < list.size(); i++)
                if (!list.get(i).m_41619_()) { f_35978_.m_36176_(list.get(i), true); list.set(i, ItemStack.f_41583_); }
    }

    private NonNullList<ItemStack> list(int slot) { return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_; }
    private int index(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    @Override public int m_6643_() { return 41; }
    @Override public boolean m_7983_() { return compartments.stream().allMatch(l -> l.stream().allMatch(ItemStack::m_41619_)); }
    @Override public ItemStack m_8020_(int slot) { return slot >= 0 && slot < 41 ? list(slot).get(index(slot)) : ItemStack.f_41583_; }
    @Override public ItemStack m_7407_(int slot, int count) {
        ItemStack s = m_8020_(slot);
        return s.m_41619_() || count <= 0 ? ItemStack.f_41583_ : s.m_41620_(count);
    }
    @Override public ItemStack m_8016_(int slot) { ItemStack s = m_8020_(slot); if (!s.m_41619_()) list(slot).set(index(slot), ItemStack.f_41583_); return s; }
    @Override public void m_6836_(int slot, ItemStack stack) { if (slot >= 0 && slot < 41) list(slot).set(index(slot), stack); }
    /**
     * Only the owner counts here; Minecraft accepts any player within eight blocks of an owner
     * that is not removed.
     */
    @Override public boolean m_6542_(Player player) { return player == f_35978_; }
    @Override public void m_6211_() { compartments.forEach(l -> l.replaceAll(s -> ItemStack.f_41583_)); }
}
