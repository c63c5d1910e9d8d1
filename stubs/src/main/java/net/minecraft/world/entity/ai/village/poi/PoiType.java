// Stand-in for Minecraft's PoiType: the block states that count as a point of interest, with tickets and range.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {
    public boolean m_148692_(BlockState state) { return matchingStates.contains(state); } // is
    // host: the registered POI type a block state belongs to, as the game's PoiTypes lookup
    public static Optional<Holder<PoiType>> forState(BlockState state) {
        for (PoiType t : BuiltInRegistries.POINT_OF_INTEREST_TYPE) if (t.m_148692_(state)) return Optional.of(BuiltInRegistries.POINT_OF_INTEREST_TYPE.m_263177_(t));
        return Optional.empty();
    }
}
