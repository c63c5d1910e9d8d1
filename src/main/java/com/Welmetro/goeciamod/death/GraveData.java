/*
 * Holds one grave's record: its ids, position and dimension, the owner's main, armor and offhand
 * items, stored experience, and the claimed and encounter flags. Item containers are copied on the
 * way in and on every read, so callers never share stacks with the record, and the lists are
 * forced to fixed sizes of 36 and 4. save and load round-trip all fields through NBT, writing only
 * non-empty stacks, each tagged with its slot index.
 */
package com.Welmetro.goeciamod.death;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GraveData {
    public static final int MAIN_INVENTORY_SIZE = 36;
    public static final int ARMOR_INVENTORY_SIZE = 4;

    private final UUID graveId;
    private final UUID ownerUuid;
    /**
     * The position is the only location field that can change; the ids, dimension and inventories
     * are fixed after construction.
     */
    private BlockPos originalGravePos;
    private final ResourceKey<Level> dimension;
    private final NonNullList<ItemStack> mainInventory;
    private final NonNullList<ItemStack> armorInventory;
    private ItemStack offhandItem;
    private int storedXpTotal;
    private boolean claimed;
    private boolean encounterActive;

    public GraveData(UUID graveId,
                     UUID ownerUuid,
                     BlockPos originalGravePos,
                     ResourceKey<Level> dimension,
                     NonNullList<ItemStack> mainInventory,
                     NonNullList<ItemStack> armorInventory,
                     ItemStack offhandItem,
                     int storedXpTotal,
                     boolean claimed,
                     boolean encounterActive) {
        this.graveId = graveId;
        this.ownerUuid = ownerUuid;
        // The position is stored in immutable form, so a mutable BlockPos passed in cannot shift
        // the saved location later.
        this.originalGravePos = originalGravePos.m_7949_();
        this.dimension = dimension;
        this.mainInventory = copyList(mainInventory, MAIN_INVENTORY_SIZE);
        this.armorInventory = copyList(armorInventory, ARMOR_INVENTORY_SIZE);
        this.offhandItem = offhandItem.m_41777_();
        this.storedXpTotal = storedXpTotal;
        this.claimed = claimed;
        this.encounterActive = encounterActive;
    }

    public UUID getGraveId() {
        return graveId;
    }

    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    public BlockPos getOriginalGravePos() {
        return originalGravePos;
    }

    public void setOriginalGravePos(BlockPos originalGravePos) {
        this.originalGravePos = originalGravePos.m_7949_();
    }

    public ResourceKey<Level> getDimension() {
        return dimension;
    }

    /**
     * Each call returns a fresh copy, so editing the result never changes the grave's stored
     * items.
     */
    public NonNullList<ItemStack> getMainInventory() {
        return copyList(mainInventory, MAIN_INVENTORY_SIZE);
    }

    public NonNullList<ItemStack> getArmorInventory() {
        return copyList(armorInventory, ARMOR_INVENTORY_SIZE);
    }

    public ItemStack getOffhandItem() {
        return offhandItem.m_41777_();
    }

    public int getStoredXpTotal() {
        return storedXpTotal;
    }

    public boolean isClaimed() {
        return claimed;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public boolean isEncounterActive() {
        return encounterActive;
    }

    public void setEncounterActive(boolean encounterActive) {
        this.encounterActive = encounterActive;
    }

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.m_128362_("graveId", graveId);
        tag.m_128362_("ownerUuid", ownerUuid);
        tag.m_128365_("originalGravePos", NbtUtils.m_129224_(originalGravePos));
        // The dimension is stored as its resource location string, and load rebuilds it as a key
        // in the dimension registry.
        tag.m_128359_("dimension", dimension.m_135782_().toString());
        tag.m_128365_("mainInventory", saveItems(mainInventory));
        tag.m_128365_("armorInventory", saveItems(armorInventory));
        tag.m_128365_("offhandItem", offhandItem.m_41739_(new CompoundTag()));
        tag.m_128405_("storedXpTotal", storedXpTotal);
        tag.m_128379_("claimed", claimed);
        tag.m_128379_("encounterActive", encounterActive);
        return tag;
    }

    /**
     * Rebuilds through the constructor, so loaded lists are copied and padded or truncated like
     * any other input.
     */
    public static GraveData load(CompoundTag tag) {
        UUID graveId = tag.m_128342_("graveId");
        UUID ownerUuid = tag.m_128342_("ownerUuid");
        BlockPos originalGravePos = NbtUtils.m_129239_(tag.m_128469_("originalGravePos"));
        ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(tag.m_128461_("dimension")));
        NonNullList<ItemStack> mainInventory = loadItems(tag.m_128437_("mainInventory", 10), MAIN_INVENTORY_SIZE);
        NonNullList<ItemStack> armorInventory = loadItems(tag.m_128437_("armorInventory", 10), ARMOR_INVENTORY_SIZE);
        ItemStack offhandItem = ItemStack.m_41712_(tag.m_128469_("offhandItem"));
        // Missing int and boolean keys read as 0 and false, so an entry without them loads as
        // unclaimed, with no experience and no running encounter.
        int storedXpTotal = tag.m_128451_("storedXpTotal");
        boolean claimed = tag.m_128471_("claimed");
        boolean encounterActive = tag.m_128471_("encounterActive");
        return new GraveData(graveId, ownerUuid, originalGravePos, dimension, mainInventory, armorInventory, offhandItem, storedXpTotal, claimed, encounterActive);
    }

    /**
     * Always returns exactly size entries: extra source entries are dropped and missing ones stay
     * empty, so a 2-entry armor list becomes 2 copies plus 2 empty stacks.
     */
    private static NonNullList<ItemStack> copyList(NonNullList<ItemStack> source, int size) {
        NonNullList<ItemStack> copy = NonNullList.m_122780_(size, ItemStack.f_41583_);
        for (int i = 0; i < size && i < source.size(); i++) {
            copy.set(i, source.get(i).m_41777_());
        }
        return copy;
    }

    private static ListTag saveItems(NonNullList<ItemStack> items) {
        ListTag listTag = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            ItemStack stack = items.get(i);
            // Empty slots are skipped, so the list holds one tag per occupied slot, and the slot
            // key keeps each stack's position across the gaps.
            if (stack.m_41619_()) {
                continue;
            }
            CompoundTag stackTag = new CompoundTag();
            stackTag.m_128405_("slot", i);
            stack.m_41739_(stackTag);
            listTag.add(stackTag);
        }
        return listTag;
    }

    private static NonNullList<ItemStack> loadItems(ListTag listTag, int size) {
        NonNullList<ItemStack> items = NonNullList.m_122780_(size, ItemStack.f_41583_);
        for (int i = 0; i < listTag.size(); i++) {
            CompoundTag stackTag = listTag.m_128728_(i);
            int slot = stackTag.m_128451_("slot");
            // Slots outside 0 to size-1 are ignored, and slots with no entry stay empty; if a slot
            // appears twice, the last entry read wins.
            if (slot >= 0 && slot < items.size()) {
                items.set(slot, ItemStack.m_41712_(stackTag));
            }
        }
        return items;
    }
}
