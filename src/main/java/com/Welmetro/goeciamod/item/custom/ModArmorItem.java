package com.Welmetro.goeciamod.item.custom;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Armor of the metal sets. Wearing all four pieces of one material keeps Resistance I on the
 * player. Every worn piece ticks, so a per-player guard lets the set check run once per game tick.
 */
public class ModArmorItem extends ArmorItem {
    private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
    // Refreshed when fewer than 20 ticks remain, so the effect never runs out while the set is worn.
    private static final int EFFECT_DURATION = 200;
    private static final int REFRESH_BELOW = 20;

    /**
     * Game tick of the last set check per player UUID.
     */
    private static final Map<UUID, Long> LAST_CHECK_TICK = new ConcurrentHashMap<>();

    public ModArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties) {
        super(material, type, properties);
    }

    /**
     * Drops the player's guard entry; called on clone and logout.
     */
    public static void clearTickGuard(UUID playerId) {
        LAST_CHECK_TICK.remove(playerId);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean selected) {
        // Only the worn piece counts, and only on the server.
        if (level.f_46443_ || !(entity instanceof Player player) || player.m_6844_(m_40402_()) != stack) {
            return;
        }

        long now = level.m_46467_();
        Long last = LAST_CHECK_TICK.put(player.m_20148_(), now);
        if (last != null && last == now) {
            return;
        }

        if (!hasFullSet(player)) {
            return;
        }

        MobEffectInstance current = player.m_21124_(MobEffects.f_19606_);
        if (current == null || current.m_19557_() < REFRESH_BELOW) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, EFFECT_DURATION, 0));
        }
    }

    /**
     * True when all four armor slots hold ModArmorItems of this item's material.
     */
    private boolean hasFullSet(Player player) {
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            if (!(player.m_6844_(slot).m_41720_() instanceof ModArmorItem piece) || piece.m_40401_() != this.m_40401_()) {
                return false;
            }
        }
        return true;
    }
}
