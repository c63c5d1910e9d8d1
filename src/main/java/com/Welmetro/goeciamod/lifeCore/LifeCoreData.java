/*
 * Keeps a use count for each core type in an enum map and never lets a count go below zero.
 */
package com.Welmetro.goeciamod.lifeCore;

import java.util.EnumMap;
import java.util.Map;

public class LifeCoreData implements ILifeCoreData {
    private final Map<CoreTypes, Integer> used = new EnumMap<>(CoreTypes.class);

    /**
     * Seeding every type with zero means lookups never unbox a missing entry.
     */
    public LifeCoreData() {
        for (CoreTypes t : CoreTypes.values()) {
            used.put(t, 0);
        }
    }

    @Override
    public int getUsedCores(CoreTypes type) {
        return used.get(type);
    }

    @Override
    public void setUsedCores(CoreTypes type, int value) {
        // Negative input is clamped, so setting -3 stores 0.
        used.put(type, Math.max(0, value));
    }

    @Override
    public void addCore(CoreTypes type) {
        used.put(type, used.get(type) + 1);
    }

    @Override
    public void removeCore(CoreTypes type) {
        // Removing at zero does nothing.
        if (used.get(type) > 0) used.put(type, used.get(type) - 1);
    }
}
