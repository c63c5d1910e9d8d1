/*
 * Spawns villager guardians and swamp imps along the x axis and checks whom each guardian targets
 * after a guardian is hit. spawn() places a mob at height 64 at the given x. Each test runs one
 * tick of a hurt guardian's target goals by hand, without ticking the server, so targets can be
 * read right after the hit.
 */
package com.Welmetro.goeciamod.entity.neutral;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.entity.monster.SwampImp;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.EntityType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 20: a hurt guardian rallies the guardians within 20 blocks against its attacker. */
class VillagerGuardianJobTest {
    MinecraftServer server = TestGame.startServer();
    ServerLevel level = server.m_129783_();

    @AfterEach
    void stop() {
        server.stop();
    }

    <T extends Mob> T spawn(EntityType<T> type, double x) {
        // Every mob stands at y 64 on the z 0 line, so the x given is the only difference in
        // distance.
        T mob = type.m_20615_(level);
        mob.m_6034_(x, 64, 0);
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void aHurtGuardianRalliesGuardiansWithin20Blocks() {
        // Guardians at x 0, 18 and 30: the one at 18 is within 20 blocks of the hurt one, the one
        // at 30 is not.
        VillagerGuardian hurt = spawn(ModEntityTypes.VILLAGER_GUARDIAN.get(), 0);
        VillagerGuardian near = spawn(ModEntityTypes.VILLAGER_GUARDIAN.get(), 18);
        VillagerGuardian far = spawn(ModEntityTypes.VILLAGER_GUARDIAN.get(), 30);
        SwampImp imp = spawn(ModEntityTypes.SWAMP_IMP.get(), -1);
        // A guardian has 50 health and 7 attack.
        assertEquals(50, hurt.m_21223_(), 1e-6);
        assertEquals(7, hurt.m_21133_(Attributes.f_22281_), 1e-6);
        assertTrue(imp.m_7327_(hurt));
        // The imp's hit costs 4, leaving 46.
        assertEquals(46, hurt.m_21223_(), 1e-6);
        // One tick of the target goals is enough for the rally to reach other guardians.
        hurt.f_21346_.tick();
        assertSame(imp, hurt.m_5448_());
        assertSame(imp, near.m_5448_());
        assertNull(far.m_5448_());
    }

    @Test
    void friendlyFireRalliesNobody() {
        VillagerGuardian hurt = spawn(ModEntityTypes.VILLAGER_GUARDIAN.get(), 0);
        VillagerGuardian hitter = spawn(ModEntityTypes.VILLAGER_GUARDIAN.get(), 2);
        VillagerGuardian near = spawn(ModEntityTypes.VILLAGER_GUARDIAN.get(), 10);
        // A guardian hitting another guardian must leave both the bystander and the hitter without
        // a target.
        hitter.m_7327_(hurt);
        hurt.f_21346_.tick();
        assertNull(near.m_5448_());
        assertNull(hitter.m_5448_());
    }

    @Test
    void aGuardianNearerThanTheAttackerIsNeitherTheAlertsNorTheMonsterSearchsTarget() {
        VillagerGuardian hurt = spawn(ModEntityTypes.VILLAGER_GUARDIAN.get(), 0);
        VillagerGuardian beside = spawn(ModEntityTypes.VILLAGER_GUARDIAN.get(), 1);
        SwampImp imp = spawn(ModEntityTypes.SWAMP_IMP.get(), -3);
        beside.f_21346_.tick(); // not hurt: its monster search passes over the nearer guardian
        assertSame(imp, beside.m_5448_());
        // The imp at x -3 is further from the hurt guardian than the one beside it at x 1, yet the
        // hurt guardian must target the imp.
        imp.m_7327_(hurt);
        hurt.f_21346_.tick();
        assertSame(imp, hurt.m_5448_());
    }
}
