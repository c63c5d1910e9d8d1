/*
 * Checks that CorruptionData clamps its value to 0 through 500 on set, add and NBT load, and that
 * a compound without the key reads as 0.
 */
package com.Welmetro.goeciamod.effect.corruption;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;

class CorruptionDataTest {
    @Test
    void corruptionStaysWithin0And500() {
        CorruptionData c = new CorruptionData();
        c.set(600);
        assertEquals(500, c.get());
        c.add(-700);
        assertEquals(0, c.get());
        // 251 plus 300 is 551, which clamps to 500.
        c.set(251);
        c.add(300);
        assertEquals(500, c.get());
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Corruption", 9999);
        c.deserializeNBT(tag);
        assertEquals(500, c.get());
        tag.m_128405_("Corruption", -4);
        c.deserializeNBT(tag);
        assertEquals(0, c.get());
        // An empty compound lacks "Corruption" and loads as 0.
        c.deserializeNBT(new CompoundTag());
        assertEquals(0, c.get());
    }
}
