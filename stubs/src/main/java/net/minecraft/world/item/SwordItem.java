// Stand-in for Minecraft's SwordItem: damage = base + tier bonus, given as main-hand attribute modifiers.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * The game's sword also wears on hits and mining; this class adds neither.
 */
public class SwordItem extends TieredItem {
    private final float attackDamage;
    private final float attackSpeed;

    public SwordItem(Tier tier, int damage, float speed, Properties p) {
        super(tier, p);
        this.attackDamage = damage + tier.m_6631_();
        this.attackSpeed = speed;
    }

    @Override public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? DiggerItem.weaponModifiers(attackDamage, attackSpeed) : ImmutableMultimap.of();
    }
}
