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

    /**
     * synchronized so tests on several threads load one after another. The game directory is
     * target/test-run unless forge.gameDir is set.
     */
    public static synchronized void load() {
        StandInLoader.setGameDir(Path.of(System.getProperty("forge.gameDir", "target/test-run")));
        StandInLoader.load(true);
    }

    /**
     * Every call builds a new server, so each test has its own world and players.
     */
    public static MinecraftServer startServer() {
        load();
        MinecraftServer server = new MinecraftServer();
        server.start();
        return server;
    }

    public static ServerPlayer join(MinecraftServer server, String name) {
        // nameUUIDFromBytes gives a name-based UUID, so the same name gets the same id in every
        // run.
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(),
                new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        server.m_6846_().placeNewPlayer(player);
        return player;
    }

    /** The in-JVM client joins as this player: its own client level and LocalPlayer (own capabilities). */
    public static net.minecraft.client.player.LocalPlayer joinClient(ServerPlayer player) {
        var level = new net.minecraft.client.multiplayer.ClientLevel(player.m_9236_().m_46472_());
        var local = new net.minecraft.client.player.LocalPlayer(level, player.m_36316_());
        level.m_7967_(local);
        net.minecraft.client.Minecraft.m_91087_().joinWorld(level, local);
        return local;
    }

    /** An admin edits `key = value` in config/goeciamod-common.toml; the loader then reads the file again. */
    public static void editConfig(String key, boolean value) throws java.io.IOException {
        Path file = net.minecraftforge.fml.loading.StandInLoader.gameDir().resolve("config/goeciamod-common.toml");
        // Each "key = word" is rewritten. For example, editConfig("enableFeatureX", false) turns
        // "enableFeatureX = true" into "enableFeatureX = false". Values with more than word
        // characters are not matched.
        java.nio.file.Files.writeString(file, java.nio.file.Files.readString(file).replaceAll(key + " = \\w+", key + " = " + value));
        net.minecraftforge.fml.ModLoadingContext.get().reloadConfigs();
    }

    public static void tick(MinecraftServer server, int ticks) {
        // Zero or negative ticks run nothing.
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }
}
