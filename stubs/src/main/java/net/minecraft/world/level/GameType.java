// Stand-in for Minecraft's GameType: the game modes.
package net.minecraft.world.level;

/**
 * Lacks ADVENTURE and SPECTATOR, unlike the game.
 */
public enum GameType { SURVIVAL, CREATIVE }
