// Stand-in for Minecraft's Boat: a wood variant, and breaking drops its item.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
    public enum Type { OAK, CHERRY }

    private Type type = Type.OAK;

    public Boat(EntityType<? extends Boat> entityType, Level level) { super(entityType, level); }

    public void m_28464_(Type t) { type = t; } // setVariant
    public Item m_38369_() { return Items.f_41852_; } // getDropItem (the mod's boats name theirs)
    @Override public boolean m_6087_() { return m_6084_(); } // isPickable

    @Override
    public boolean m_6469_(DamageSource source, float amount) { // hurt: any hit breaks it, dropping its item
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        m_19998_(m_38369_());
        m_146870_();
        return true;
    }
}
