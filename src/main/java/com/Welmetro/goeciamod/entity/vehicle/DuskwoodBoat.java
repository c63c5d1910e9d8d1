/*
 * Duskwood boat that keeps all vanilla boat behaviour, forces the cherry variant and ties itself
 * to the mod's duskwood boat item.
 */
package com.Welmetro.goeciamod.entity.vehicle;

import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class DuskwoodBoat extends Boat {

    public DuskwoodBoat(EntityType<? extends Boat> entityType, Level level) {
        super(entityType, level);
        this.m_28464_(Boat.Type.CHERRY);
    }

    /**
     * Placement constructor: it goes through the registered entity type, then writes the spawn
     * point into both the current and the previous position so the first movement does not
     * interpolate from a stale spot.
     */
    public DuskwoodBoat(Level level, double x, double y, double z) {
        this(ModEntityTypes.DUSKWOOD_BOAT.get(), level);
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
    }

    @Override
    public Item m_38369_() {
        return ModItems.DUSKWOOD_BOAT.get();
    }
}
