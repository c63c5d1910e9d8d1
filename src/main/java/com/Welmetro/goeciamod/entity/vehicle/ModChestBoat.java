/*
 * Magical chest boat built on the vanilla chest boat, with the cherry variant forced and the
 * magical chest boat item as its linked item.
 */
package com.Welmetro.goeciamod.entity.vehicle;

import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class ModChestBoat extends ChestBoat {

    public ModChestBoat(EntityType<? extends Boat> entityType, Level level) {
        super(entityType, level);
        this.m_28464_(Boat.Type.CHERRY);
    }

    /**
     * Spawn constructor: the registered type is resolved first, then the current and previous
     * positions both start at x, y, z.
     */
    public ModChestBoat(Level level, double x, double y, double z) {
        this(ModEntityTypes.MAGICAL_CHEST_BOAT.get(), level);
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
    }

    @Override
    public Item m_38369_() {
        return ModItems.MAGICAL_CHEST_BOAT.get();
    }
}
