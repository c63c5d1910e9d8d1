// Stand-in for Minecraft's FriendlyByteBuf: a growable byte buffer with read/write indexes (no netty).
package net.minecraft.network;

import java.io.*;
import java.util.Arrays;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    private byte[] data;
    private int readerIndex, writerIndex;
    private final DataOutputStream out = new DataOutputStream(new OutputStream() {
        @Override public void write(int b) { ensure(1); data[writerIndex++] = (byte) b; }
    });
    private final DataInputStream in = new DataInputStream(new InputStream() {
        @Override public int read() { return readerIndex < writerIndex ? data[readerIndex++] & 0xFF : -1; }
    });

    public FriendlyByteBuf() { data = new byte[64]; }

    private void ensure(int n) { if (writerIndex + n > data.length) data = Arrays.copyOf(data, Math.max(data.length * 2, writerIndex + n)); }
    private static RuntimeException fail(IOException e) { return new IllegalStateException("FriendlyByteBuf: " + e.getMessage(), e); }

    public FriendlyByteBuf writeByte(int v) { try { out.writeByte(v); } catch (IOException e) { throw fail(e); } return this; }
    public FriendlyByteBuf writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }
    public FriendlyByteBuf writeInt(int v) { try { out.writeInt(v); } catch (IOException e) { throw fail(e); } return this; }
    public FriendlyByteBuf writeLong(long v) { try { out.writeLong(v); } catch (IOException e) { throw fail(e); } return this; }
    private void need(int n) { if (writerIndex - readerIndex < n) throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(" + n + ") exceeds writerIndex(" + writerIndex + ")"); }
    public byte readByte() { need(1); return data[readerIndex++]; }
    public boolean readBoolean() { return readByte() != 0; }
    public int readInt() { need(4); try { return in.readInt(); } catch (IOException e) { throw fail(e); } }
    public long readLong() { need(8); try { return in.readLong(); } catch (IOException e) { throw fail(e); } }

    public FriendlyByteBuf m_130130_(int v) { // writeVarInt
        while ((v & ~0x7F) != 0) { writeByte(v & 0x7F | 0x80); v >>>= 7; }
        return writeByte(v);
    }
    public int m_130242_() { // readVarInt
        int v = 0, shift = 0;
        byte b;
        do {
            b = readByte();
            v |= (b & 0x7F) << shift;
            if ((shift += 7) > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 0x80) != 0);
        return v;
    }
    public FriendlyByteBuf m_130064_(BlockPos p) { return writeLong(p.m_121878_()); } // writeBlockPos
    public BlockPos m_130135_() { return BlockPos.m_122022_(readLong()); } // readBlockPos

    /**
     * A 0/1 flag byte comes before the tag here. The game writes no flag: it writes a single
     * end-tag byte for null, and it reads back with a size limit that this stub lacks.
     */
    public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) { // writeNbt (flag byte, then binary NBT)
        writeBoolean(tag != null);
        if (tag != null) try { NbtIo.write(tag, out); } catch (IOException e) { throw fail(e); }
        return this;
    }
    @Nullable public CompoundTag m_130260_() { // readNbt
        if (!readBoolean()) return null;
        try { return NbtIo.read(in); } catch (IOException e) { throw fail(e); }
    }
    /**
     * The whole saved stack goes out as NBT here; the game writes the item's registry id, a count
     * byte and the share tag instead.
     */
    public FriendlyByteBuf m_130055_(ItemStack stack) { // writeItem: present flag, then the saved stack
        writeBoolean(!stack.m_41619_());
        return stack.m_41619_() ? this : m_130079_(stack.m_41739_(new CompoundTag()));
    }
    public ItemStack m_130267_() { // readItem
        if (!readBoolean()) return ItemStack.f_41583_;
        CompoundTag t = m_130260_();
        return t == null ? ItemStack.f_41583_ : ItemStack.m_41712_(t);
    }
}
