/*
 * Handles mod-bus registration events during startup. It registers the goat_hide global loot
 * modifier codec and the life-core and corruption capability interfaces, which ModEvent looks up
 * through ModCapabilities. It also supplies the attribute sets for seven custom living entity
 * types, which need registered attributes before they can be created.
 */
package com.Welmetro.goeciamod.events;

import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.entity.monster.InsectDemon;
import com.Welmetro.goeciamod.entity.monster.NetherImp;
import com.Welmetro.goeciamod.entity.monster.PlayerDoppelgangerEntity;
import com.Welmetro.goeciamod.entity.monster.Servant;
import com.Welmetro.goeciamod.entity.monster.SwampImp;
import com.Welmetro.goeciamod.entity.monster.bosses.GoetiaBossEntity;
import com.Welmetro.goeciamod.entity.neutral.VillagerGuardian;
import com.Welmetro.goeciamod.effect.corruption.ICorruptionData;
import com.Welmetro.goeciamod.events.loot.GoeciaLootModifiers;
import com.Welmetro.goeciamod.lifeCore.ILifeCoreData;

import javax.annotation.Nonnull;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(modid = "goeciamod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBussEvent {

    @SubscribeEvent
    public static void registerModifierSerializer(@Nonnull RegisterEvent event) {
        // Loot modifier JSON files refer to this codec by the id goeciamod:goat_hide, so that id
        // and the codec must stay paired.
        event.register(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
                helper -> helper.register(
                        new ResourceLocation("goeciamod", "goat_hide"),
                        GoeciaLootModifiers.CODEC
                )
        );
    }

    /**
     * Registers the interfaces behind ModCapabilities, whose handles stay unusable until then.
     */
    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.register(ILifeCoreData.class);
        event.register(ICorruptionData.class);
    }

    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        // Each custom living entity type needs its own put here; a type added without one has no
        // registered attributes.
        event.put(ModEntityTypes.INSECT_DEMON.get(), InsectDemon.createAttributes());
        event.put(ModEntityTypes.SERVANT.get(), Servant.createAttributes());
        event.put(ModEntityTypes.NETHER_IMP.get(), NetherImp.createAttributes());
        event.put(ModEntityTypes.SWAMP_IMP.get(), SwampImp.createAttributes());
        event.put(ModEntityTypes.PLAYER_DOPPELGANGER.get(), PlayerDoppelgangerEntity.createAttributes());
        event.put(ModEntityTypes.VILLAGER_GUARDIAN.get(), VillagerGuardian.createAttributes());
        event.put(ModEntityTypes.FURFUR_BOSS.get(), GoetiaBossEntity.createAttributes());
    }
}
