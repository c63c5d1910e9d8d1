// Stand-in for Minecraft's IronBarsBlock: only what goeciamod calls; a pane/bars block.
package net.minecraft.world.level.block;

public class IronBarsBlock extends Block {
    public IronBarsBlock(Properties properties) { super(properties); }
}
