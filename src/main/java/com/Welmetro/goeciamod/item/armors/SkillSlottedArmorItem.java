/*
 * Armor item that keeps up to a fixed number of skill item stacks inside its own stack data, as a
 * list of compound entries that each hold a slot index and a saved stack. All reads go through
 * getSkillInSlot. All writes go through setSkillInSlot, which adds, replaces or drops an entry,
 * then removes the list and the whole tag once they are empty. Clicking the armor in an inventory
 * with a skill stack puts one item into the lowest free slot, and a secondary click with an empty
 * cursor pulls out the highest filled slot. The tooltip shows the filled count and the state of
 * each slot.
 */
package com.Welmetro.goeciamod.item.armors;

import com.Welmetro.goeciamod.item.skill.SkillItem;
import com.Welmetro.goeciamod.util.ModTags;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SkillSlottedArmorItem extends ArmorItem {
    private static final String SKILL_SLOTS_TAG = "GoeciaSkillSlots";
    private static final String SLOT_INDEX_TAG = "Slot";
    private static final String STACK_TAG = "Stack";

    private final int skillSlotCount;

    public SkillSlottedArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties, int skillSlotCount) {
        super(material, type, properties);
        // Negative counts are clamped to zero, which makes every slot loop run zero times and
        // sends the click override straight to plain armor behaviour.
        this.skillSlotCount = Math.max(0, skillSlotCount);
    }

    public int getSkillSlotCount() {
        return skillSlotCount;
    }

    /**
     * Hook for subclasses to hide the skill lines for some stacks; here it always returns true, so
     * the lines appear whenever there is at least one slot.
     */
    protected boolean shouldAppendSkillTooltip(ItemStack stack) {
        return true;
    }

    /**
     * A stack qualifies only if it is non-empty, its item is a SkillItem, and it also carries the
     * mod's skill item tag; all three checks must pass.
     */
    public boolean canAcceptSkill(ItemStack skillStack) {
        return !skillStack.m_41619_()
                && skillStack.m_41720_() instanceof SkillItem
                && skillStack.m_204117_(ModTags.Items.SKILL_ITEM);
    }

    public int getSkillCount(ItemStack armorStack) {
        int total = 0;

        // Counts filled slots by probing each valid index, so stored entries whose index is out of
        // range are never counted.
        for (int index = 0; index < this.skillSlotCount; index++) {
            if (!getSkillInSlot(armorStack, index).m_41619_()) {
                total++;
            }
        }

        return total;
    }

    public ItemStack getSkillInSlot(ItemStack armorStack, int slotIndex) {
        if (slotIndex < 0 || slotIndex >= this.skillSlotCount) {
            return ItemStack.f_41583_;
        }

        // 9 = list tag, 10 = compound tag
        CompoundTag tag = armorStack.m_41783_();
        // A missing tag or a missing list means every slot reads as empty.
        if (tag == null || !tag.m_128425_(SKILL_SLOTS_TAG, 9)) {
            return ItemStack.f_41583_;
        }

        // Only compound elements are returned for this type, which is why the cast below holds.
        ListTag slots = tag.m_128437_(SKILL_SLOTS_TAG, 10);
        // Linear search over the entries; if several entries share the index, the first one that
        // has a saved stack is used.
        for (Tag element : slots) {
            CompoundTag slotTag = (CompoundTag) element;
            if (slotTag.m_128451_(SLOT_INDEX_TAG) != slotIndex) {
                continue;
            }

            if (!slotTag.m_128425_(STACK_TAG, 10)) {
                continue;
            }

            // Builds a fresh stack from the saved data, so changing the returned stack does not
            // alter the armor until it is written back through setSkillInSlot.
            return ItemStack.m_41712_(slotTag.m_128469_(STACK_TAG));
        }

        return ItemStack.f_41583_;
    }

    public boolean insertSkill(ItemStack armorStack, ItemStack skillStack) {
        // Rejects the skill early when the armor is full; for example, with two slots both filled
        // it returns false before scanning.
        if (!canAcceptSkill(skillStack) || getSkillCount(armorStack) >= this.skillSlotCount) {
            return false;
        }

        for (int index = 0; index < this.skillSlotCount; index++) {
            if (getSkillInSlot(armorStack, index).m_41619_()) {
                // Stores a single item even when the given stack holds more; the caller must
                // shrink its own stack.
                setSkillInSlot(armorStack, index, skillStack.m_255036_(1));
                return true;
            }
        }

        return false;
    }

    /**
     * Scans from the highest index down, so with slots 0 and 2 filled, slot 2 is cleared and its
     * stack returned.
     */
    public ItemStack removeLastSkill(ItemStack armorStack) {
        for (int index = this.skillSlotCount - 1; index >= 0; index--) {
            ItemStack stored = getSkillInSlot(armorStack, index);
            if (!stored.m_41619_()) {
                setSkillInSlot(armorStack, index, ItemStack.f_41583_);
                return stored;
            }
        }

        return ItemStack.f_41583_;
    }

    protected void setSkillInSlot(ItemStack armorStack, int slotIndex, ItemStack skillStack) {
        if (slotIndex < 0 || slotIndex >= this.skillSlotCount) {
            return;
        }

        // Creates the tag if it is absent; the cleanup at the end removes it again when nothing
        // ends up stored.
        CompoundTag tag = armorStack.m_41784_();
        ListTag slots = tag.m_128425_(SKILL_SLOTS_TAG, 9)
                ? tag.m_128437_(SKILL_SLOTS_TAG, 10)
                : new ListTag();

        boolean updated = false;
        for (int index = 0; index < slots.size(); index++) {
            CompoundTag slotTag = slots.m_128728_(index);
            if (slotTag.m_128451_(SLOT_INDEX_TAG) != slotIndex) {
                continue;
            }

            if (skillStack.m_41619_()) {
                // Removing during the loop is fine only because the loop breaks right after.
                slots.remove(index);
            } else {
                slotTag.m_128365_(STACK_TAG, skillStack.m_41739_(new CompoundTag()));
            }
            updated = true;
            break;
        }

        // When no entry matched, a non-empty stack gets a new entry appended; clearing a slot that
        // has no entry changes nothing.
        if (!updated && !skillStack.m_41619_()) {
            CompoundTag slotTag = new CompoundTag();
            slotTag.m_128405_(SLOT_INDEX_TAG, slotIndex);
            slotTag.m_128365_(STACK_TAG, skillStack.m_41739_(new CompoundTag()));
            slots.add(slotTag);
        }

        // An empty list is removed rather than stored, so armor without skills keeps no leftover
        // key.
        if (slots.isEmpty()) {
            tag.m_128473_(SKILL_SLOTS_TAG);
        } else {
            tag.m_128365_(SKILL_SLOTS_TAG, slots);
        }

        // If the skill list was the only data, the whole tag is dropped from the stack.
        if (tag.m_128456_()) {
            armorStack.m_41751_(null);
        }
    }

    /**
     * Runs when another stack is clicked onto this armor in a slot; returning true consumes the
     * click.
     */
    @Override
    public boolean m_142305_(ItemStack armorStack, ItemStack carriedStack, Slot slot,
                             ClickAction action, Player player, SlotAccess carriedSlotAccess) {
        if (this.skillSlotCount <= 0) {
            return super.m_142305_(armorStack, carriedStack, slot, action, player, carriedSlotAccess);
        }

        // Any acceptable skill consumes the click even when the armor is full, so the skill is
        // never swapped with the armor; one item leaves the carried stack only on a successful
        // insert.
        if (!carriedStack.m_41619_() && canAcceptSkill(carriedStack)) {
            if (insertSkill(armorStack, carriedStack)) {
                carriedStack.m_41774_(1);
                return true;
            }
            return true;
        }

        // Only a secondary click with an empty cursor extracts, placing the removed skill on the
        // cursor; with nothing to remove, the default handling runs.
        if (carriedStack.m_41619_() && action == ClickAction.SECONDARY) {
            ItemStack removedSkill = removeLastSkill(armorStack);
            if (!removedSkill.m_41619_()) {
                carriedSlotAccess.m_142104_(removedSkill);
                return true;
            }
        }

        return super.m_142305_(armorStack, carriedStack, slot, action, player, carriedSlotAccess);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        if (this.skillSlotCount <= 0 || !shouldAppendSkillTooltip(stack)) {
            return;
        }

        // The header line gets the filled count and the capacity as arguments; one skill in three
        // slots passes 1 and 3.
        tooltip.add(Component.m_237110_(
                "tooltip.goeciamod.skill_slots",
                getSkillCount(stack),
                this.skillSlotCount
        ).m_130940_(ChatFormatting.GRAY));

        for (int index = 0; index < this.skillSlotCount; index++) {
            ItemStack skillStack = getSkillInSlot(stack, index);
            // Slot numbers are shown starting at 1, while stored indexes start at 0.
            MutableComponent slotLine = skillStack.m_41619_()
                    ? Component.m_237110_("tooltip.goeciamod.skill_slot_empty", index + 1)
                    : Component.m_237110_("tooltip.goeciamod.skill_slot_filled", index + 1, skillStack.m_41786_());

            tooltip.add(slotLine.m_130940_(skillStack.m_41619_() ? ChatFormatting.DARK_GRAY : ChatFormatting.RED));
        }

        if (this.skillSlotCount > 0) {
            tooltip.add(Component.m_237115_("tooltip.goeciamod.skill_slot_controls")
                    .m_130940_(ChatFormatting.DARK_GRAY));
        }
    }
}
