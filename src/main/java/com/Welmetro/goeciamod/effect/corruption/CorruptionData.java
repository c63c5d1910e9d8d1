/*
 * Holds a player's corruption in memory, starting at 0 and stored as a single int under the
 * Corruption key.
 */
package com.Welmetro.goeciamod.effect.corruption;

import net.minecraft.nbt.CompoundTag;

public class CorruptionData implements ICorruptionData {
    private int value = 0;

    @Override public int get() { return value; }
    @Override public void set(int value) { this.value = ICorruptionData.clamp(value); }

    @Override
    public CompoundTag serializeNBT() {
        var tag = new CompoundTag();
        tag.m_128405_("Corruption", value);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // The loaded value is clamped as well, so a saved 900 comes back as 500 and a saved -3 as
        // 0.
        value = ICorruptionData.clamp(tag.m_128451_("Corruption"));
    }
}
