// Stand-in for Minecraft's Tag: an NBT value with its type id.
package net.minecraft.nbt;

public interface Tag {
    byte f_178194_ = 1, f_178195_ = 2, f_178196_ = 3, f_178197_ = 4, f_178198_ = 5, f_178199_ = 6; // BYTE SHORT INT LONG FLOAT DOUBLE
    byte f_178201_ = 8, f_178202_ = 9, f_178203_ = 10, f_178204_ = 11, f_178206_ = 99; // STRING LIST COMPOUND INT_ARRAY ANY_NUMERIC

    byte m_7060_(); // getId
    Tag m_6426_(); // copy
    String m_7916_(); // getAsString
}
