// Stand-in for Minecraft's SurfaceRules: surface rule and condition sources kept as data.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.world.level.block.state.BlockState;

public class SurfaceRules {
    /**
     * Unlike Minecraft, these rule and condition sources are plain data, with no codec and nothing
     * that applies them to blocks.
     */
    public interface RuleSource {
    }

    public interface ConditionSource {
    }

    public record StateRule(BlockState state) implements RuleSource {
    }

    public record SequenceRule(List<RuleSource> sequence) implements RuleSource {
    }

    public record TestRule(ConditionSource condition, RuleSource then) implements RuleSource {
    }

    public record WaterCondition(int offset, int surfaceDepthMultiplier) implements ConditionSource {
    }

    public static RuleSource m_189390_(BlockState state) { return new StateRule(state); } // state
    public static RuleSource m_198272_(RuleSource... rules) { return new SequenceRule(List.of(rules)); } // sequence
    public static RuleSource m_189394_(ConditionSource condition, RuleSource then) { return new TestRule(condition, then); } // ifTrue
    public static ConditionSource m_189382_(int offset, int surfaceDepthMultiplier) { return new WaterCondition(offset, surfaceDepthMultiplier); } // waterBlockCheck
}
