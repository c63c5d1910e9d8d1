package com.Welmetro.goeciamod.item.custom;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Armor of the five metal sets. Every worn piece ticks; a per-player guard notes the game tick in
 * which that player's worn pieces last ticked. ModEvent clears it on clone and logout.
 */
public class ModArmorItem extends ArmorItem {
    /**
     * Game tick of the last worn-piece tick per player UUID.
     */
    private static final Map<UUID, Long> LAST_CHECK_TICK = new ConcurrentHashMap<>();

    public ModArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties) {
        super(material, type, properties);
    }

    /**
     * Drops the player's guard entry; called on clone and logout.
     */
    public static void clearTickGuard(UUID playerId) {
        // Without this the map keeps an entry for every player who has ever worn a piece.
        LAST_CHECK_TICK.remove(playerId);
    }

    /**
     * Runs for every inventory slot holding this item; the identity check below means only the
     * stack actually worn counts, not an equal copy.
     */
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean selected) {
        // Only the worn piece counts, and only on the server.
        if (!level.f_46443_ && entity instanceof Player player && player.m_6844_(m_40402_()) == stack) {
            // Overwritten each tick, so with four worn pieces the same tick value is written up to
            // four times.
            LAST_CHECK_TICK.put(player.m_20148_(), level.m_46467_());
        }
    }
}
