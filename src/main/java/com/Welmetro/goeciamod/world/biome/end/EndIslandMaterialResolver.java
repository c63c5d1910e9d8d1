/*
 * Decides whether an island id uses veinstone or vanilla End material, by mixing the id with the
 * world seed. The result is cached per id, and the cache is cleared when a new seed is set. The
 * seed is kept apart from EndIslandIdentityResolver's seed, so each one is set on its own.
 */
package com.Welmetro.goeciamod.world.biome.end;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EndIslandMaterialResolver {
    public enum MaterialType {
        VANILLA_END,
        VEINSTONE_END
    }

    private static final int VEINSTONE_ISLAND_RARITY = 40;
    private static final Map<Long, MaterialType> MATERIAL_CACHE = new ConcurrentHashMap<>();

    private static volatile long worldSeed = 0L;

    private EndIslandMaterialResolver() {
    }

    public static void setWorldSeed(long seed) {
        if (worldSeed != seed) {
            worldSeed = seed;
            MATERIAL_CACHE.clear();
        }
    }

    public static MaterialType resolveMaterial(long islandId) {
        // The sentinel is answered at once and never cached.
        if (islandId == EndIslandIdentityResolver.NO_ISLAND) {
            return MaterialType.VANILLA_END;
        }

        MaterialType cached = MATERIAL_CACHE.get(islandId);
        if (cached != null) {
            return cached;
        }

        // Mix the island id with the world seed and pick veinstone for roughly 40 of 256 islands.
        long mixed = islandId ^ (worldSeed * -7046029254386353131L);
        // Bits 8 to 15 of the mixed value give 0..255: a value of 39 picks veinstone and 40 picks
        // vanilla.
        MaterialType resolved = ((mixed >>> 8) & 0xFFL) < VEINSTONE_ISLAND_RARITY
                ? MaterialType.VEINSTONE_END
                : MaterialType.VANILLA_END;

        MATERIAL_CACHE.put(islandId, resolved);
        return resolved;
    }
}
