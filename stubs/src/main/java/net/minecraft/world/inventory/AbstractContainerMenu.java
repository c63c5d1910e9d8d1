// Stand-in for Minecraft's AbstractContainerMenu: slots, carried stack, data slots, clicks and shift-click moves.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_(); // slots
    public final int f_38840_; // containerId
    @Nullable private final MenuType<?> menuType;
    private final List<ContainerData> dataSlots = new ArrayList<>();
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() { // getType
        if (menuType == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return menuType;
    }

    public abstract ItemStack m_7648_(Player player, int index); // quickMoveStack
    public abstract boolean m_6875_(Player player); // stillValid

    protected Slot m_38897_(Slot slot) { // addSlot
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }
    public Slot m_38853_(int i) { return f_38839_.get(i); } // getSlot

    protected void m_38884_(ContainerData data) { dataSlots.add(data); } // addDataSlots
    public List<ContainerData> getDataSlots() { return dataSlots; } // host-side: what the menu syncs

    protected static void m_38886_(ContainerData data, int min) { // checkContainerDataCount
        if (data.m_6499_() < min) throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + min);
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) { // stillValid: block still there, player within 8 blocks
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }

    public ItemStack m_142621_() { return carried; } // getCarried
    public void m_142503_(ItemStack s) { carried = s; } // setCarried

    private SlotAccess carriedAccess() {
        return new SlotAccess() {
            @Override public ItemStack m_142196_() { return carried; }
            @Override public boolean m_142104_(ItemStack s) { carried = s; return true; }
        };
    }

    // Moves stack into slots [start, end): first onto matching stacks, then into empty slots; true if anything moved.
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) { // moveItemStackTo
        boolean moved = false;
        if (stack.m_41753_()) {
            for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
                ItemStack here = slot.m_7993_();
                if (!here.m_41619_() && ItemStack.m_150942_(stack, here)) {
                    int n = Math.min(stack.m_41613_(), slot.m_5866_(here) - here.m_41613_());
                    if (n > 0) { here.m_41769_(n); stack.m_41774_(n); slot.m_6654_(); moved = true; }
                }
            }
        }
        // Here the stack can be spread over several empty slots in turn, whereas Minecraft's
        // moveItemStackTo stops after filling the first empty slot it accepts.
        for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
                moved = true;
            }
        }
        return moved;
    }

    // host-side: a click on slot id (-999 = outside) with button 0 (left) or 1 (right)
    public void m_150399_(int slotId, int button, ClickType type, Player player) { // clicked
        // Only QUICK_MOVE and plain pickup clicks are handled here, unlike Minecraft's clicked,
        // which also handles swap, clone, throw, pick-up-all and drag clicks.
        if (type == ClickType.QUICK_MOVE) {
            if (slotId < 0) return;
            Slot slot = f_38839_.get(slotId);
            for (ItemStack r = m_7648_(player, slotId); !r.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), r); r = m_7648_(player, slotId)) {}
            return;
        }
        ClickAction action = button == 0 ? ClickAction.PRIMARY : ClickAction.SECONDARY;
        if (slotId == -999) {
            if (!carried.m_41619_()) player.m_36176_(action == ClickAction.PRIMARY ? carried : carried.m_41620_(1), true);
            if (action == ClickAction.PRIMARY) carried = ItemStack.f_41583_;
            return;
        }
        Slot slot = f_38839_.get(slotId);
        ItemStack here = slot.m_7993_();
        if (carried.m_41720_().m_142207_(carried, slot, action, player)
                || here.m_41720_().m_142305_(here, carried, slot, action, player, carriedAccess())) return;
        if (here.m_41619_()) {
            if (!carried.m_41619_()) carried = slot.m_150659_(carried, action == ClickAction.PRIMARY ? carried.m_41613_() : 1);
        } else if (slot.m_8010_(player)) {
            if (carried.m_41619_()) {
                int n = action == ClickAction.PRIMARY ? here.m_41613_() : (here.m_41613_() + 1) / 2;
                carried = slot.m_6201_(n);
                slot.m_142406_(player, carried);
            } else if (slot.m_5857_(carried)) {
                if (ItemStack.m_150942_(here, carried)) carried = slot.m_150659_(carried, action == ClickAction.PRIMARY ? carried.m_41613_() : 1);
                else if (carried.m_41613_() <= slot.m_5866_(carried)) { slot.m_5852_(carried); carried = here; }
            }
        }
        if (carried.m_41619_()) carried = ItemStack.f_41583_;
    }
}
