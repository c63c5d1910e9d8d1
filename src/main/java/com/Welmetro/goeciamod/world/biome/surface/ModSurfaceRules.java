/*
 * Builds a surface rule from static block-state rules. makeRules combines, in order, a conditional
 * GRASS_BLOCK rule guarded by the condition from m_189382_(-1, 0), then DIRT as the second entry,
 * and every state rule comes from makeStateRule.
 */
package com.Welmetro.goeciamod.world.biome.surface;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class ModSurfaceRules {
    private static final SurfaceRules.RuleSource DIRT = makeStateRule(Blocks.f_50493_);
    private static final SurfaceRules.RuleSource GRASS_BLOCK = makeStateRule(Blocks.f_50440_);
    private static final SurfaceRules.RuleSource RED_TERRACOTTA = makeStateRule(Blocks.f_50301_);
    private static final SurfaceRules.RuleSource BLUE_TERRACOTTA = makeStateRule(Blocks.f_50298_);

    public static SurfaceRules.RuleSource makeRules() {
        // Only the two integer arguments define this condition; the variable name is not checked
        // against them.
        SurfaceRules.ConditionSource isAtOrAboveWaterLevel = SurfaceRules.m_189382_(-1, 0);
        return SurfaceRules.m_198272_(
                SurfaceRules.m_189394_(isAtOrAboveWaterLevel, GRASS_BLOCK),
                DIRT
        );
    }

    /**
     * Wraps the block's state from m_49966_ in a reusable rule source, so each static field is
     * built once at class load.
     */
    private static SurfaceRules.RuleSource makeStateRule(Block block) {
        return SurfaceRules.m_189390_(block.m_49966_());
    }
}
