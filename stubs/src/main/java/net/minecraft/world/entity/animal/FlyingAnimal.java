// Stand-in for Minecraft's FlyingAnimal: tells whether the mob is flying.
package net.minecraft.world.entity.animal;

public interface FlyingAnimal {
    boolean m_29443_(); // isFlying
}
