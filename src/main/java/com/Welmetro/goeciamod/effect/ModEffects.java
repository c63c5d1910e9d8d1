/*
 * Registers the mod's two mob effects under the goeciamod namespace through a Forge
 * DeferredRegister. Each supplier builds its effect only when the register fires, and register
 * must be given the mod event bus for either entry to exist.
 */
package com.Welmetro.goeciamod.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS=
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "goeciamod");

    public static final RegistryObject<MobEffect> DEAD_OMEN =
            MOB_EFFECTS.register("dead_omen", () -> new DeadOmen(MobEffectCategory.HARMFUL, 0x2FADCF));

    public static final RegistryObject<MobEffect> CORRUPTION_DIMINISHER =
            MOB_EFFECTS.register("corruption_diminisher", CorruptionDiminisherEffect::new);

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
