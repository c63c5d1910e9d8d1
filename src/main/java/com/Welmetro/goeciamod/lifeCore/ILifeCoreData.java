/*
 * Per-player store of how many cores of each type have been used.
 */
package com.Welmetro.goeciamod.lifeCore;

public interface ILifeCoreData {
    int getUsedCores(CoreTypes type);
    void setUsedCores(CoreTypes type, int value);
    void addCore(CoreTypes type);
    void removeCore(CoreTypes type);
}
