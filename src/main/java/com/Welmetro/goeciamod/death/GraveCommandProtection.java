/*
 * Decides whether a single block write or a whole region would touch a block linked to saved grave
 * data; both checks return false when the grave command protection config flag is off.
 */
package com.Welmetro.goeciamod.death;

import com.Welmetro.goeciamod.config.ModConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public final class GraveCommandProtection {
    private GraveCommandProtection() {
    }

    public static boolean shouldBlockReplacement(Level level, BlockPos pos, BlockState newState) {
        if (!ModConfig.ENABLE_GRAVE_COMMAND_PROTECTION.get()) {
            return false;
        }

        // Client-side levels are never blocked, and this return also keeps the ServerLevel cast
        // below from failing.
        if (level.m_5776_()) {
            return false;
        }

        // Only a change to a different block is refused, so a new state of the same block at a
        // grave position still passes.
        return GraveUtils.getLinkedData((ServerLevel) level, pos).isPresent()
                && !newState.m_60713_(level.m_8055_(pos).m_60734_());
    }

    public static boolean containsProtectedGrave(ServerLevel level, BoundingBox box) {
        if (!ModConfig.ENABLE_GRAVE_COMMAND_PROTECTION.get()) {
            return false;
        }

        // Bounds are inclusive and every position is looked up, so a 10x10x10 box costs up to 1000
        // lookups; the first linked position ends the scan.
        for (int x = box.m_162395_(); x <= box.m_162399_(); x++) {
            for (int y = box.m_162396_(); y <= box.m_162400_(); y++) {
                for (int z = box.m_162398_(); z <= box.m_162401_(); z++) {
                    if (GraveUtils.getLinkedData(level, new BlockPos(x, y, z)).isPresent()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
