// Stand-in for Minecraft's CompoundTag: a string-keyed map of tags with typed getters/putters.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    /**
     * Keys keep insertion order here, so m_128431_, toString and NbtIo.write see them in the order
     * they were put; vanilla backs the tag with a HashMap, whose order is unspecified.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {}

    @Override public byte m_7060_() { return Tag.f_178203_; }
    @Override public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v.m_6426_()));
        return c;
    }
    @Override public String m_7916_() { return toString(); }

    public Set<String> m_128431_() { return tags.keySet(); } // getAllKeys
    public boolean m_128456_() { return tags.isEmpty(); } // isEmpty
    /**
     * This stub stores a null value as given, unlike vanilla, which throws an
     * IllegalArgumentException when put is handed a null tag.
     */
    @Nullable public Tag m_128365_(String k, Tag t) { return tags.put(k, t); } // put
    @Nullable public Tag m_128423_(String k) { return tags.get(k); } // get
    public byte m_128435_(String k) { Tag t = tags.get(k); return t == null ? 0 : t.m_7060_(); } // getTagType
    public boolean m_128441_(String k) { return tags.containsKey(k); } // contains
    public boolean m_128425_(String k, int type) { // contains(key, type); 99 = any number
        int id = m_128435_(k);
        return id == type || type == Tag.f_178206_ && id >= Tag.f_178194_ && id <= Tag.f_178199_;
    }
    public void m_128473_(String k) { tags.remove(k); } // remove

    public void m_128344_(String k, byte v) { tags.put(k, PrimitiveTag.ofByte(v)); } // putByte
    public void m_128376_(String k, short v) { tags.put(k, PrimitiveTag.ofShort(v)); } // putShort
    public void m_128405_(String k, int v) { tags.put(k, PrimitiveTag.ofInt(v)); } // putInt
    public void m_128356_(String k, long v) { tags.put(k, PrimitiveTag.ofLong(v)); } // putLong
    public void m_128350_(String k, float v) { tags.put(k, PrimitiveTag.ofFloat(v)); } // putFloat
    public void m_128347_(String k, double v) { tags.put(k, PrimitiveTag.ofDouble(v)); } // putDouble
    public void m_128359_(String k, String v) { tags.put(k, PrimitiveTag.ofString(v)); } // putString
    public void m_128379_(String k, boolean v) { m_128344_(k, (byte) (v ? 1 : 0)); } // putBoolean
    public void m_128385_(String k, int[] v) { tags.put(k, new PrimitiveTag(Tag.f_178204_, v)); } // putIntArray
    public void m_128362_(String k, UUID id) { // putUUID: 4-int array
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        m_128385_(k, new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l});
    }

    private Number num(String k) { return tags.get(k) instanceof PrimitiveTag p ? p.number() : 0; }
    public byte m_128445_(String k) { return num(k).byteValue(); } // getByte
    public short m_128448_(String k) { return num(k).shortValue(); } // getShort
    public int m_128451_(String k) { return num(k).intValue(); } // getInt
    public long m_128454_(String k) { return num(k).longValue(); } // getLong
    public float m_128457_(String k) { return num(k).floatValue(); } // getFloat
    public double m_128459_(String k) { return num(k).doubleValue(); } // getDouble
    public boolean m_128471_(String k) { return m_128445_(k) != 0; } // getBoolean
    public String m_128461_(String k) { return m_128425_(k, Tag.f_178201_) ? (String) ((PrimitiveTag) tags.get(k)).value() : ""; } // getString
    public int[] m_128465_(String k) { return m_128425_(k, Tag.f_178204_) ? (int[]) ((PrimitiveTag) tags.get(k)).value() : new int[0]; } // getIntArray
    public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); } // getCompound
    public ListTag m_128437_(String k, int type) { // getList: empty when absent or of another element type
        return tags.get(k) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type) ? l : new ListTag();
    }
    public boolean m_128403_(String k) { return m_128425_(k, Tag.f_178204_) && m_128465_(k).length == 4; } // hasUUID
    public UUID m_128342_(String k) { // getUUID
        int[] a = m_128465_(k);
        if (a.length != 4) throw new IllegalArgumentException("No UUID under " + k);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        tags.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}
