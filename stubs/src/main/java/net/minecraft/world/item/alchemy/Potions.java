// Stand-in for Minecraft's Potions: the vanilla potions goeciamod names, registered under minecraft ids.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Potions {
    public static final Potion f_43598_ = register("empty", new Potion()); // EMPTY
    public static final Potion f_43599_ = register("water", new Potion()); // WATER
    /**
     * The game gives this potion the name poison; this stub's Potion has none.
     */
    public static final Potion f_43585_ = register("long_poison", new Potion(new MobEffectInstance(MobEffects.f_19614_, 1800, 0))); // LONG_POISON

    private static Potion register(String id, Potion p) {
        return Registry.m_122961_(BuiltInRegistries.f_256980_, new ResourceLocation("minecraft", id), p);
    }
}
