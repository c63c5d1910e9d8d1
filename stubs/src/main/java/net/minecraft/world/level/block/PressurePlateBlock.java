// Stand-in for Minecraft's PressurePlateBlock: a pressure plate with its sensitivity.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PressurePlateBlock extends Block {
    public final Sensitivity sensitivity;
    public final BlockSetType type;
    public PressurePlateBlock(Sensitivity sensitivity, Properties properties, BlockSetType type) { super(properties); this.sensitivity = sensitivity; this.type = type; }
    /**
     * Only EVERYTHING here; Minecraft also has MOBS.
     */
    public enum Sensitivity { EVERYTHING }
}
