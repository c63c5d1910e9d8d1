// Stand-in for Minecraft's Entity: uuid, position, box, level, removal, persistent data, synched data, capabilities.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class Entity extends CapabilityProvider<Entity> {
    public enum RemovalReason { KILLED, DISCARDED }

    private final EntityType<?> type;
    private Level level;
    protected UUID f_19820_ = UUID.randomUUID(); // uuid
    protected final RandomSource f_19796_ = RandomSource.m_216327_(); // random
    protected final SynchedEntityData f_19804_; // entityData
    public int f_19797_; // tickCount
    public int f_19802_; // invulnerableTime: the hurt-immunity window, set to 20 by a hit
    public double f_19854_, f_19855_, f_19856_; // xo yo zo
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private RemovalReason removalReason;
    private CompoundTag persistentData;
    private Component customName;
    private boolean customNameVisible;
    private int remainingFireTicks;
    private Collection<ItemEntity> captureDrops;

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.gatherCapabilities();
    }

    protected void m_8097_() {} // defineSynchedData
    protected void m_7380_(CompoundTag tag) {} // addAdditionalSaveData
    protected void m_7378_(CompoundTag tag) {} // readAdditionalSaveData

    public CompoundTag m_20240_(CompoundTag tag) { // saveWithoutId
        tag.m_128362_("UUID", f_19820_);
        // Position is saved as separate X, Y and Z doubles, while Minecraft writes a Pos list
        // along with motion, rotation and more.
        tag.m_128347_("X", m_20185_()); tag.m_128347_("Y", m_20186_()); tag.m_128347_("Z", m_20189_());
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        tag.m_128365_("ForgeCaps", serializeCaps());
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) { // load
        if (tag.m_128403_("UUID")) f_19820_ = tag.m_128342_("UUID");
        m_6034_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"));
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
        deserializeCaps(tag.m_128469_("ForgeCaps"));
        m_7378_(tag);
    }

    /**
     * This only counts fire down; Minecraft's tick also burns an entity that is on fire and not
     * fire immune, among much else.
     */
    public void m_8119_() { // tick
        f_19797_++;
        f_19854_ = m_20185_(); f_19855_ = m_20186_(); f_19856_ = m_20189_();
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public EntityType<?> m_6095_() { return type; } // getType
    public Level m_9236_() { return level; } // level
    protected void setLevel(Level level) { this.level = level; } // host: a change of dimension
    /**
     * With no level this falls back to a fresh DamageSources; Minecraft reads them from the level
     * alone.
     */
    public DamageSources m_269291_() { return m_9236_() != null ? m_9236_().m_269111_() : new DamageSources(); } // damageSources
    public UUID m_20148_() { return f_19820_; } // getUUID
    public CompoundTag getPersistentData() { if (persistentData == null) persistentData = new CompoundTag(); return persistentData; }

    // position
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public Vec3 m_20182_() { return position; } // position
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); } // blockPosition
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); } // setPos
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); } // teleportTo
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); } // moveTo
    public void m_7678_(double x, double y, double z, float yRot, float xRot) { // moveTo with rotation
        m_6034_(x, y, z); f_19854_ = x; f_19855_ = y; f_19856_ = z; this.yRot = yRot; this.xRot = xRot;
    }
    public float m_146908_() { return yRot; } // getYRot
    public float m_146909_() { return xRot; } // getXRot
    public void m_146922_(float r) { yRot = r; } // setYRot
    public Vec3 m_20184_() { return deltaMovement; } // getDeltaMovement
    public AABB m_20191_() { // getBoundingBox
        double w = type.width / 2.0;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.height, m_20189_() + w);
    }
    public float m_20192_() { return type.height * 0.85F; } // getEyeHeight
    public double m_20188_() { return m_20186_() + m_20192_(); } // getEyeY
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); } // getEyePosition
    /**
     * The partial tick is ignored here, unlike Minecraft, which interpolates between the previous
     * and current rotation by it.
     */
    public Vec3 m_20252_(float partial) { return m_20154_(); } // getViewVector
    public Vec3 m_20154_() { // getLookAngle
        double p = Math.toRadians(xRot), y = Math.toRadians(-yRot);
        return new Vec3(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }
    public Direction m_6350_() { return Direction.m_122364_(yRot); } // getDirection
    public double m_20280_(Entity e) { return position.m_82557_(e.position); } // distanceToSqr
    public double m_20275_(double x, double y, double z) { return position.m_82557_(new Vec3(x, y, z)); } // distanceToSqr
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); } // distanceTo
    public boolean m_6087_() { return false; } // isPickable
    public float m_6143_() { return 0.0F; } // getPickRadius
    public boolean m_5833_() { return false; } // isSpectator
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; } // host: its answer to a player's right click (Player.interactOn)

    // life
    public boolean m_6084_() { return removalReason == null; } // isAlive
    public boolean m_213877_() { return removalReason != null; } // isRemoved
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); } // discard
    public void m_142687_(RemovalReason reason) { // remove: flags it and takes it out of its level
        if (removalReason != null) return;
        removalReason = reason;
        if (level != null) level.removeEntity(this);
        invalidateCaps();
    }
    public boolean m_6469_(DamageSource source, float amount) { return false; } // hurt

    // fire
    public boolean m_6060_() { return remainingFireTicks > 0; } // isOnFire
    /**
     * There is no Fire Protection reduction here; Minecraft shortens the time for a living entity
     * wearing it.
     */
    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); } // setSecondsOnFire
    public void m_20095_() { remainingFireTicks = 0; } // clearFire

    // names
    public void m_6593_(Component name) { customName = name; } // setCustomName
    public Component m_7770_() { return customName; } // getCustomName
    public void m_20340_(boolean v) { customNameVisible = v; } // setCustomNameVisible
    public Component m_7755_() { return customName != null ? customName : Component.m_237115_(type.m_20675_()); } // getName
    public Component m_5446_() { return m_7755_(); } // getDisplayName

    // tracking by players (the level calls these)
    public void m_6457_(ServerPlayer player) {} // startSeenByPlayer
    public void m_6452_(ServerPlayer player) {} // stopSeenByPlayer

    // drops: into the captured list while a death collects them, else into the level
    public ItemEntity m_19998_(ItemLike item) { return m_5552_(new ItemStack(item), 0.0F); } // spawnAtLocation
    public ItemEntity m_19983_(ItemStack stack) { return m_5552_(stack, 0.0F); } // spawnAtLocation
    public ItemEntity m_5552_(ItemStack stack, float yOffset) { // spawnAtLocation
        if (stack.m_41619_() || level == null || level.f_46443_) return null;
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
        item.m_32010_(10);
        if (captureDrops != null) captureDrops.add(item); else level.m_7967_(item);
        return item;
    }
    public Collection<ItemEntity> captureDrops(Collection<ItemEntity> value) { Collection<ItemEntity> old = captureDrops; captureDrops = value; return old; }
    public Collection<ItemEntity> captureDrops() { return captureDrops; }
}
