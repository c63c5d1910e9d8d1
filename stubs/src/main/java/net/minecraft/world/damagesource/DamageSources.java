// Stand-in for Minecraft's DamageSources: makes the damage sources goeciamod uses.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    /**
     * Each call builds a new source; Minecraft returns one kept instance.
     */
    public DamageSource m_269264_() { return new DamageSource("generic"); } // generic
    public DamageSource m_269425_() { return new DamageSource("magic"); } // magic
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob", mob, mob); } // mobAttack
    public DamageSource m_269075_(Player player) { return new DamageSource("player", player, player); } // playerAttack
}
