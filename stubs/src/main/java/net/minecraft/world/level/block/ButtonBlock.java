// Stand-in for Minecraft's ButtonBlock: a button of a block set, pressed for a number of ticks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class ButtonBlock extends Block {
    public final BlockSetType type;
    public final int ticksToStayPressed;
    public final boolean arrowsCanPress;
    public ButtonBlock(Properties properties, BlockSetType type, int ticks, boolean arrowsCanPress) {
        super(properties); this.type = type; this.ticksToStayPressed = ticks; this.arrowsCanPress = arrowsCanPress;
    }
}
