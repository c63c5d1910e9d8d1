// Stand-in for Minecraft's TieredItem: an item made of a Tier, durable by its uses.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties p) { super(p.m_41499_(tier.m_6609_())); this.tier = tier; }

    @Override public boolean m_6832_(ItemStack stack, ItemStack repair) { return tier.m_6282_().test(repair); } // isValidRepairItem
}
