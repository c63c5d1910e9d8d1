/*
 * Exposes one LifeCoreData as the life core capability and saves its used core count for every
 * CoreTypes value under a nested "cores" compound. The lazy optional returned by getCapability and
 * the two NBT methods share that single backend, so the counts read back by deserializeNBT are the
 * ones capability users see.
 */
package com.Welmetro.goeciamod.datagen.providers;

import com.Welmetro.goeciamod.lifeCore.CoreTypes;
import com.Welmetro.goeciamod.lifeCore.ILifeCoreData;
import com.Welmetro.goeciamod.lifeCore.LifeCoreData;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

public class LifeCoreProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    private final LifeCoreData backend = new LifeCoreData();
    private final LazyOptional<ILifeCoreData> optional = LazyOptional.of(() -> backend);

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Any other capability gets an empty optional, and the side argument is ignored.
        return cap == ModCapabilities.LIFE_CORE ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        CompoundTag cores = new CompoundTag();
        for (CoreTypes type : CoreTypes.values()) {
            // Keys are the lower-cased enum names, and load looks up the same form, so renaming a
            // constant leaves its saved count unread.
            cores.m_128405_(type.name().toLowerCase(), backend.getUsedCores(type));
        }
        tag.m_128365_("cores", cores);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Older saves stored a single life core count
        if (tag.m_128441_("used_cores")) {
            backend.setUsedCores(CoreTypes.LIFE, Math.max(0, tag.m_128451_("used_cores")));
        }
        // When both layouts are present, the "cores" compound is applied second and so overrides
        // the legacy LIFE count; types absent from it keep whatever the backend already held.
        if (tag.m_128425_("cores", 10)) {
            CompoundTag cores = tag.m_128469_("cores");
            for (CoreTypes type : CoreTypes.values()) {
                String key = type.name().toLowerCase();
                // Negative stored counts are clamped to zero, so -3 loads as 0.
                if (cores.m_128441_(key)) backend.setUsedCores(type, Math.max(0, cores.m_128451_(key)));
            }
        }
    }
}
