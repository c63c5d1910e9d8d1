// Stand-in for Minecraft's SlabBlock: only what goeciamod calls; a slab.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) { super(properties); }
}
