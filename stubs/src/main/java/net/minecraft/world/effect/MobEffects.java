// Stand-in for Minecraft's MobEffects: the vanilla effects goeciamod names, registered as minecraft:*.
package net.minecraft.world.effect;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

/**
 * Only fifteen vanilla effects exist here, each a plain MobEffect; Minecraft has many more.
 */
public class MobEffects {
    /**
     * Unlike Minecraft, no effect here carries attribute modifiers, so speed, slowness, strength,
     * weakness and health boost change no attribute.
     */
    public static final MobEffect f_19596_ = reg("speed", MobEffectCategory.BENEFICIAL, 0x33EBFF); // MOVEMENT_SPEED
    public static final MobEffect f_19597_ = reg("slowness", MobEffectCategory.HARMFUL, 0x8BAFE0); // MOVEMENT_SLOWDOWN
    public static final MobEffect f_19600_ = reg("strength", MobEffectCategory.BENEFICIAL, 0xFFC700); // DAMAGE_BOOST
    public static final MobEffect f_19603_ = reg("jump_boost", MobEffectCategory.BENEFICIAL, 0xFDFF84); // JUMP
    public static final MobEffect f_19607_ = reg("fire_resistance", MobEffectCategory.BENEFICIAL, 0xFF9900); // FIRE_RESISTANCE
    public static final MobEffect f_19608_ = reg("water_breathing", MobEffectCategory.BENEFICIAL, 0x98DAC0); // WATER_BREATHING
    public static final MobEffect f_19609_ = reg("invisibility", MobEffectCategory.BENEFICIAL, 0xF6F6F6); // INVISIBILITY
    public static final MobEffect f_19610_ = reg("blindness", MobEffectCategory.HARMFUL, 0x1F1F23); // BLINDNESS
    public static final MobEffect f_19611_ = reg("night_vision", MobEffectCategory.BENEFICIAL, 0xC2FF66); // NIGHT_VISION
    public static final MobEffect f_19613_ = reg("weakness", MobEffectCategory.HARMFUL, 0x484D48); // WEAKNESS
    public static final MobEffect f_19614_ = reg("poison", MobEffectCategory.HARMFUL, 0x87A363); // POISON
    public static final MobEffect f_19615_ = reg("wither", MobEffectCategory.HARMFUL, 0x736156); // WITHER
    public static final MobEffect f_19616_ = reg("health_boost", MobEffectCategory.BENEFICIAL, 0xF87D23); // HEALTH_BOOST
    public static final MobEffect f_19591_ = reg("slow_falling", MobEffectCategory.BENEFICIAL, 0xF3CFB9); // SLOW_FALLING
    public static final MobEffect f_19594_ = reg("bad_omen", MobEffectCategory.NEUTRAL, 0x0B6138); // BAD_OMEN

    private static MobEffect reg(String id, MobEffectCategory category, int color) {
        return Registry.m_122965_(BuiltInRegistries.f_256974_, id, new MobEffect(category, color));
    }
}
