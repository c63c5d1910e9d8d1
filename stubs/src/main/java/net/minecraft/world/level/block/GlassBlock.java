// Stand-in for Minecraft's GlassBlock: only what goeciamod calls; a see-through full block.
package net.minecraft.world.level.block;

public class GlassBlock extends Block {
    public GlassBlock(Properties properties) { super(properties); }
}
