/*
 * Checks that every state of the vasija block is the exorcist's job site, and that the exorcist
 * trades exactly the expected pairs of offers at levels 1 to 5. The server starts in a field
 * initializer, so the registries and the trade table are loaded before the test reads them. offers
 * turns each listing into a one-line string, so a whole level is compared as one list.
 */
package com.Welmetro.goeciamod.villager;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.VillagerTradingManager;
import org.junit.jupiter.api.Test;

/** Job 22: the vasija is the exorcist's job site, and the exorcist trades on five levels. */
class ExorcistJobTest {
    MinecraftServer server = TestGame.startServer();

    @Test
    void theVasijaIsTheExorcistsJobSiteAndItsTradesAreOffered() {
        TagKey<PoiType> jobSites = TagKey.m_203882_(Registries.POINT_OF_INTEREST_TYPE, new ResourceLocation("acquirable_job_site"));
        // Looping over every possible state, not just the default, means no property value of the
        // block can fall outside the point of interest.
        for (BlockState state : ModBlocks.VASIJA.get().m_49965_().m_61056_()) {
            Holder<PoiType> poi = PoiType.forState(state).orElseThrow();
            assertSame(ModVillagers.MAGIC_POI.get(), poi.get());
            // The point of interest must be in the acquirable_job_site tag and pass both of the
            // profession's job-site predicates.
            assertTrue(poi.m_203656_(jobSites));
            assertTrue(ModVillagers.EXORCIST.get().acquirableJobSite().test(poi));
            assertTrue(ModVillagers.EXORCIST.get().heldJobSite().test(poi));
        }
        var trades = VillagerTradingManager.TRADES.get(ModVillagers.EXORCIST.get());
        assertEquals(List.of(
                "32 demon_hide -> 1 corrupted_emerald 10/2", "32 demon_hide -> 1 emerald 10/2"), offers(trades.get(1)));
        assertEquals(List.of(
                "2 corrupted_emerald -> 1 demon_bone 16/2", "1 corrupted_emerald -> 8 divine_bottle 16/2"), offers(trades.get(2)));
        assertEquals(List.of(
                "1 corrupted_emerald -> 4 star_sand 16/4", "1 corrupted_emerald -> 4 corrupted_sand 16/4"), offers(trades.get(3)));
        assertEquals(List.of(
                "1 corrupted_emerald -> 4 pink_sand 16/6", "1 corrupted_emerald -> 4 purple_sand 16/6"), offers(trades.get(4)));
        assertEquals(List.of(
                "20 corrupted_emerald -> 1 core_of_life 16/8", "25 corrupted_emerald -> 1 holy_water 16/8"), offers(trades.get(5)));
        for (int level = 1; level <= 5; level++) {
            // The NONE profession must have empty lists on all five levels, so the exorcist trades
            // are not also given to villagers without a profession.
            assertTrue(VillagerTradingManager.TRADES.get(VillagerProfession.NONE).get(level).isEmpty());
        }
        server.stop();
    }

    static List<String> offers(List<VillagerTrades.ItemListing> listings) {
        // Each listing is asked for an offer with no trader entity and a fresh random source. The
        // string has the cost count and item, an arrow, the result count and item, then two more
        // numbers joined by a slash, as in "32 demon_hide -> 1 emerald 10/2". Every offer must
        // also report 0.02.
        return listings.stream().map(l -> l.m_213663_(null, RandomSource.m_216327_())).map(o -> {
            assertEquals(0.02f, o.m_45378_());
            return o.m_45352_().m_41613_() + " " + o.m_45352_().m_41720_() + " -> " + o.m_45368_().m_41613_() + " "
                    + o.m_45368_().m_41720_() + " " + o.m_45373_() + "/" + o.m_45379_();
        }).toList();
    }
}
