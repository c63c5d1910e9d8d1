/*
 * Defines a corruption value whose helpers route every change through set.
 */
package com.Welmetro.goeciamod.effect.corruption;

import net.minecraft.nbt.CompoundTag;

public interface ICorruptionData {
    int MAX = 500;

    int get();

    void set(int value);

    default void add(int amount) {
        set(get() + amount);
    }

    default void halve() {
        set(get() / 2);
    }

    CompoundTag serializeNBT();

    void deserializeNBT(CompoundTag tag);

    /**
     * For example, 600 gives 500 and -5 gives 0.
     */
    static int clamp(int value) {
        return Math.max(0, Math.min(MAX, value));
    }
}
