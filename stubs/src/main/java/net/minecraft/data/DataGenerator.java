// Stand-in for Minecraft's DataGenerator (with Forge's additions): the providers a datagen run was given (nothing is written).
package net.minecraft.data;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    public final List<DataProvider> providers = new ArrayList<>();

    /**
     * Gives a new PackOutput on each call; vanilla returns one shared instance.
     */
    public PackOutput getPackOutput() { return new PackOutput(); }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }
}
