// Stand-in for Minecraft's numeric, string and array tags: one class holding the value and its type id.
package net.minecraft.nbt;

import java.util.Arrays;
import java.util.Objects;

public final class PrimitiveTag implements Tag {
    private final byte id;
    private final Object value;

    public PrimitiveTag(byte id, Object value) { this.id = id; this.value = value; }

    public static PrimitiveTag ofByte(byte v) { return new PrimitiveTag(Tag.f_178194_, v); }
    public static PrimitiveTag ofShort(short v) { return new PrimitiveTag(Tag.f_178195_, v); }
    public static PrimitiveTag ofInt(int v) { return new PrimitiveTag(Tag.f_178196_, v); }
    public static PrimitiveTag ofLong(long v) { return new PrimitiveTag(Tag.f_178197_, v); }
    public static PrimitiveTag ofFloat(float v) { return new PrimitiveTag(Tag.f_178198_, v); }
    public static PrimitiveTag ofDouble(double v) { return new PrimitiveTag(Tag.f_178199_, v); }
    public static PrimitiveTag ofString(String v) { return new PrimitiveTag(Tag.f_178201_, v); }

    public Object value() { return value; }
    public boolean isNumeric() { return id >= Tag.f_178194_ && id <= Tag.f_178199_; }
    public Number number() { return isNumeric() ? (Number) value : 0; }

    @Override public byte m_7060_() { return id; }
    @Override public Tag m_6426_() {
        Object v = value instanceof byte[] b ? b.clone() : value instanceof int[] i ? i.clone() : value instanceof long[] l ? l.clone() : value;
        return new PrimitiveTag(id, v);
    }
    @Override public String m_7916_() {
        return value instanceof byte[] b ? Arrays.toString(b) : value instanceof int[] i ? Arrays.toString(i)
                : value instanceof long[] l ? Arrays.toString(l) : String.valueOf(value);
    }
    /**
     * Numbers print without SNBT type suffixes (1 rather than 1b) and arrays as [1, 2] rather than
     * [B;1B,2B]; the game's tags print full SNBT and escape quotes inside strings.
     */
    @Override public String toString() { return id == Tag.f_178201_ ? "\"" + value + "\"" : m_7916_(); }
    @Override public boolean equals(Object o) { return o instanceof PrimitiveTag p && p.id == id && Objects.deepEquals(p.value, value); }
    @Override public int hashCode() { return 31 * id + Arrays.deepHashCode(new Object[]{value}); }
}
