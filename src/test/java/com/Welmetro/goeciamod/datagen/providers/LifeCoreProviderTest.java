/*
 * Builds a LifeCoreProvider from hand-made NBT and reads the per-type used-core counts back
 * through the LIFE_CORE capability. The tests check how a legacy single count migrates, which
 * source wins when both are present, and how negative values clamp. The load helper writes an
 * optional legacy int "used_cores" and an optional "cores" compound keyed by the lower-cased
 * CoreTypes names. The cores helper reads the counts back in the same enum order, so both sides
 * depend on that order.
 */
package com.Welmetro.goeciamod.datagen.providers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.lifeCore.CoreTypes;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.CompoundTag;

import org.junit.jupiter.api.Test;

class LifeCoreProviderTest {
    /**
     * A null legacy value leaves out "used_cores", and no varargs leaves out "cores", so a test
     * can supply either, both or neither.
     */
    private static LifeCoreProvider load(Integer legacy, int... cores) {
        TestGame.load();
        CompoundTag tag = new CompoundTag();
        if (legacy != null) tag.m_128405_("used_cores", legacy);
        if (cores.length > 0) {
            CompoundTag c = new CompoundTag();
            // The i-th value goes under the i-th enum constant's lower-cased name. Passing more
            // values than there are core types would throw an index-out-of-bounds error.
            for (int i = 0; i < cores.length; i++) c.m_128405_(CoreTypes.values()[i].name().toLowerCase(), cores[i]);
            tag.m_128365_("cores", c);
        }
        LifeCoreProvider p = new LifeCoreProvider();
        p.deserializeNBT(tag);
        return p;
    }

    // life, vigor, eternium as the capability reports them
    private static List<Integer> cores(LifeCoreProvider p) {
        // The capability is queried with a null side; if it were absent, orElse(null) would make
        // the next line fail with a NullPointerException.
        var d = p.getCapability(ModCapabilities.LIFE_CORE, null).orElse(null);
        return Arrays.stream(CoreTypes.values()).map(d::getUsedCores).toList();
    }

    @Test
    void legacyUsedCoresLoadsAsLife() {
        // Only the legacy key 4 is present; it lands on the first type, life, and the other two
        // stay 0.
        assertEquals(List.of(4, 0, 0), cores(load(4)));
    }

    @Test
    void coresOverrideLegacyAndSaveUnderCores() {
        // The legacy 4 is ignored because the compound 1, 2, 3 is present. Serializing then writes
        // those values back under "cores" with the keys life, vigor and eternium.
        LifeCoreProvider p = load(4, 1, 2, 3);
        assertEquals(List.of(1, 2, 3), cores(p));
        CompoundTag saved = p.serializeNBT().m_128469_("cores");
        assertEquals(List.of(1, 2, 3), List.of(saved.m_128451_("life"), saved.m_128451_("vigor"), saved.m_128451_("eternium")));
    }

    @Test
    void negativeCountsClampToZero() {
        // Legacy -3 clamps to 0; in the second call only the negative compound entries clamp, and
        // the life value 2 stays.
        assertEquals(List.of(0, 0, 0), cores(load(-3)));
        assertEquals(List.of(2, 0, 0), cores(load(null, 2, -1, -5)));
    }
}
