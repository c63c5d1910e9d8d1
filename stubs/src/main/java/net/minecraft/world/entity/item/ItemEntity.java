// Stand-in for Minecraft's ItemEntity: an item stack lying in the level, with thrower and pickup delay.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private ItemStack item = ItemStack.f_41583_;
    private UUID thrower;
    private int pickupDelay;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        item = stack;
    }

    public ItemStack m_32055_() { return item; } // getItem
    public void m_32052_(UUID id) { thrower = id; } // setThrower
    public Entity m_19749_() { return thrower == null || m_9236_() == null ? null : m_9236_().m_46003_(thrower); } // getOwner
    public void m_32010_(int ticks) { pickupDelay = ticks; } // setPickUpDelay

    /**
     * Unlike Minecraft's, there is no motion, merging or age here, so items never despawn.
     */
    @Override public void m_8119_() { // tick: pickup delay counts down; an emptied stack goes away
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
        if (item.m_41619_()) m_146870_();
    }

    @Override protected void m_7380_(CompoundTag tag) {
        tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
        tag.m_128376_("PickupDelay", (short) pickupDelay);
        if (thrower != null) tag.m_128362_("Thrower", thrower);
    }

    @Override protected void m_7378_(CompoundTag tag) {
        // Minecraft also saves health, age and owner, and discards an item that loads empty.
        item = ItemStack.m_41712_(tag.m_128469_("Item"));
        pickupDelay = tag.m_128448_("PickupDelay");
        thrower = tag.m_128403_("Thrower") ? tag.m_128342_("Thrower") : null;
    }
}
