// Stand-in for Minecraft's Attributes: the vanilla attributes goeciamod and its items use.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = a("max_health", 20.0); // MAX_HEALTH
    public static final Attribute f_22277_ = a("follow_range", 32.0); // FOLLOW_RANGE
    public static final Attribute f_22278_ = a("knockback_resistance", 0.0); // KNOCKBACK_RESISTANCE
    public static final Attribute f_22279_ = a("movement_speed", 0.7); // MOVEMENT_SPEED
    public static final Attribute f_22281_ = a("attack_damage", 2.0); // ATTACK_DAMAGE
    public static final Attribute f_22282_ = a("attack_knockback", 0.0); // ATTACK_KNOCKBACK
    public static final Attribute f_22283_ = a("attack_speed", 4.0); // ATTACK_SPEED
    public static final Attribute f_22284_ = a("armor", 0.0); // ARMOR
    public static final Attribute f_22285_ = a("armor_toughness", 0.0); // ARMOR_TOUGHNESS

    private static Attribute a(String name, double def) { return new Attribute("attribute.name.generic." + name, def); }
}
