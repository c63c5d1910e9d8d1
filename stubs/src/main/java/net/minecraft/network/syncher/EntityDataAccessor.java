// Stand-in for Minecraft's EntityDataAccessor: the id and serializer of one synched data slot.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
    public int m_135015_() { return id; } // getId
    public EntityDataSerializer<T> m_135016_() { return serializer; } // getSerializer
}
