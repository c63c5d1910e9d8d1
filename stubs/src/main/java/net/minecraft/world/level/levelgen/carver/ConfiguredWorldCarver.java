// Stand-in for Minecraft's ConfiguredWorldCarver: a cave carver with its settings (not run by the stand-in).
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<WC> {
}
