// Stand-in for Minecraft's FallingBlock: only what goeciamod calls; a gravity block (falling is not simulated).
package net.minecraft.world.level.block;

public class FallingBlock extends Block {
    public FallingBlock(Properties properties) { super(properties); }
}
