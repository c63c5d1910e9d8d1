// Stand-in for Minecraft's LivingEntity: attributes, health, hurt/die with Forge events, ticking effects, equipment.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<EquipmentSlot, Item> lastEquipped = new EnumMap<>(EquipmentSlot.class);
    private float health, absorption;
    protected float f_20898_; // lastHurt
    protected boolean f_20890_; // dead
    public float f_20900_, f_20902_; // xxa zza
    public boolean f_20911_; // swinging
    public InteractionHand f_20912_; // swingingArm
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand useHand = InteractionHand.MAIN_HAND;
    private int useRemaining;
    private LivingEntity lastHurtByMob;
    protected Player f_20888_; // lastHurtByPlayer

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        (supplier != null ? supplier : m_21183_().m_22265_()).values().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() { // createLivingAttributes
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // attributes and health
    public AttributeInstance m_21051_(Attribute a) { return attributes.get(a); } // getAttribute
    public double m_21133_(Attribute a) { AttributeInstance i = attributes.get(a); return i == null ? 0 : i.m_22135_(); } // getAttributeValue
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); } // getMaxHealth
    public float m_21223_() { return health; } // getHealth
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); } // setHealth
    /**
     * No Forge LivingHealEvent is posted, unlike Forge's heal, which lets handlers change or
     * cancel the amount.
     */
    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); } // heal
    public float m_6103_() { return absorption; } // getAbsorptionAmount
    public boolean m_21224_() { return health <= 0; } // isDeadOrDying
    @Override public boolean m_6084_() { return super.m_6084_() && health > 0; } // isAlive
    public MobType m_6336_() { return MobType.f_21640_; } // getMobType
    public LivingEntity m_21188_() { return lastHurtByMob; } // getLastHurtByMob
    public boolean m_6779_(LivingEntity target) { return target.m_6084_(); } // canAttack
    public boolean m_6549_(EntityType<?> type) { return true; } // canAttackType
    public int m_213860_() { return 0; } // getExperienceReward
    public boolean m_20984_(double x, double y, double z, boolean broadcast) { // randomTeleport: down onto the first ground below, refused inside blocks, liquid or with no ground
        Vec3 from = m_20182_();
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        while (pos.m_123342_() > m_9236_().m_141937_() && !m_9236_().m_8055_(pos.m_7495_()).m_280555_()) { pos = pos.m_7495_(); y--; }
        m_6021_(x, y, z);
        if (pos.m_123342_() > m_9236_().m_141937_() && m_9236_().m_45786_(this) && m_9236_().m_6425_(pos).m_76178_()) return true;
        m_6021_(from.f_82479_, from.f_82480_, from.f_82481_);
        return false;
    }

    @Override protected void m_7380_(CompoundTag tag) { tag.m_128350_("Health", health); }
    @Override protected void m_7378_(CompoundTag tag) { if (tag.m_128441_("Health")) health = tag.m_128457_("Health"); }

    @Override
    public void m_8119_() { // tick: ai step, effects tick down, the item in use counts down
        super.m_8119_();
        if (f_19802_ > 0) f_19802_--;
        detectEquipmentUpdates();
        if (m_6084_()) m_8107_();
        if (m_6084_()) tickEffects();
        // Item.onUseTick is never called while the item is in use, though Minecraft calls it each
        // tick, and no Forge use-item events are posted.
        if (!useItem.m_41619_() && --useRemaining <= 0) { // the use runs out: finishUsingItem, its result goes to the hand
            ItemStack used = useItem;
            useItem = ItemStack.f_41583_;
            m_21008_(useHand, used.m_41720_().m_5922_(used, m_9236_(), this));
        }
    }

    public void m_8107_() {} // aiStep

    // an item that left or entered a slot since the last tick takes off / puts on its attribute modifiers
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            Item now = m_6844_(slot).m_41720_(), old = lastEquipped.getOrDefault(slot, Items.f_41852_);
            if (now == old) continue;
            // Changes are found by Item identity and read from the item's default modifiers;
            // Minecraft compares whole stacks and takes the stack's own modifiers, and Forge posts
            // LivingEquipmentChangeEvent.
            old.m_7167_(slot).forEach((a, m) -> { if (attributes.get(a) != null) attributes.get(a).m_22130_(m); });
            now.m_7167_(slot).forEach((a, m) -> { if (attributes.get(a) != null) attributes.get(a).m_22125_(m); });
            lastEquipped.put(slot, now);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) { // hurt
        if (m_9236_().f_46443_ || m_213877_() || m_21224_()) return false;
        if (f_19802_ > 10) { // in the immunity window only the part above the last hit lands
            if (amount <= f_20898_) return false;
            float last = f_20898_;
            f_20898_ = amount;
            amount -= last;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
        }
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        if (source.m_7639_() instanceof Player p) f_20888_ = p;
        // There is no armor, enchantment or absorption reduction, no knockback and no
        // LivingAttackEvent or LivingHurtEvent here, unlike Forge's hurt; only LivingDamageEvent
        // runs, on the raw amount.
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        if (event.getAmount() > 0) {
            m_21153_(health - event.getAmount());
            if (m_21224_()) m_6667_(source);
        }
        return true;
    }

    public void m_6667_(DamageSource source) { // die
        if (f_20890_ || m_213877_()) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) || m_213877_()) return; // removed by a handler: no loot
        f_20890_ = true;
        if (!m_9236_().f_46443_) m_6668_(source);
        // The entity is removed at once; Minecraft keeps a dead mob through a 20-tick death
        // animation before removing it.
        if (!(this instanceof Player)) m_142687_(RemovalReason.KILLED);
    }

    protected void m_6668_(DamageSource source) { // dropAllDeathLoot
        Collection<ItemEntity> drops = new ArrayList<>();
        captureDrops(drops);
        if (m_5743_() != null) LootTable.roll(m_5743_()).forEach(this::m_19983_); // dropFromLootTable, with the global loot modifiers
        // Looting is always 0, and recentlyHit holds after any player hit ever; Minecraft counts
        // looting and limits recentlyHit to 100 ticks after a player hit.
        m_7472_(source, 0, f_20888_ != null);
        m_5907_();
        captureDrops(null);
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, drops))) drops.forEach(m_9236_()::m_7967_);
        int xp = m_213860_();
        // XP drops here at death in a single orb; Minecraft drops it after the death animation,
        // split into several orbs, and Forge posts LivingExperienceDropEvent.
        if (xp > 0 && (this instanceof Player || f_20888_ != null) && m_9236_() instanceof ServerLevel sl) ExperienceOrb.m_147082_(sl, m_20182_(), xp);
    }

    public ResourceLocation m_5743_() { return null; } // getLootTable: a Mob's, none otherwise
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {} // dropCustomDeathLoot
    protected void m_5907_() {} // dropEquipment

    // effects
    public boolean m_7292_(MobEffectInstance inst) { // addEffect: a new one, or a stronger/longer one, replaces
        MobEffectInstance old = activeEffects.get(inst.m_19544_());
        if (old != null && old.m_19564_() > inst.m_19564_()) return false;
        if (old != null && old.m_19564_() == inst.m_19564_() && old.m_19557_() >= inst.m_19557_()) return false;
        activeEffects.put(inst.m_19544_(), new MobEffectInstance(inst));
        return true;
    }
    public boolean m_21023_(MobEffect e) { return activeEffects.containsKey(e); } // hasEffect
    public MobEffectInstance m_21124_(MobEffect e) { return activeEffects.get(e); } // getEffect
    public boolean m_21195_(MobEffect e) { return activeEffects.remove(e) != null; } // removeEffect
    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); } // getActiveEffects

    protected void tickEffects() {
        for (MobEffectInstance inst : List.copyOf(activeEffects.values())) {
            if (!inst.m_19552_(this) && activeEffects.get(inst.m_19544_()) == inst) activeEffects.remove(inst.m_19544_());
        }
    }

    // equipment
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); } // getItemBySlot
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); } // setItemSlot
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); } // getMainHandItem
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); } // getOffhandItem
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(slot(hand)); } // getItemInHand
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(slot(hand), stack); } // setItemInHand
    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); useHand = hand; useRemaining = useItem.m_41720_().m_8105_(useItem); } // startUsingItem
    public void m_6674_(InteractionHand hand) { f_20911_ = true; f_20912_ = hand; } // swing
    public void m_21190_(InteractionHand hand) {} // broadcastBreakEvent
    private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }
}
