// Stand-in for Minecraft's Attribute: a named stat with a default value.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final String descriptionId;
    private final double defaultValue;

    public Attribute(String descriptionId, double defaultValue) { this.descriptionId = descriptionId; this.defaultValue = defaultValue; }

    public double m_22082_() { return defaultValue; } // getDefaultValue
    public String m_22087_() { return descriptionId; } // getDescriptionId
    @Override public String toString() { return descriptionId; }
}
