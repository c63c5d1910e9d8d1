// Stand-in for Minecraft's ContainerLevelAccess: the level and position a menu is bound to.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) { // create
        return new ContainerLevelAccess() {
            @Override public <T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> f) { return Optional.ofNullable(f.apply(level, pos)); }
        };
    }

    <T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> f); // evaluate

    default <T> T m_39299_(BiFunction<Level, BlockPos, T> f, T def) { return m_6721_(f).orElse(def); } // evaluate(f, default)
}
