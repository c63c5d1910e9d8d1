// Stand-in for Forge's ForgeHooks: default attributes that mods supplied through EntityAttributeCreationEvent.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class ForgeHooks {
    static final Map<EntityType<?>, AttributeSupplier> ATTRIBUTES = new HashMap<>();

    /** Filled by the loader; the attribute defaults of modded living entity types. */
    public static Map<EntityType<?>, AttributeSupplier> getAttributesView() { return Collections.unmodifiableMap(ATTRIBUTES); }

    /** Host side: the map EntityAttributeCreationEvent writes into. */
    public static Map<EntityType<?>, AttributeSupplier> attributesForLoading() { return ATTRIBUTES; }
}
