// Stand-in for Minecraft's NbtIo: (gzip) binary NBT read/write, used for structure templates.
package net.minecraft.nbt;

import java.io.*;
import java.util.zip.GZIPInputStream;

public class NbtIo {
    /**
     * The wrapping streams stay open here; vanilla closes them, which closes the caller's stream
     * too.
     */
    public static CompoundTag readCompressed(InputStream in) throws IOException { // gzip NBT
        return read(new DataInputStream(new BufferedInputStream(new GZIPInputStream(in))));
    }

    public static CompoundTag read(DataInput in) throws IOException { // root must be a named compound
        byte id = in.readByte();
        if (id != Tag.f_178203_) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        return (CompoundTag) readPayload(in, id, 0);
    }
    public static void write(CompoundTag tag, DataOutput out) throws IOException {
        out.writeByte(Tag.f_178203_);
        out.writeUTF("");
        writePayload(tag, out);
    }

    private static Tag readPayload(DataInput in, byte id, int depth) throws IOException {
        // Throws IOException here; vanilla throws an unchecked exception for nesting this deep.
        if (depth > 512) throw new IOException("NBT tag too deep");
        switch (id) {
            case 1: return PrimitiveTag.ofByte(in.readByte());
            case 2: return PrimitiveTag.ofShort(in.readShort());
            case 3: return PrimitiveTag.ofInt(in.readInt());
            case 4: return PrimitiveTag.ofLong(in.readLong());
            case 5: return PrimitiveTag.ofFloat(in.readFloat());
            case 6: return PrimitiveTag.ofDouble(in.readDouble());
            case 7: { byte[] b = new byte[in.readInt()]; in.readFully(b); return new PrimitiveTag(id, b); }
            case 8: return PrimitiveTag.ofString(in.readUTF());
            case 9: {
                byte et = in.readByte();
                int n = in.readInt();
                ListTag l = new ListTag();
                for (int i = 0; i < n; i++) l.add(readPayload(in, et, depth + 1));
                return l;
            }
            case 10: {
                CompoundTag c = new CompoundTag();
                for (byte t; (t = in.readByte()) != 0; ) {
                    String k = in.readUTF();
                    c.m_128365_(k, readPayload(in, t, depth + 1));
                }
                return c;
            }
            case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return new PrimitiveTag(id, a); }
            case 12: { long[] a = new long[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readLong(); return new PrimitiveTag(id, a); }
            default: throw new IOException("Unknown NBT tag type " + id);
        }
    }

    private static void writePayload(Tag t, DataOutput out) throws IOException {
        if (t instanceof CompoundTag c) {
            for (String k : c.m_128431_()) {
                Tag v = c.m_128423_(k);
                out.writeByte(v.m_7060_());
                out.writeUTF(k);
                writePayload(v, out);
            }
            out.writeByte(0);
        } else if (t instanceof ListTag l) {
            out.writeByte(l.m_7264_());
            out.writeInt(l.size());
            for (Tag e : l) writePayload(e, out);
        } else {
            Object v = ((PrimitiveTag) t).value();
            switch (t.m_7060_()) {
                case 1 -> out.writeByte((Byte) v);
                case 2 -> out.writeShort((Short) v);
                case 3 -> out.writeInt((Integer) v);
                case 4 -> out.writeLong((Long) v);
                case 5 -> out.writeFloat((Float) v);
                case 6 -> out.writeDouble((Double) v);
                case 7 -> { out.writeInt(((byte[]) v).length); out.write((byte[]) v); }
                case 8 -> out.writeUTF((String) v);
                case 11 -> { out.writeInt(((int[]) v).length); for (int i : (int[]) v) out.writeInt(i); }
                case 12 -> { out.writeInt(((long[]) v).length); for (long i : (long[]) v) out.writeLong(i); }
                default -> throw new IOException("Cannot write tag type " + t.m_7060_());
            }
        }
    }
}
