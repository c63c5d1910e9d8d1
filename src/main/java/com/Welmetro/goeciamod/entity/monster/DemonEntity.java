package com.Welmetro.goeciamod.entity.monster;

import com.Welmetro.goeciamod.effect.corruption.ICorruptionData;
import com.Welmetro.goeciamod.world.modCapabilities.ModCapabilities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Base for demonic mobs. Subclasses override the corruption hooks to change kill reward and bonus
 * damage.
 */
public class DemonEntity extends Monster {

    protected DemonEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public boolean isDemonic() {
        return true;
    }

    public int corruptionOnKill() {
        return 1;
    }

    public float extraDamagePerCorruptionPoint() {
        return 0.05F;
    }

    /**
     * Walk animation check for GeckoLib animations.
     * Checks for any movement (including slow pathfinding movement, not just high-speed sprinting).
     * This allows proper handling of slow pathfinding movement for smooth walk animations.
     */
    protected boolean shouldPlayWalkAnimation() {
        // Only horizontal velocity counts, so falling or bobbing in place does not start the walk
        // cycle.
        Vec3 velocity = this.m_20184_();
        double horizontalSpeedSq = velocity.f_82479_ * velocity.f_82479_ + velocity.f_82481_ * velocity.f_82481_;
        
        // Low threshold to catch slow pathfinding movement
        // This makes walk animations play whenever the mob is actually pathfinding
        return horizontalSpeedSq > 1.0E-5D || 
               Math.abs(this.f_20900_) > 0.001F || 
               Math.abs(this.f_20902_) > 0.001F || 
               !this.m_21573_().m_26571_();
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean result = super.m_7327_(target);
        // Bonus damage is applied only after a landed hit, only on the server, and only to
        // players.
        if (!result || this.m_9236_().m_5776_() || !(target instanceof Player player)) {
            return result;
        }

        // A player without the corruption capability counts as level 0 and takes no bonus.
        int corruptionLevel = player.getCapability(ModCapabilities.CORRUPTION)
                .map(ICorruptionData::get)
                .orElse(0);

        // For example, corruption 20 at 0.05 per point gives 1.0 extra damage; at 0.15 per point
        // it gives 3.0.
        float bonus = corruptionLevel * extraDamagePerCorruptionPoint();
        if (bonus > 0.0F) {
            // This is a separate damage call after the melee hit, so it goes through the target's
            // damage handling a second time; the hurt-immunity window that hit opened is cleared
            // first, or the bonus would be discarded.
            player.f_19802_ = 0;
            player.m_6469_(this.m_269291_().m_269333_(this), bonus);
        }

        return result;
    }
}
