// Stand-in for Minecraft's BlockSetType: a named set of door/button/plate behaviour.
package net.minecraft.world.level.block.state.properties;

/**
 * Holds only a name; Minecraft's also carries sounds.
 */
public record BlockSetType(String name) {
    public static final BlockSetType f_271132_ = new BlockSetType("oak"); // OAK
    public static final BlockSetType f_271401_ = new BlockSetType("cherry"); // CHERRY
}
