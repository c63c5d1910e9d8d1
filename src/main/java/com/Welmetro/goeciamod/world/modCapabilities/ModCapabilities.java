/*
 * Holds the mod's two capability handles, one for life core data and one for corruption data.
 */
package com.Welmetro.goeciamod.world.modCapabilities;

import com.Welmetro.goeciamod.effect.corruption.ICorruptionData;
import com.Welmetro.goeciamod.lifeCore.ILifeCoreData;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public class ModCapabilities {
    /**
     * The anonymous token subclass carries the generic type, which lets CapabilityManager resolve
     * the matching capability.
     */
    public static Capability<ILifeCoreData> LIFE_CORE = CapabilityManager.get(new CapabilityToken<>() {});
    public static Capability<ICorruptionData> CORRUPTION = CapabilityManager.get(new CapabilityToken<>() {});
}
