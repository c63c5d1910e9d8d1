// Stand-in for Minecraft's DefaultAttributes: an entity type's attribute supplier (modded ones from Forge's map).
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> VANILLA = Map.of(EntityType.f_20532_, Player.m_36340_().m_22265_());

    public static AttributeSupplier m_22297_(EntityType<?> type) { // getSupplier
        AttributeSupplier s = ForgeHooks.getAttributesView().get(type);
        return s != null ? s : VANILLA.get(type);
    }
}
