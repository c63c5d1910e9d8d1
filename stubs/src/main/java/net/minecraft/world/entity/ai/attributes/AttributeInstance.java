// Stand-in for Minecraft's AttributeInstance: a base value plus modifiers, combined into the value.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

    public double m_22115_() { return baseValue; } // getBaseValue
    public void m_22100_(double v) { baseValue = v; } // setBaseValue
    /**
     * Here a modifier with the same id replaces the old one; Minecraft throws if that id is
     * already applied.
     */
    public void m_22125_(AttributeModifier m) { modifiers.put(m.m_22209_(), m); } // addTransientModifier
    public void m_22130_(AttributeModifier m) { modifiers.remove(m.m_22209_()); } // removeModifier

    public double m_22135_() { // getValue: (base + add) * (1 + sum base-mult), then each total-mult
        double add = baseValue, mulBase = 0, total = 1;
        for (AttributeModifier m : modifiers.values()) {
            switch (m.m_22217_()) {
                case ADDITION -> add += m.m_22218_();
                case MULTIPLY_BASE -> mulBase += m.m_22218_();
                case MULTIPLY_TOTAL -> total *= 1 + m.m_22218_();
            }
        }
        // There is no clamp to the attribute's range here, unlike Minecraft.
        return add * (1 + mulBase) * total;
    }
}
