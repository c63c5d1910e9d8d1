/*
 * Checks resolveMaterial on hand-picked island ids with the material seed at 0, so the cut-off at
 * 40 in bits 8 to 15 can be read straight from the ids.
 */
package com.Welmetro.goeciamod.world.biome.end;

import static com.Welmetro.goeciamod.world.biome.end.EndIslandMaterialResolver.MaterialType.VANILLA_END;
import static com.Welmetro.goeciamod.world.biome.end.EndIslandMaterialResolver.MaterialType.VEINSTONE_END;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EndIslandMaterialResolverTest {
    @Test
    void commentedExampleBits8To15Below40AreVeinstone() {
        EndIslandMaterialResolver.setWorldSeed(0L); // seed 0: mixed == island id
        // 0x2700 holds 0x27 = 39 in bits 8 to 15, just under 40; 0x2800 holds 40, the first value
        // that falls back to vanilla.
        assertEquals(VEINSTONE_END, EndIslandMaterialResolver.resolveMaterial(0x2700L));
        assertEquals(VANILLA_END, EndIslandMaterialResolver.resolveMaterial(0x2800L));
        assertEquals(VANILLA_END, EndIslandMaterialResolver.resolveMaterial(EndIslandIdentityResolver.NO_ISLAND));
    }
}
