/*
 * Covers GraveData's NBT round trip and the index lookups of GraveDataManager. The first test
 * saves a grave whose main list is too long and whose armor list is too short, then loads it back.
 * It checks that only non-empty slots below 36 are written, that an out-of-range slot entry is
 * dropped, and that the loaded lists come back with 36 and 4 entries. The second test drives put,
 * markUpdated and remove, and checks that the owner, level and active lookups stay consistent.
 * That includes a grave re-put under the same id with a new owner and dimension, and a manager
 * rebuilt from the save output.
 */
package com.Welmetro.goeciamod.death;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.item.ModItems;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class GraveDataTest {
    /**
     * Every grave built here sits at 1, 64, 2 with an empty 36-slot main list, 4 empty armor
     * slots, an empty offhand and 0 xp. Only the ids, dimension and the two flags vary.
     */
    private static GraveData grave(UUID id, UUID owner, ResourceKey<Level> dim, boolean claimed, boolean encounter) {
        return new GraveData(id, owner, new BlockPos(1, 64, 2), dim, NonNullList.m_122780_(36, ItemStack.f_41583_),
                NonNullList.m_122780_(4, ItemStack.f_41583_), ItemStack.f_41583_, 0, claimed, encounter);
    }

    @Test
    void saveAndLoadKeepSlotsSkipEmptiesAndForceSizes() {
        TestGame.load();
        // Slot 38 lies beyond the 36 kept slots and must not be saved; slots 3 and 35 must be.
        NonNullList<ItemStack> main = NonNullList.m_122780_(40, ItemStack.f_41583_); // 4 past the 36 slots
        main.set(3, new ItemStack(ModItems.MERCURY_INGOT.get(), 5));
        main.set(35, new ItemStack(Items.f_42616_, 2));
        main.set(38, new ItemStack(Items.f_42616_, 9));
        // With only 2 armor entries, loading must pad the list to 4 with empties, keeping the
        // chestplate at index 1.
        NonNullList<ItemStack> armor = NonNullList.m_122780_(2, ItemStack.f_41583_); // 2 short of 4
        armor.set(1, new ItemStack(ModItems.DEMON_CHESTPLATE.get()));
        UUID id = UUID.randomUUID(), owner = UUID.randomUUID();
        CompoundTag tag = new GraveData(id, owner, new BlockPos(1, 64, 2), Level.f_46429_, main, armor,
                new ItemStack(Items.f_42525_, 7), 123, true, false).save();

        // Type id 10 is the NBT compound type. Only slots 3 and 35 produce entries, so the list
        // size is 2.
        assertEquals(2, tag.m_128437_("mainInventory", 10).size(), "empty slots and slots past 36 are not saved");
        // An entry for slot 36 is appended; valid indices are 0 to 35, so load must skip it.
        tag.m_128437_("mainInventory", 10).add(slotTag(36)); // out of range on load: dropped
        GraveData back = GraveData.load(tag);
        List<ItemStack> m = back.getMainInventory(), a = back.getArmorInventory();
        assertEquals(36, m.size());
        assertEquals(4, a.size());
        // All 36 slots are checked, so load must restore items to their saved indices and leave
        // every other slot empty.
        for (int i = 0; i < 36; i++) assertEquals(i == 3 || i == 35, !m.get(i).m_41619_(), "slot " + i);
        assertTrue(m.get(3).m_150930_(ModItems.MERCURY_INGOT.get()) && m.get(3).m_41613_() == 5);
        assertEquals(2, m.get(35).m_41613_());
        assertTrue(a.get(0).m_41619_() && a.get(1).m_150930_(ModItems.DEMON_CHESTPLATE.get()) && a.get(3).m_41619_());
        assertEquals(7, back.getOffhandItem().m_41613_());
        // The remaining fields are compared in one list, including xp 123, claimed true and
        // encounter false.
        assertEquals(List.of(id, owner, new BlockPos(1, 64, 2), Level.f_46429_, 123, true, false),
                List.of(back.getGraveId(), back.getOwnerUuid(), back.getOriginalGravePos(), back.getDimension(),
                        back.getStoredXpTotal(), back.isClaimed(), back.isEncounterActive()));
    }

    /**
     * Builds an entry in the same shape as a saved main-inventory slot: an item written into a
     * compound, plus an int "slot" key.
     */
    private static CompoundTag slotTag(int slot) {
        CompoundTag t = new ItemStack(Items.f_42616_).m_41739_(new CompoundTag());
        t.m_128405_("slot", slot);
        return t;
    }

    @Test
    void managerIndexesFollowPutMarkUpdatedAndRemove() {
        MinecraftServer server = TestGame.startServer();
        var over = server.m_129783_();
        var nether = server.m_129880_(Level.f_46429_);
        UUID alice = UUID.randomUUID(), bob = UUID.randomUUID();
        // Both graves belong to alice. a is in the dimension of the level named over and starts
        // active (unclaimed, encounter on); b is in nether and starts inactive.
        GraveData a = grave(UUID.randomUUID(), alice, Level.f_46428_, false, true);
        GraveData b = grave(UUID.randomUUID(), alice, Level.f_46429_, false, false);
        GraveDataManager m = new GraveDataManager();
        m.put(a);
        m.put(b);
        assertTrue(m.m_77764_());
        assertEquals(2, m.getForOwner(alice).size());
        assertEquals(List.of(a), m.getActiveForOwner(alice), "active = unclaimed with an encounter running");
        assertEquals(List.of(a), m.getActiveForLevel(over));
        assertEquals(List.of(b), m.getForLevel(nether));
        assertTrue(m.getActiveForLevel(nether).isEmpty());

        // The flags are changed on the objects themselves, and markUpdated is then called so the
        // manager re-indexes them. After this a is claimed, so no longer active, and b has an
        // encounter, so it is now active.
        a.setClaimed(true);
        m.markUpdated(a);
        b.setEncounterActive(true);
        m.markUpdated(b);
        assertEquals(List.of(b), m.getActiveForOwner(alice));
        assertTrue(m.getActiveForLevel(over).isEmpty());
        assertEquals(List.of(a), m.getForLevel(over), "a claimed grave stays indexed");

        GraveData moved = grave(b.getGraveId(), bob, Level.f_46430_, false, true); // same id, new owner and dimension
        // Putting a grave with b's id replaces b in every index: alice keeps only a, nether
        // becomes empty, and the new dimension lists the replacement as active.
        m.put(moved);
        assertEquals(List.of(a), m.getForOwner(alice));
        assertTrue(m.getForLevel(nether).isEmpty() && m.getActiveForLevel(nether).isEmpty());
        assertEquals(List.of(moved), m.getActiveForLevel(server.m_129880_(Level.f_46430_)));

        // Feeding the save output into load gives a fresh manager whose flag is false and whose
        // owner index already finds bob's active grave.
        GraveDataManager loaded = GraveDataManager.load(m.m_7176_(new CompoundTag()));
        assertFalse(loaded.m_77764_());
        assertEquals(moved.getGraveId(), loaded.getActiveForOwner(bob).get(0).getGraveId());

        // Removing by id must clear each grave from the owner, level, active and all-graves
        // lookups alike.
        m.remove(a.getGraveId());
        m.remove(moved.getGraveId());
        assertTrue(m.getForOwner(alice).isEmpty() && m.getForOwner(bob).isEmpty() && m.getAll().isEmpty());
        assertTrue(m.getForLevel(over).isEmpty() && m.getActiveForOwner(bob).isEmpty());
    }
}
