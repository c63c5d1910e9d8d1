/*
 * Magical boat that reuses vanilla boat logic, with the cherry variant set in every construction
 * path and the magical boat item as its linked item.
 */
package com.Welmetro.goeciamod.entity.vehicle;

import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ModBoat extends Boat {

    public ModBoat(EntityType<? extends Boat> entityType, Level level) {
        super(entityType, level);
        this.m_28464_(Boat.Type.CHERRY);
    }

    /**
     * Creates the boat through the registered magical boat type and puts both the current and the
     * previous position at the given point.
     */
    public ModBoat(Level level, double x, double y, double z) {
        this(ModEntityTypes.MAGICAL_BOAT.get(), level);
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
    }

    @Override
    public Item m_38369_() {
        return ModItems.MAGICAL_BOAT.get();
    }
}
