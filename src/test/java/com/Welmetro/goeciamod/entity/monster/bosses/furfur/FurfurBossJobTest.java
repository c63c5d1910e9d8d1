/*
 * Fights the Furfur boss on a test server and checks its health bar, launch attack, low-health
 * aura, effect immunity, and the abilities it gains when switched to other boss types. Each test
 * gets a fresh server, a player with 1000 health standing 3 blocks away, and one boss added to the
 * level by the instance initialiser before the test body runs. Tests mix direct calls on the boss
 * with TestGame.tick, and the inline comments count boss ticks from the first tick after it
 * spawns. bar() finds the player's visible boss bar, so tests can read its progress.
 */
package com.Welmetro.goeciamod.entity.monster.bosses.furfur;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.effect.ModEffects;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.entity.monster.bosses.DemonBossTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 7: the Furfur boss fight, and the abilities of the other boss types it can be switched to. */
class FurfurBossJobTest {
    MinecraftServer server = TestGame.startServer();
    ServerLevel level = server.m_129783_();
    /**
     * Initialisers run top to bottom, so server and level exist before sturdy joins the player and
     * the boss is created.
     */
    ServerPlayer player = sturdy("Fighter", 3);
    FurfurBoss boss = ModEntityTypes.FURFUR_BOSS.get().m_20615_(level);

