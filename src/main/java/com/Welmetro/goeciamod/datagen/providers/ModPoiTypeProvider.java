/*
 * A data-generation provider for point-of-interest type tags that defines nothing itself; its
 * constructor passes the generator, mod id and possibly null file helper straight to
 * PoiTypeTagsProvider.
 */
package com.Welmetro.goeciamod.datagen.providers;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.PoiTypeTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModPoiTypeProvider extends PoiTypeTagsProvider {
    public ModPoiTypeProvider(DataGenerator pGenerator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        super(pGenerator, modId, existingFileHelper);
    }
}
