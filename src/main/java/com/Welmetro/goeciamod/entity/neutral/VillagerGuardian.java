package com.Welmetro.goeciamod.entity.neutral;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Illager-based guard that fights monsters and strikes back at whoever last hurt it, rallying
 * nearby guardians.
 */
public class VillagerGuardian extends AbstractIllager {

        public VillagerGuardian(EntityType<? extends AbstractIllager> pEntityType, Level pLevel) {
                super(pEntityType, pLevel);
        }

    @Override
    protected void m_8099_() {
        // Goals existentes
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));

// Nuevos goals de ataque
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(VillagerGuardian.class));
// Atacar aldeanos que le hayan herido
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<Villager>(this, Villager.class, false) {
            @Override
            public boolean m_8036_() {
                // Villagers are only targeted when a villager was the last entity to hurt this
                // guardian.
                return super.m_8036_() && VillagerGuardian.this.m_21188_() instanceof Villager;
            }
        });
// Atacar monstruos
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Monster>(this, Monster.class, 10, true, false,
                entity -> !(entity instanceof VillagerGuardian)) {
            @Override
            public boolean m_8036_() {
                // No ataca a otros guardianes
                return super.m_8036_() && !(this.f_26050_ instanceof VillagerGuardian);
            }
        });
// Atacar golems de hierro que le hayan herido
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<IronGolem>(this, IronGolem.class, false) {
            @Override
            public boolean m_8036_() {
                // Iron golems are only targeted after one has hurt this guardian.
                return super.m_8036_() && VillagerGuardian.this.m_21188_() instanceof IronGolem;
            }
        });
// Atacar a quien le haya herido
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, false) {
            @Override
            public boolean m_8036_() {
                LivingEntity attacker = VillagerGuardian.this.m_21188_(); // Último que le hirió
                // Another guardian is never taken as a target, even after friendly fire.
                return super.m_8036_() && attacker != null && !(attacker instanceof VillagerGuardian);
            }

            @Override
            public void m_8056_() {
                LivingEntity attacker = VillagerGuardian.this.m_21188_(); // Último que le hirió
                // Every guardian within 20 blocks is given the same target, and this goal pursues
                // the attacker too rather than the nearest living entity it found.
                if (attacker != null) {
                    this.f_26050_ = attacker;
                    // Alerta a los guardianes cercanos
                    VillagerGuardian.this.m_9236_()
                            .m_45976_(VillagerGuardian.class, VillagerGuardian.this.m_20191_().m_82400_(20.0D))
                            .forEach(guardian -> guardian.m_6710_(attacker));
                }
                super.m_8056_();
            }

        });
    }

    /**
     * Base stats: 50 health, 0.35 speed, 7 attack damage and 2 armor.
     */
    public static AttributeSupplier createAttributes() {
        return Mob.m_21552_()
                //Le damos ptos de vida
                .m_22268_(Attributes.f_22276_, 50.0D)
                //Le damos velocidad de movimiento
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22281_, 7.0D) // Daño de ataque
                .m_22268_(Attributes.f_22284_, 2.0D)

                .m_22265_();
    }

    /**
     * Raid wave gear is ignored, so this guardian spawns with no raid equipment.
     */
    @Override
    public void m_7895_(int pWave, boolean pUnusedFalse) {
        // Sin efecto
    }


    @Override
    public SoundEvent m_7930_() {
        // No celebration sound is played.
        return null;
    }
}
