// Stand-in for Minecraft's LevelAccessor: block/entity writes, scheduled ticks, sounds and events.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public interface LevelAccessor extends LevelReader {
    boolean m_7731_(BlockPos pos, BlockState state, int flags); // setBlock
    boolean m_7471_(BlockPos pos, boolean isMoving); // removeBlock
    boolean m_7967_(Entity entity); // addFreshEntity
    void m_186460_(BlockPos pos, Block block, int delay); // scheduleTick
    void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch); // playSound
    void m_46796_(int type, BlockPos pos, int data); // levelEvent
    void m_220400_(@Nullable Entity entity, GameEvent event, Vec3 pos); // gameEvent
    RandomSource m_213780_(); // getRandom
    @Nullable MinecraftServer m_7654_(); // getServer
    boolean m_5776_(); // isClientSide

    default void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) { m_220400_(entity, event, Vec3.m_82512_(pos)); } // gameEvent
}
