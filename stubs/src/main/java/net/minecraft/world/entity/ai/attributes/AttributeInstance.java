// Stand-in for Minecraft's AttributeInstance: a base value plus modifiers, combined into the value.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

    public Attribute m_22099_() { return attribute; } // getAttribute
    public double m_22115_() { return baseValue; } // getBaseValue
    public void m_22100_(double v) { baseValue = v; } // setBaseValue
    public Collection<AttributeModifier> m_22122_() { return modifiers.values(); } // getModifiers
    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); } // getModifier
    public boolean m_22109_(AttributeModifier m) { return modifiers.containsKey(m.m_22209_()); } // hasModifier
    public void m_22125_(AttributeModifier m) { modifiers.put(m.m_22209_(), m); } // addTransientModifier
    public void m_22118_(AttributeModifier m) { m_22125_(m); } // addPermanentModifier
    public void m_22130_(AttributeModifier m) { modifiers.remove(m.m_22209_()); } // removeModifier
    public void m_22120_(UUID id) { modifiers.remove(id); } // removeModifier(UUID)

    public double m_22135_() { // getValue: (base + add) * (1 + sum base-mult), then each total-mult
        double add = baseValue, mulBase = 0, total = 1;
        for (AttributeModifier m : modifiers.values()) {
            switch (m.m_22217_()) {
                case ADDITION -> add += m.m_22218_();
                case MULTIPLY_BASE -> mulBase += m.m_22218_();
                case MULTIPLY_TOTAL -> total *= 1 + m.m_22218_();
            }
        }
        return add * (1 + mulBase) * total;
    }
}
