// Stand-in for Minecraft's RuleTest: a test on the block an ore would replace.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}
