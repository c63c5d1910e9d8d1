// Stand-in for Minecraft's PoiTypeTagsProvider: keeps the generator and mod id it is made with.
package net.minecraft.data.tags;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import org.jetbrains.annotations.Nullable;

/**
 * Not a DataProvider here, unlike vanilla, so addProvider will not take it.
 */
public class PoiTypeTagsProvider {
    protected final DataGenerator generator;
    protected final String modId;

    public PoiTypeTagsProvider(DataGenerator generator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.generator = generator;
        this.modId = modId;
    }
}
