/*
 * Capability provider that exposes a single CorruptionData as the CORRUPTION capability, and saves
 * and loads it through NBT by passing each call straight to that backend.
 */
package com.Welmetro.goeciamod.datagen.providers;

import com.Welmetro.goeciamod.effect.corruption.CorruptionData;
import com.Welmetro.goeciamod.effect.corruption.ICorruptionData;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

public class CorruptionProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    private final CorruptionData backend = new CorruptionData();
    /**
     * Hands out the same backend on every resolution, so all users see one data object.
     */
    private final LazyOptional<ICorruptionData> optional = LazyOptional.of(() -> backend);

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Any other capability, from any side, gets an empty optional.
        return cap == ModCapabilities.CORRUPTION ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return backend.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Loads into the existing backend rather than replacing it, so the optional above stays
        // valid.
        backend.deserializeNBT(tag);
    }
}
