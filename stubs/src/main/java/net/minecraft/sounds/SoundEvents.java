// Stand-in for Minecraft's SoundEvents: the vanilla sounds goeciamod plays (ids are the stand-in's choice).
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares only these ten sounds, where Minecraft's class declares many more.
 */
public class SoundEvents {
    public static final SoundEvent f_11668_ = reg("entity.ender_dragon.growl");
    public static final SoundEvent f_11677_ = reg("item.armor.equip_iron");
    public static final SoundEvent f_11769_ = reg("item.bucket.empty");
    public static final SoundEvent f_11860_ = reg("entity.evoker.prepare_summon");
    public static final SoundEvent f_11871_ = reg("item.bottle.fill");
    public static final SoundEvent f_11936_ = reg("block.fire.ambient");
    public static final SoundEvent f_11942_ = reg("item.flintandsteel.use");
    public static final SoundEvent f_12346_ = reg("entity.wither.spawn");
    public static final SoundEvent f_12566_ = reg("entity.villager.work_cleric");
    public static final SoundEvent f_215781_ = reg("block.sculk_shrieker.shriek");

    private static SoundEvent reg(String path) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        return BuiltInRegistries.SOUND_EVENT.register(id, SoundEvent.m_262824_(id));
    }
}
