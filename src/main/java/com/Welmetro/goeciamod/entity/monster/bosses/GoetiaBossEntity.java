package com.Welmetro.goeciamod.entity.monster.bosses;

import com.Welmetro.goeciamod.effect.ModEffects;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.entity.monster.DemonEntity;
import com.Welmetro.goeciamod.entity.monster.Servant;

import java.util.List;

import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Boss demon whose per-tick abilities and on-hit effects depend on its DemonBossTypes value.
 */
public class GoetiaBossEntity extends DemonEntity {
    private static final int PAIN_AURA_INTERVAL = 10; // Zeit in Ticks zwischen jedem Schmerzimpuls
    private static final float PAIN_AURA_DAMAGE_PER_PULSE = 20.0f; // Schaden pro Schmerzimpuls
    private static final int ABSORPTION_DURATION = 100; // Dauer der Absorption in Ticks

    private boolean isAbsorptionAuraActive = false;
    private long absorptionAuraStartTime = 0;

    /**
     * Stays true until the first aura ends, so the Earl's absorption aura fires only once in the
     * entity's life.
     */
    private boolean absorptionAuraAvailable = true;

    private static final double POWERED_ATTACK_MULTIPLIER = 1.5;

    /**
     * The bar starts hidden and is shown only once a player is tracking the boss.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.PROGRESS);

    private DemonBossTypes demonType;

    protected GoetiaBossEntity(EntityType<? extends Monster> pEntityType, Level pLevel, DemonBossTypes demonType) {
        super(pEntityType, pLevel);
        this.demonType = demonType;
        this.bossEvent.m_8321_(false);
    }

    public static AttributeSupplier createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 150.0)
                .m_22268_(Attributes.f_22281_, 15.0)
                .m_22268_(Attributes.f_22277_, 60.0)
                .m_22268_(Attributes.f_22284_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.5)
                .m_22268_(Attributes.f_22283_, 2.0)
                .m_22268_(Attributes.f_22278_, 1.0)
                .m_22265_();
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, true));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Warden.class, true));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false,
                entity -> !(entity instanceof Monster)));
    }

    private void removeNegativeEffects() {
        if (this.m_21023_(MobEffects.f_19614_)) {
            this.m_21195_(MobEffects.f_19614_);
        }
        if (this.m_21023_(MobEffects.f_19613_)) {
            this.m_21195_(MobEffects.f_19613_);
        }
        if (this.m_21023_(MobEffects.f_19615_)) {
            this.m_21195_(MobEffects.f_19615_);
        }
        if (this.m_21023_(MobEffects.f_19597_)) {
            this.m_21195_(MobEffects.f_19597_);
        }
        if (this.m_6060_()) {
            this.m_20095_();
        }
        if (this.m_21023_(ModEffects.DEAD_OMEN.get())) {
            this.m_21195_(ModEffects.DEAD_OMEN.get());
        }

    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // DemonKnight and DemonMarquise match no case and get no tick abilities.
        switch (getDemonType()) {
            case DemonKing -> applyKingAbilities();
            case DemonDuke -> applyDukeAbilities();
            case DemonPrince -> applyPrinceAbilities();
            case DemonEarl -> applyEarlAbilities();
        }

        // Health divided by max health gives a 0 to 1 fraction, for example 75 of 150 gives 0.5.
        bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

        // Runs every tick, so the listed effects, burning and DEAD_OMEN are cleared almost as soon
        // as they land.
        removeNegativeEffects();
    }

    @Override
    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        bossEvent.m_6543_(pPlayer);
        bossEvent.m_8321_(true);
    }

    @Override
    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        bossEvent.m_6539_(pPlayer);
        // Hides the bar again when the last tracking player is gone.
        if (bossEvent.m_8324_().isEmpty()) {
            bossEvent.m_8321_(false);
        }
    }

    @Override
    public void m_6667_(DamageSource pDamageSource) {
        super.m_6667_(pDamageSource);
        bossEvent.m_7706_();
    }

    private void applyKingAbilities() {
        // Regen 1 HP every 5 seconds
        if (this.f_19797_ % 100 == 0) {
            this.m_5634_(1.0f);
        }

        // +10 Attack Damage when below 25% health, set as an absolute value over the 15 base from
        // createAttributes, which comes back above 25%
        if (this.m_21223_() < this.m_21233_() * 0.25) {
            this.m_21051_(Attributes.f_22281_).m_22100_(15.0 + 10.0);
        } else {
            this.m_21051_(Attributes.f_22281_).m_22100_(15.0);
        }

        // Summon minions when below 50% health
        if (this.m_21223_() < this.m_21233_() * 0.5 && this.f_19797_ % 200 == 0) {
            summonMinions();
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean success = super.m_7327_(target);
        if (success && target instanceof LivingEntity livingTarget) {
            // Calculate chance based on current health percentage
            double healthPercentage = this.m_21223_() / this.m_21233_();
            // At 30 of 150 health this is 0.8, an 80% chance of the effect.
            double probability = 1.0 - healthPercentage; // Increases as health decreases

            // Chance for powered attack
            boolean poweredAttack = this.f_19796_.m_188500_() < 0.3; // 30% chance for stronger attack

            // Calculate damage based on attack power
            float damage = (float) this.m_21051_(Attributes.f_22281_).m_22115_();
            if (poweredAttack) {
                // Example: 15 base attack times 1.5 gives 22.5.
                damage *= POWERED_ATTACK_MULTIPLIER;
                // Play a sound for powered attack
                this.m_9236_().m_5594_(null, m_20183_(), SoundEvents.f_11668_,
                        SoundSource.HOSTILE, 1.0f, 1.0f);
            }
            // This extra hit comes on top of the normal attack already dealt by super, so a hit
            // lands damage twice; the hurt-immunity window that attack opened is cleared first.
            livingTarget.f_19802_ = 0;
            livingTarget.m_6469_(this.m_269291_().m_269333_(this), damage);

            // Apply a type-specific effect with the health-based chance
            if (this.f_19796_.m_188500_() < probability) {
                // Knight and Marquise fall through with no effect.
                switch (getDemonType()) {
                    case DemonKing -> livingTarget.m_7292_(new MobEffectInstance(ModEffects.DEAD_OMEN.get(), 45, 1));
                    case DemonDuke -> livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80, 1));
                    case DemonPrince -> livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0));
                    case DemonEarl -> livingTarget.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1));
                }
            }
        }
        return success;
    }

    private void applyDukeAbilities() {
        // Increased speed when health drops below 50%
        if (this.m_21223_() < this.m_21233_() * 0.5) {
            // Sets an absolute value, overriding the 0.5 base speed from createAttributes.
            this.m_21051_(Attributes.f_22279_).m_22100_(0.6); // 20% speed increase when below 50% health
        } else {
            this.m_21051_(Attributes.f_22279_).m_22100_(0.5);
        }

        // Random teleportation every 15 seconds
        if (this.f_19797_ % 300 == 0) {
            teleportRandomly();
        }
    }

    private void applyEarlAbilities() {
        // Activate absorption aura only when below 25% health and if the aura is still available
        if (!isAbsorptionAuraActive && this.m_21223_() <= this.m_21233_() * 0.25 && absorptionAuraAvailable) {
            activateAbsorptionAura();
        }

        // If absorption aura is active, continuously apply pain aura
        if (isAbsorptionAuraActive && this.f_19797_ % PAIN_AURA_INTERVAL == 0) {
            applyPainAura();
        }

        // Deactivate absorption aura after a certain duration
        if (isAbsorptionAuraActive && this.m_9236_().m_46467_() - absorptionAuraStartTime >= ABSORPTION_DURATION) {
            deactivateAbsorptionAura();
        }
    }

    private void activateAbsorptionAura() {
        isAbsorptionAuraActive = true;
        absorptionAuraStartTime = this.m_9236_().m_46467_();
        this.m_9236_().m_5594_(null, this.m_20183_(), SoundEvents.f_12346_, SoundSource.HOSTILE, 1.0f, 1.0f);
    }

    private void deactivateAbsorptionAura() {
        isAbsorptionAuraActive = false;
        absorptionAuraAvailable = false;
    }

    private void applyPainAura() {
        // Apply pain damage to nearby players
        List<LivingEntity> entities = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(10.0D),
                entity -> entity instanceof Player);
        for (LivingEntity entity : entities) {
            entity.m_6469_(this.m_269291_().m_269333_(this), PAIN_AURA_DAMAGE_PER_PULSE);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // While the aura is active, every hit is ignored whatever its source.
        if (isAbsorptionAuraActive) {
            // Absorb all damage while absorption aura is active
            return false;
        }
        return super.m_6469_(source, amount);
    }

    private void applyPrinceAbilities() {
        // Apply regeneration every 5 seconds while no one has hurt it
        if (this.f_19797_ % 100 == 0 && this.m_21188_() == null) {
            this.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 0)); // Regeneration effect
        }

        // Deal damage over time to the player who last hurt it, healing only when the drain lands
        if (this.m_21188_() instanceof Player player && player.m_6469_(this.m_269291_().m_269333_(this), 1.0f)) {
            this.m_5634_(2.0f); // Regain health from life steal
        }
    }

    private void teleportRandomly() {
        // Teleport to a random position up to 8 blocks away horizontally and 4 vertically
        double newX = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 16.0;
        double newY = this.m_20186_() + (this.f_19796_.m_188500_() - 0.5) * 8.0;
        double newZ = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 16.0;
        // The boss is set down on the ground below the spot, and stays where it is when the spot is
        // inside blocks or liquid or has no ground.
        this.m_20984_(newX, newY, newZ, true);
    }

    private void summonMinions() {
        // Summon a servant at the boss position
        LivingEntity minion = new Servant(ModEntityTypes.SERVANT.get(), this.m_9236_());
        // The servant copies the boss's position, yaw and pitch.
        minion.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
        this.m_9236_().m_7967_(minion);
    }

    public DemonBossTypes getDemonType() {
        return demonType;
    }

    public void setDemonType(DemonBossTypes demonType) {
        // Changing this at runtime switches abilities on the next tick.
        this.demonType = demonType;
    }
}
