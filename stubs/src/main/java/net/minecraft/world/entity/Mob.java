// Stand-in for Minecraft's Mob: recorded goals, a target, drop chances, navigation/look records, melee by ATTACK_DAMAGE.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(); // goalSelector
    public final GoalSelector f_21346_ = new GoalSelector(); // targetSelector
    protected int f_21364_; // xpReward
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl(this);
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { // createMobAttributes
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() {} // registerGoals
    public PathNavigation m_21573_() { return navigation; } // getNavigation
    public LookControl m_21563_() { return lookControl; } // getLookControl
    public LivingEntity m_5448_() { return target; } // getTarget
    public void m_6710_(LivingEntity t) { target = t; } // setTarget
    public void m_21561_(boolean v) { aggressive = v; } // setAggressive
    public boolean m_21531_() { return false; } // canPickUpLoot
    public boolean m_7243_(ItemStack stack) { return false; } // wantsToPickUp
    public boolean m_7252_(ItemStack stack) { return true; } // canHoldItem
    protected void m_7581_(ItemEntity item) {} // pickUpItem
    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); } // setDropChance
    public float dropChance(EquipmentSlot slot) { return dropChances.getOrDefault(slot, 0.085F); }
    @Override public ResourceLocation m_5743_() { return m_7582_(); } // getLootTable
    protected ResourceLocation m_7582_() { ResourceLocation k = m_6095_().key(); return new ResourceLocation(k.m_135827_(), "entities/" + k.m_135815_()); } // getDefaultLootTable
    protected boolean m_6125_() { return true; } // shouldDespawnInPeaceful
    @Override public int m_213860_() { return f_21364_; } // getExperienceReward

    /**
     * This deals only the ATTACK_DAMAGE attribute; Minecraft adds the enchantment bonus, knockback
     * and Fire Aspect.
     */
    public boolean m_7327_(Entity target) { // doHurtTarget
        return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) { // equipment drops by chance (> 1 means always)
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            float chance = dropChance(slot);
            if (!stack.m_41619_() && chance > 0 && (chance > 1 || recentlyHit && f_19796_.m_188501_() < chance)) {
                m_19983_(stack);
                m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }
}
