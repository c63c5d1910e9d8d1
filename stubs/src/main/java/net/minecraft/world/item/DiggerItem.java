// Stand-in for Minecraft's DiggerItem: a tiered tool with attack damage/speed modifiers (no mining logic).
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Unlike Minecraft's DiggerItem, nothing here costs durability when the item hits a mob or breaks
 * a block.
 */
public class DiggerItem extends TieredItem {
    static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    static final UUID BASE_ATTACK_SPEED_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final float attackDamage;
    private final float attackSpeed;

    public DiggerItem(float damage, float speed, Tier tier, Properties p) {
        super(tier, p);
        this.attackDamage = damage + tier.m_6631_();
        this.attackSpeed = speed;
    }

    @Override public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? weaponModifiers(attackDamage, attackSpeed) : ImmutableMultimap.of();
    }

    static Multimap<Attribute, AttributeModifier> weaponModifiers(float damage, float speed) {
        return ImmutableMultimap.of(
                Attributes.f_22281_, new AttributeModifier(BASE_ATTACK_DAMAGE_UUID, "Weapon modifier", damage, AttributeModifier.Operation.ADDITION),
                Attributes.f_22283_, new AttributeModifier(BASE_ATTACK_SPEED_UUID, "Weapon modifier", speed, AttributeModifier.Operation.ADDITION));
    }
}
