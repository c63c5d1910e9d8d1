/*
 * Defines a grave-bound monster that hunts exactly one player, identified by an owner UUID.
 * bindGrave stores the grave id, owner and grave location, and copies the owner into synced entity
 * data so that getOwnerUuid can read it on either side. Targeting is limited by the target goal's
 * predicate, by m_6779_ and by m_6549_. On the server, m_8119_ then forces the owner as target on
 * each tick, repathing on a timer or once the owner has moved far enough. Grave fields are written
 * by m_7380_ and read back by m_7378_; the path and look timing fields are not saved.
 */
package com.Welmetro.goeciamod.entity.monster;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerDoppelgangerEntity extends Monster {
    /**
     * Synced copy of the owner, registered in m_8097_ with an empty default; getOwnerUuid checks
     * it first.
     */
    private static final EntityDataAccessor<Optional<UUID>> OWNER_UUID = SynchedEntityData.m_135353_(
            PlayerDoppelgangerEntity.class, EntityDataSerializers.f_135041_);
    /**
     * Ticks of game time between forced look updates toward the owner.
     */
    private static final int LOOK_REFRESH_INTERVAL = 5;
    /**
     * Ticks of game time after which a new path is computed even if the owner has not moved.
     */
    private static final int PATH_REFRESH_INTERVAL = 10;
    /**
     * Squared distance, so the owner has to move more than 2 blocks from the last pathed position
     * to force an early repath.
     */
    private static final double PATH_RECALC_DISTANCE_SQR = 4.0D;

    private UUID graveId;
    private UUID ownerUuid;
    private BlockPos originalGravePos = BlockPos.f_121853_;
    private ResourceKey<Level> graveDimension = Level.f_46428_;
    /**
     * Owner position at the last path computation, which shouldRepath compares against.
     */
    private double lastOwnerPathX;
    private double lastOwnerPathY;
    private double lastOwnerPathZ;
    /**
     * These tick fields start at 0 and are not saved, so after a reload the first timing checks
     * pass as soon as game time reaches the interval.
     */
    private long lastPathComputationTick;
    private long lastLookTick;

    public PlayerDoppelgangerEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 0;
    }

    public static AttributeSupplier createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22278_, 0.9D)
                .m_22265_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(OWNER_UUID, Optional.empty());
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        // Accepts only the player whose UUID equals getOwnerUuid(); while no owner is set, the
        // comparison is against null and is always false.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 0, true, false, player -> {
            return player != null && player.m_20148_().equals(this.getOwnerUuid());
        }));
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        UUID ownerVal = this.getOwnerUuid();
        // A null owner or a non-player target fails before the superclass check runs, so an
        // unbound doppelganger can attack nothing.
        if (ownerVal == null || !(target instanceof Player player)) {
            return false;
        }

        return ownerVal.equals(player.m_20148_()) && super.m_6779_(target);
    }

    @Override
    public boolean m_6549_(EntityType<?> entityType) {
        // Only a single entity type is accepted here.
        return entityType == EntityType.f_20532_;
    }

    @Override
    protected boolean m_6125_() {
        return false;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        // Drops no custom loot on death.
    }

    public void bindGrave(UUID graveId, UUID ownerUuid, BlockPos originalGravePos, ResourceKey<Level> graveDimension) {
        this.graveId = graveId;
        this.ownerUuid = ownerUuid;
        // The field and the synced value are set together: the field is what gets saved, and the
        // synced value is what tracking clients receive.
        this.f_19804_.m_135381_(OWNER_UUID, Optional.of(ownerUuid));
        this.originalGravePos = originalGravePos.m_7949_();
        this.graveDimension = graveDimension;
    }

    public void configureAttackDamage(double attackDamage) {
        if (this.m_21051_(Attributes.f_22281_) != null) {
            // Replaces the base value, overriding the 8.0 set in createAttributes; nothing happens
            // if the attribute instance is null.
            this.m_21051_(Attributes.f_22281_).m_22100_(attackDamage);
        }
    }

    public UUID getGraveId() {
        return this.graveId;
    }

    public UUID getOwnerUuid() {
        Optional<UUID> synced = this.f_19804_.m_135370_(OWNER_UUID);
        // The synced value takes priority, and the field is used only when the synced Optional is
        // empty.
        if (synced.isPresent()) {
            return synced.get();
        }
        return this.ownerUuid;
    }

    public BlockPos getOriginalGravePos() {
        return this.originalGravePos;
    }

    public ResourceKey<Level> getGraveDimension() {
        return this.graveDimension;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // UUIDs are written only when they are set, so a missing key on load is read back as null.
        if (this.graveId != null) {
            tag.m_128362_("graveId", this.graveId);
        }
        if (this.ownerUuid != null) {
            tag.m_128362_("ownerUuid", this.ownerUuid);
        }
        // The position is stored as one packed long and the dimension as its resource location
        // string.
        tag.m_128356_("originalGravePos", this.originalGravePos.m_121878_());
        tag.m_128359_("dimension", this.graveDimension.m_135782_().toString());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.graveId = tag.m_128403_("graveId") ? tag.m_128342_("graveId") : null;
        this.ownerUuid = tag.m_128403_("ownerUuid") ? tag.m_128342_("ownerUuid") : null;
        // Resyncs OWNER_UUID to the loaded owner, or empties it, so getOwnerUuid cannot return a
        // stale synced value.
        this.f_19804_.m_135381_(OWNER_UUID, this.ownerUuid != null ? Optional.of(this.ownerUuid) : Optional.empty());
        this.originalGravePos = BlockPos.m_122022_(tag.m_128454_("originalGravePos"));
        // Without a saved dimension key, the field keeps its initial default.
        if (tag.m_128441_("dimension")) {
            this.graveDimension = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(tag.m_128461_("dimension")));
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        UUID ownerVal = this.getOwnerUuid();
        // On the client, or with no owner, any current target is dropped, aggression is turned off
        // and navigation stops; the inner check skips this when there is no target.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel) || ownerVal == null) {
            if (this.m_5448_() != null) {
                this.m_21561_(false);
                this.m_21573_().m_26573_();
                this.m_6710_(null);
            }
            return;
        }

        // The owner is looked up only in this entity's own level, so an owner who is in another
        // dimension, absent or dead counts as missing and the target is cleared.
        Player owner = serverLevel.m_46003_(ownerVal);
        if (owner == null || !owner.m_6084_()) {
            this.m_21561_(false);
            this.m_6710_(null);
            this.m_21573_().m_26573_();
            return;
        }

        // The target is reassigned only when it differs, but the owner is still imposed on every
        // tick, overriding whatever the goals picked.
        if (this.m_5448_() != owner) {
            this.m_6710_(owner);
        }

        this.m_21561_(true);

        long gameTime = serverLevel.m_46467_();
        // Path calls at speed 1.2 happen at most once per 10 ticks unless the owner moves more
        // than 2 blocks: if the last path was at tick 100 and by tick 104 the owner has moved 1.5
        // on x and 1.5 on z, then 2.25 + 2.25 = 4.5 > 4.0, so it repaths at that tick.
        if (this.shouldRepath(owner, gameTime)) {
            this.m_21573_().m_5624_(owner, 1.2D);
            this.rememberOwnerPathPosition(owner, gameTime);
        }

        // Turns the look control toward the owner every 5 ticks, with 30-degree turn limits.
        if (gameTime - this.lastLookTick >= LOOK_REFRESH_INTERVAL) {
            this.m_21563_().m_24960_(owner, 30.0F, 30.0F);
            this.lastLookTick = gameTime;
        }
    }

    private boolean shouldRepath(Player owner, long gameTime) {
        // The timer is checked first, so the distance is only computed when the timer is not yet
        // due.
        if (gameTime - this.lastPathComputationTick >= PATH_REFRESH_INTERVAL) {
            return true;
        }

        double deltaX = owner.m_20185_() - this.lastOwnerPathX;
        double deltaY = owner.m_20186_() - this.lastOwnerPathY;
        double deltaZ = owner.m_20189_() - this.lastOwnerPathZ;
        double movedDistanceSqr = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;
        return movedDistanceSqr > PATH_RECALC_DISTANCE_SQR;
    }

    private void rememberOwnerPathPosition(Player owner, long gameTime) {
        // Must be called right after each path call, because shouldRepath measures the owner's
        // movement against these values.
        this.lastOwnerPathX = owner.m_20185_();
        this.lastOwnerPathY = owner.m_20186_();
        this.lastOwnerPathZ = owner.m_20189_();
        this.lastPathComputationTick = gameTime;
    }
}
