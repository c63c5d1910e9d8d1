// Stand-in for Minecraft's SlotAccess: read/write access to one stack (e.g. the carried cursor stack).
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    ItemStack m_142196_(); // get
    boolean m_142104_(ItemStack stack); // set
}
