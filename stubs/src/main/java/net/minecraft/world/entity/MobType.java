// Stand-in for Minecraft's MobType: creature kinds that enchantments care about.
package net.minecraft.world.entity;

public class MobType {
    public static final MobType f_21640_ = new MobType(); // UNDEFINED
    public static final MobType f_21642_ = new MobType(); // ARTHROPOD
}
