/*
 * Checks that the ritual debug log is off in the written config file and turns on once the value
 * in that file is edited. dropBlood captures everything written to standard error while one item
 * entity is added next to a one-block altar, so the ritual attempt must be logged during that
 * call. The setting is set back to false in a finally block so later tests see the default.
 */
package com.Welmetro.goeciamod.world.ritual;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.item.ModItems;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;

/** Job 27: debug.enableRitualDebugLogging, read from the edited config file, makes rituals log; off by default. */
class RitualDebugLogJobTest {

    /** Drops demon blood by an altar with a player near; answers what the game logged meanwhile. */
    static String dropBlood(ServerLevel level) {
        // The original stream is restored in finally, so a failing spawn cannot leave standard
        // error pointed at the buffer.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            level.m_7967_(new ItemEntity(level, 0.5, 65, 0.5, new ItemStack(ModItems.DEMON_BLOOD.get())));
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    void debugSwitchInConfigFileTurnsRitualLogOn() throws Exception {
        MinecraftServer server = TestGame.startServer();
        ServerLevel level = server.m_129783_();
        // The altar block sits at (0, 64, 0), the blood appears just above it at (0.5, 65, 0.5),
        // and the player stands one block east.
        level.m_7731_(new BlockPos(0, 64, 0), ModBlocks.BLACK_ALTAR_SANDSTONE.get().m_49966_(), 3);
        TestGame.join(server, "Alice").m_6034_(1.5, 65, 0.5);
        assertTrue(Files.readString(StandInLoader.gameDir().resolve("config/goeciamod-common.toml")).contains("enableRitualDebugLogging = false"));
        // The default file says false, so the first drop must log nothing about a ritual attempt.
        assertFalse(dropBlood(level).contains("Ritual attempt"));
        try {
            TestGame.editConfig("enableRitualDebugLogging", true);
            assertTrue(dropBlood(level).contains("Ritual attempt from item"));
        } finally {
            TestGame.editConfig("enableRitualDebugLogging", false);
            server.stop();
        }
    }
}
