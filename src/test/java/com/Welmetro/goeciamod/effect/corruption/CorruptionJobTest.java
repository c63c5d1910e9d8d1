/*
 * Runs a server with one player mirrored by a client LocalPlayer. The first test kills demons of
 * several types to raise corruption, checks that each value reaches the client, and checks that
 * the point_of_no_return advancement is granted at 250. It then reads the HUD bar's fill at that
 * level and checks that death halves the value and a change of dimension re-sends it. The second
 * test shows a demon's hit dealing extra damage in proportion to the target's corruption. Tests
 * share only the static helpers.
 */
package com.Welmetro.goeciamod.effect.corruption;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.entity.monster.DemonEntity;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class CorruptionJobTest {
    static ICorruptionData corruption(Player p) {
        return p.getCapability(ModCapabilities.CORRUPTION).resolve().orElseThrow();
    }

    static DemonEntity spawn(ServerPlayer player, Supplier<? extends EntityType<? extends DemonEntity>> type) {
        // The demon spawns 2 blocks away along x in the player's own level.
        DemonEntity demon = type.get().m_20615_(player.m_9236_());
        demon.m_6034_(player.m_20185_() + 2, player.m_20186_(), player.m_20189_());
        player.m_9236_().m_7967_(demon);
        return demon;
    }

    static void kill(ServerPlayer player, Supplier<? extends EntityType<? extends DemonEntity>> type, int times) {
        for (int i = 0; i < times; i++)
            spawn(player, type).m_6469_(player.m_269291_().m_269075_(player), 1000f);
    }

    static AdvancementProgress pointOfNoReturn(ServerPlayer p) {
        // Looks up the progress of the advancement goeciamod:point_of_no_return for this player.
        return p.m_8960_().m_135996_(p.f_8924_.m_129889_().m_136041_(new ResourceLocation("goeciamod", "point_of_no_return")));
    }

    /**
     * Renders the whole client frame into a 427 by 240 recording GuiGraphics and returns the
     * height of the first fill with the given colour, or 0 if there is none.
     */
    static int barFill(int color) {
        GuiGraphics g = new GuiGraphics(427, 240);
        Minecraft.m_91087_().render(g, 0, 0, 0);
        return g.fills.stream().filter(f -> f.color() == color).mapToInt(f -> f.y2() - f.y1()).findFirst().orElse(0);
    }

    @Test
    void killsCorruptAndSyncTheClientAwardAt250AndDeathHalves() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer player = TestGame.join(server, "Corrupted");
        LocalPlayer local = TestGame.joinClient(player);

        kill(player, ModEntityTypes.SERVANT, 1);
        // One SERVANT kill gives 20.
        assertEquals(20, corruption(player).get());
        kill(player, ModEntityTypes.NETHER_IMP, 1);
        kill(player, ModEntityTypes.SWAMP_IMP, 1);
        kill(player, ModEntityTypes.INSECT_DEMON, 1);
        // The three types together add 45.
        assertEquals(65, corruption(player).get());
        assertEquals(65, corruption(local).get());

        // Eight more servants add 160, going from 65 to 225, and the swamp imp brings the total to
        // 240. So a swamp imp gives 15, an insect demon 10 and a nether imp 20.
        kill(player, ModEntityTypes.SERVANT, 8);
        kill(player, ModEntityTypes.SWAMP_IMP, 1);
        assertEquals(240, corruption(local).get());
        assertFalse(pointOfNoReturn(player).m_8193_());
        kill(player, ModEntityTypes.INSECT_DEMON, 1);
        assertEquals(250, corruption(local).get());
        assertTrue(pointOfNoReturn(player).m_8193_());
        // At 250 out of 500, the coloured fill is half of the 38-pixel background, which is 19.
        assertEquals(19, barFill(0xFF7B3FE4));
        assertEquals(38, barFill(0x66000000));

        kill(player, ModEntityTypes.INSECT_DEMON, 1);
        // A further kill past 250 adds no new criteria; the advancement holds only
        // reached_50_corruption.
        assertEquals(Set.of("reached_50_corruption"), pointOfNoReturn(player).obtained);

        // Setting 251 shows that the halving rounds down: death leaves 125.
        corruption(player).set(251);
        player.m_6469_(player.m_269291_().m_269264_(), 1000f);
        ServerPlayer respawned = player.respawn();
        assertEquals(125, corruption(respawned).get());
        assertEquals(125, corruption(local).get());

        corruption(respawned).set(130);
        respawned.changeDimension(server.m_129880_(Level.f_46429_));
        assertEquals(130, corruption(local).get(), "re-sent on the change of dimension");
    }

    @Test
    void aDemonsHitAddsCorruptionTimesItsPerPointDamage() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer player = TestGame.join(server, "Bitten");
        var servant = spawn(player, ModEntityTypes.SERVANT);
        servant.m_7327_(player);
        // From 20 health down to 14, so the hit deals only 6 when there is no corruption.
        assertEquals(14f, player.m_21223_()); // 6 attack, no corruption
        player.m_21153_(20f);
        corruption(player).set(20);
        TestGame.tick(server, 10); // past the first hit's hurt-immunity window
        servant.m_7327_(player);
        assertEquals(10f, player.m_21223_()); // 6 + 20 x 0.2
    }
}
