/*
 * Duskwood chest boat that keeps vanilla chest-boat storage and behaviour, forces the cherry
 * variant and links to the duskwood chest boat item.
 */
package com.Welmetro.goeciamod.entity.vehicle;

import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class DuskwoodChestBoat extends ChestBoat {

    public DuskwoodChestBoat(EntityType<? extends Boat> entityType, Level level) {
        super(entityType, level);
        this.m_28464_(Boat.Type.CHERRY);
    }

    /**
     * Uses the registered chest-boat type, then seeds the previous-position fields with the spawn
     * coordinates so the entity does not appear to slide in from elsewhere.
     */
    public DuskwoodChestBoat(Level level, double x, double y, double z) {
        this(ModEntityTypes.DUSKWOOD_CHEST_BOAT.get(), level);
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
    }

    @Override
    public Item m_38369_() {
        return ModItems.DUSKWOOD_CHEST_BOAT.get();
    }
}
