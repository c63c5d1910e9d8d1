// Stand-in for Minecraft's OreConfiguration: targets (rule test + ore state) and vein size, as given.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public record OreConfiguration(List<TargetBlockState> targetStates, int size) implements FeatureConfiguration {
    public static TargetBlockState m_161021_(RuleTest target, BlockState state) { return new TargetBlockState(target, state); } // target

    public record TargetBlockState(RuleTest target, BlockState state) {
    }
}
