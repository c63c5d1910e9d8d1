// Stand-in for Minecraft's LevelReader: block reads plus biome, heightmap and collision answers.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public interface LevelReader extends BlockGetter {
    Holder<Biome> m_204166_(BlockPos pos); // getBiome
    int m_6924_(Heightmap.Types type, int x, int z); // getHeight: one above the highest non-air block
    boolean m_45756_(Entity entity, AABB box); // noCollision
    RegistryAccess m_9598_(); // registryAccess

    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); } // isEmptyBlock
    default BlockPos m_5452_(Heightmap.Types type, BlockPos pos) { return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_()); } // getHeightmapPos
    default boolean m_45786_(Entity entity) { return m_45756_(entity, entity.m_20191_()); } // noCollision(entity)
}
