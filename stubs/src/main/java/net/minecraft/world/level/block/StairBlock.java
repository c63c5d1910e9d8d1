// Stand-in for Minecraft's StairBlock: stairs that remember the state of their base block.
package net.minecraft.world.level.block;

import java.util.function.Supplier;
import net.minecraft.world.level.block.state.BlockState;

public class StairBlock extends Block {
    public final Supplier<BlockState> baseState;
    public StairBlock(Supplier<BlockState> baseState, Properties properties) { super(properties); this.baseState = baseState; }
}
