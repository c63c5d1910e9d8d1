package com.Welmetro.goeciamod;

import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * Runs the stand-in host as a player's game does: the mod is loaded once per test JVM (both sides),
 * then each test starts its own server and lets players join it.
 */
public final class TestGame {

    private TestGame() {
    }

    public static synchronized void load() {
        StandInLoader.setGameDir(Path.of(System.getProperty("forge.gameDir", "target/test-run")));
        StandInLoader.load(true);
    }

    public static MinecraftServer startServer() {
        load();
        MinecraftServer server = new MinecraftServer();
        server.start();
        return server;
    }

    public static ServerPlayer join(MinecraftServer server, String name) {
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(),
                new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        server.m_6846_().placeNewPlayer(player);
        return player;
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }
}
