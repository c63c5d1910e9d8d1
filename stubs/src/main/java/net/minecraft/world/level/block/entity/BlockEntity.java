// Stand-in for Minecraft's BlockEntity: type, position, level and state of a block's extra data, saved to NBT; carries Forge capabilities.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class BlockEntity extends CapabilityProvider<BlockEntity> {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_; // worldPosition
    protected Level f_58857_; // level
    protected boolean f_58859_; // remove
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(BlockEntity.class);
        this.type = type;
        this.f_58858_ = pos.m_7949_();
        this.blockState = state;
        gatherCapabilities();
    }

    public BlockEntityType<?> m_58903_() { return type; } // getType
    public BlockPos m_58899_() { return f_58858_; } // getBlockPos
    public BlockState m_58900_() { return blockState; } // getBlockState
    public void m_155250_(BlockState state) { blockState = state; } // setBlockState
    public Level m_58904_() { return f_58857_; } // getLevel
    public void m_142339_(Level level) { f_58857_ = level; } // setLevel
    public void m_6596_() { } // setChanged: nothing to mark in the stand-in
    public boolean m_58901_() { return f_58859_; } // isRemoved
    public void m_7651_() { f_58859_ = true; invalidateCaps(); } // setRemoved
    public void onLoad() { }

    /**
     * The tag is ignored here; Forge's version restores ForgeData and ForgeCaps from it.
     */
    public void m_142466_(CompoundTag tag) { } // load
    public CompoundTag m_5995_() { return new CompoundTag(); } // getUpdateTag: what a client is sent
    @Nullable public Packet<ClientGamePacketListener> m_58483_() { return null; } // getUpdatePacket
    protected void m_183515_(CompoundTag tag) { } // saveAdditional
}
