// Stand-in for Minecraft's ChestBoat: a boat that also carries a chest.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * No chest inventory here, unlike Minecraft's chest boat.
 */
public class ChestBoat extends Boat {
    public ChestBoat(EntityType<? extends Boat> entityType, Level level) { super(entityType, level); }
}
