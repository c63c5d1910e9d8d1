// Stand-in for Minecraft's AbstractIllager (raider): a monster with raid hooks.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AbstractIllager extends Monster {
    protected AbstractIllager(EntityType<? extends AbstractIllager> type, Level level) { super(type, level); }

    /**
     * No-op here; abstract in Minecraft.
     */
    public void m_7895_(int wave, boolean unused) {} // applyRaidBuffs
    public SoundEvent m_7930_() { return null; } // getCelebrateSound
}
