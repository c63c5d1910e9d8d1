// Stand-in for Minecraft's VillagerTrades: the listing type a profession's trade levels hold.
package net.minecraft.world.entity.npc;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    public interface ItemListing { MerchantOffer m_213663_(Entity trader, RandomSource random); } // getOffer
}
