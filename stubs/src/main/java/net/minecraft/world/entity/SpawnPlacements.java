// Stand-in for Minecraft's SpawnPlacements: stores each entity type's spawn placement and rule.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
    /**
     * Only two placement types; Minecraft also has in-water and in-lava placements.
     */
    public enum Type { ON_GROUND, NO_RESTRICTIONS }

    public interface SpawnPredicate<T extends Entity> { boolean m_217080_(EntityType<T> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random); } // test

    public record Data(Type type, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {}

    public static final Map<EntityType<?>, Data> DATA = new HashMap<>();

    public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) { // register
        if (DATA.putIfAbsent(type, new Data(placement, heightmap, predicate)) != null) throw new IllegalStateException("Duplicate spawn placement for " + type);
    }
    public static Type m_21752_(EntityType<?> type) { Data d = DATA.get(type); return d == null ? Type.NO_RESTRICTIONS : d.type(); } // getPlacementType
}
