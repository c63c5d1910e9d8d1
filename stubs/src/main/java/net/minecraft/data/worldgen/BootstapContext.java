// Stand-in for Minecraft's BootstapContext: where datagen bootstrap registers entries and looks others up.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface BootstapContext<T> {
    Holder.Reference<T> m_255272_(ResourceKey<T> key, T value); // register
    <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry); // lookup
}
