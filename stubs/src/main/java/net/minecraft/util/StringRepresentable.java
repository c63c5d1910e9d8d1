// Stand-in for Minecraft's StringRepresentable: an enum constant's serialized name.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_(); // getSerializedName
}