    {
        // This runs after the field initialisers above, so the boss is already in the level when
        // any test starts.
        level.m_7967_(boss);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /** A player with 1000 health standing x blocks from the boss, so hits and pulses can be counted. */
    ServerPlayer sturdy(String name, double x) {
        ServerPlayer p = TestGame.join(server, name);
        // The maximum is raised first and the health set second, so the player can stand many
        // counted hits and pulses.
        p.m_21051_(Attributes.f_22276_).m_22100_(1000);
        p.m_21153_(1000);
        p.m_6034_(x, 0, 0);
        return p;
    }

    ServerBossEvent bar(ServerPlayer p) {
        // Only a visible bar counts; with none the result is null, and a test reading its progress
        // would throw.
        return p.bossBars.stream().filter(ServerBossEvent::m_8323_).findFirst().orElse(null);
    }

    @Test
    void furfurShowsItsBarFollowsHealthAndLaunchesWhomItHits() {
        // The boss has 150 max health and 15 attack, the figures the damage checks below rely on.
        assertEquals(150, boss.m_21233_());
        assertEquals(15, boss.m_21133_(Attributes.f_22281_));
        TestGame.tick(server, 1);
        assertEquals(1.0F, bar(player).m_142717_());
        assertTrue(boss.m_6469_(level.m_269111_().m_269075_(player), 30));
        TestGame.tick(server, 1);
        // 30 damage out of 150 leaves 120, and 120 / 150 = 0.8.
        assertEquals(0.8F, bar(player).m_142717_(), 1e-6);

        double y = player.m_20186_();
        float health = player.m_21223_();
        assertTrue(boss.m_7327_(player));
        double lift = player.m_20186_() - y;
        // The launch lifts the target between 10 and 15 blocks.
        assertTrue(lift >= 10 && lift <= 15, "lifted " + lift);
        // The hit takes at least 15 + 15 + 30 = 60 health.
        assertTrue(health - player.m_21223_() >= 15 + 15 + 30, "hit, extra hit and special damage");

        ServerBossEvent shown = bar(player);
        player.m_6034_(200, 0, 0); // out of tracking range: the bar goes, hidden once nobody tracks
        TestGame.tick(server, 1);
        assertTrue(player.bossBars.isEmpty());
        assertFalse(shown.m_8323_());
    }

    @Test
    void auraStartsOnceAtAQuarterIgnoresDamageAndPulsesNearbyPlayers() {
        player.m_6034_(10.5, 0, 0); // its box starts within 10 blocks of the boss's box
        // This player stands at x 11, just beyond the 10-block pulse range.
        ServerPlayer far = sturdy("Far", 11);
        TestGame.tick(server, 1);
        // 38 of 150 is about 25.3 %, still above a quarter.
        boss.m_21153_(38);
        TestGame.tick(server, 1);
        // A 0.5 hit brings the boss to 37.5, exactly 25 %, which starts the aura on the next tick.
        assertTrue(boss.m_6469_(level.m_269111_().m_269075_(player), 0.5F), "above 25 %: damage taken");
        TestGame.tick(server, 1); // 37.5 of 150: the aura starts at boss tick 3
        // During the aura a 10-point hit is refused and health stays at 37.5.
        assertFalse(boss.m_6469_(level.m_269111_().m_269075_(player), 10));
        assertEquals(37.5F, boss.m_21223_());
        TestGame.tick(server, 7);
        // One pulse costs 20 health: 1000 becomes 980.
        assertEquals(980, player.m_21223_(), "pulse at boss tick 10");
        TestGame.tick(server, 93); // boss tick 103: pulses at 10..100, the aura ends 100 ticks after it began
        // Pulses at boss ticks 10, 20 … 100 make ten pulses of 20, so 1000 drops to 800.
        assertEquals(800, player.m_21223_());
        assertEquals(1000, far.m_21223_(), "just beyond 10 blocks");
        // The aura is over and damage is taken again, although the boss is still below a quarter.
        assertTrue(boss.m_6469_(level.m_269111_().m_269075_(player), 10));
        TestGame.tick(server, 40);
        assertEquals(800, player.m_21223_(), "the aura never comes back");
    }

    @Test
    void theLaunchWaitsOneHundredTicksAfterEachUse() {
        // The first launch starts a 100-tick cooldown, and y records the player's height right
        // after it.
        assertTrue(boss.m_7327_(player));
        double y = player.m_20186_();
        ServerPlayer other = sturdy("Other", 3); // hit at tick 99, outside the first one's hurt-immunity window
        TestGame.tick(server, 99);
        // The hit at tick 99 lands but leaves the other player at y 0, because the launch is still
        // cooling down.
        assertTrue(boss.m_7327_(other));
        assertEquals(0, other.m_20186_(), "still cooling down");
        TestGame.tick(server, 1);
        assertTrue(boss.m_7327_(player));
        // At tick 100 the launch is ready again and lifts the player at least 10 blocks above the
        // height after the first launch.
        assertTrue(player.m_20186_() >= y + 10);
    }

    @Test
    void listedHarmfulEffectsAndFireAreGoneAfterATick() {
        // Five listed harmful effects plus blindness are applied for 200 ticks; only blindness is
        // expected to stay.
        for (MobEffect e : new MobEffect[] {MobEffects.f_19614_, MobEffects.f_19613_, MobEffects.f_19615_, MobEffects.f_19597_,
                ModEffects.DEAD_OMEN.get(), MobEffects.f_19610_}) boss.m_7292_(new MobEffectInstance(e, 200));
        // The boss is set burning here, and after one tick it must no longer be on fire.
        boss.m_20254_(5);
        TestGame.tick(server, 1);
        assertFalse(boss.m_6060_());
        assertEquals(1, boss.m_21220_().size());
        assertTrue(boss.m_21023_(MobEffects.f_19610_), "blindness is not listed");
    }

    @Test
    void theKingGainsTenAttackBelowAQuarterOnceAndLosesItAbove() {
        boss.setDemonType(DemonBossTypes.DemonKing);
        // 30 of 150 is 20 %, below a quarter, so attack goes from 15 to 25; five ticks still add
        // only one bonus of 10.
        boss.m_21153_(30);
        TestGame.tick(server, 5);
        assertEquals(25, boss.m_21133_(Attributes.f_22281_));
        // At 100 of 150, above a quarter, the bonus is removed and attack is back to 15.
        boss.m_21153_(100);
        TestGame.tick(server, 1);
        assertEquals(15, boss.m_21133_(Attributes.f_22281_));
    }

    @Test
    void thePrinceHealsOnlyWhenItsDrainLands() {
        boss.setDemonType(DemonBossTypes.DemonPrince);
        // The 50-point hit leaves the boss at 100, so any health above 100 after the ticks comes
        // from the drain.
        boss.m_6469_(level.m_269111_().m_269075_(player), 50);
        TestGame.tick(server, 20); // the drain lands once per hurt-immunity window
        // The boss heals 2 for each point the player loses: a player at 990 means a boss at 120.
        assertEquals(2 * (1000 - player.m_21223_()), boss.m_21223_() - 100);
    }

    @Test
    void theDukeTeleportsOntoTheGroundAndNeverIntoIt() {
        boss.setDemonType(DemonBossTypes.DemonDuke);
        // A 17 by 17 floor of stone two blocks thick, with its top surface at y 64, under every
        // place the duke can land.
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) for (int y = 62; y <= 63; y++)
            level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
        boss.m_6034_(0, 64, 0);
        // Ten teleports, one every 300 ticks, each checked for clear space and a solid block
        // underneath.
        for (int i = 0; i < 10; i++) { // one teleport every 300 ticks
            TestGame.tick(server, 300);
            assertTrue(level.m_45786_(boss), "not inside blocks");
            assertTrue(level.m_8055_(boss.m_20183_().m_7495_()).m_280555_(), "on the ground");
        }
    }
}
