// Stand-in for Minecraft's WeightedStateProvider: a weighted list of states.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.world.level.block.state.BlockState;

public class WeightedStateProvider extends BlockStateProvider {
    public final SimpleWeightedRandomList<BlockState> weightedList;

    public WeightedStateProvider(SimpleWeightedRandomList<BlockState> weightedList) {
        // No single state; Minecraft picks one by weight.
        super(null);
        this.weightedList = weightedList;
    }
}
