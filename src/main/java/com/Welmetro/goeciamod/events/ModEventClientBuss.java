/*
 * Tells the client how to draw the mod's entities, block entities and particles, by hooking into
 * client setup on the mod event bus. Both handlers are static and are found through the subscriber
 * annotation, so they run during client loading with no instance and no shared state. Each
 * registration pairs a registry entry with a factory. The entry is resolved with get() when the
 * event fires, and the game calls the factory later when it builds its renderers.
 */
package com.Welmetro.goeciamod.events;

import com.Welmetro.goeciamod.block.custom.Renderer.DishTileRenderer;
import com.Welmetro.goeciamod.client.render.ModBoatRenderer;
import com.Welmetro.goeciamod.entity.ModBlockEntities;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.entity.block.client.CruxBlockRenderer;
import com.Welmetro.goeciamod.entity.block.client.PlushieBlockRenderer;
import com.Welmetro.goeciamod.entity.block.client.PurpleCampfireRenderer;
import com.Welmetro.goeciamod.entity.block.client.SmashingTableRenderer;
import com.Welmetro.goeciamod.entity.monster.client.bosses.furfur.FurfurBossRenderer;
import com.Welmetro.goeciamod.entity.monster.client.doppelganger.PlayerDoppelgangerRenderer;
import com.Welmetro.goeciamod.entity.monster.client.imp.ImpRenderer;
import com.Welmetro.goeciamod.entity.monster.client.imp.greenimp.GreenImpRenderer;
import com.Welmetro.goeciamod.entity.monster.client.insetcDemon.InsectDemonRenderer;
import com.Welmetro.goeciamod.entity.monster.client.servant.ServantRenderer;
import com.Welmetro.goeciamod.entity.neutral.client.VillagerGuardianRenderer;
import com.Welmetro.goeciamod.particle.ModParticles;
import com.Welmetro.goeciamod.particle.client.PurpleFlameParticle;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits subscription to the physical client, and Bus.MOD is the bus these
 * registration events are posted on.
 */
@Mod.EventBusSubscriber(modid = "goeciamod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventClientBuss {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
         // Renderers whose constructor takes the render context are passed as method references.
         // Each registry object must already be filled by this point, since get() on an empty
         // RegistryObject throws.
         event.registerEntityRenderer(ModEntityTypes.INSECT_DEMON.get(), InsectDemonRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.SERVANT.get(), ServantRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.NETHER_IMP.get(), ImpRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.SWAMP_IMP.get(), GreenImpRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.PLAYER_DOPPELGANGER.get(), PlayerDoppelgangerRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.VILLAGER_GUARDIAN.get(), VillagerGuardianRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.FURFUR_BOSS.get(), FurfurBossRenderer::new);
        // All four boats share one renderer class. The boolean is true exactly for the CHEST_BOAT
        // types, and each string is shared by one plain and one chest pair, so a new boat kind
        // needs both entries here.
        event.registerEntityRenderer(ModEntityTypes.MAGICAL_BOAT.get(),
                context -> new ModBoatRenderer(context, false, "magical"));
        event.registerEntityRenderer(ModEntityTypes.MAGICAL_CHEST_BOAT.get(),
                context -> new ModBoatRenderer(context, true, "magical"));
        event.registerEntityRenderer(ModEntityTypes.DUSKWOOD_BOAT.get(),
                context -> new ModBoatRenderer(context, false, "duskwood"));
        event.registerEntityRenderer(ModEntityTypes.DUSKWOOD_CHEST_BOAT.get(),
                context -> new ModBoatRenderer(context, true, "duskwood"));
        // These renderers take no arguments, so the lambda discards the context it is given. The
        // campfire renderer below is the one block entity renderer that receives it.
        event.registerBlockEntityRenderer(ModBlockEntities.SMASHING_TABLE_ENTITY.get(),
                context -> new SmashingTableRenderer());
        event.registerBlockEntityRenderer(ModBlockEntities.DISH_TILE.get(), context -> new DishTileRenderer());
        event.registerBlockEntityRenderer(ModBlockEntities.PURPLE_CAMPFIRE.get(),
                PurpleCampfireRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.ESTEMZ_PLUSHIE.get(),
                context -> new PlushieBlockRenderer());
        event.registerBlockEntityRenderer(ModBlockEntities.CRUX.get(),
                context -> new CruxBlockRenderer());
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // ModParticles.purpleFlame() may return null, in which case the provider is skipped
        // instead of passing a null type to the event.
        SimpleParticleType purpleFlame = ModParticles.purpleFlame();
        if (purpleFlame != null) {
            // registerSpriteSet passes the provider the sprite set the game loads for this
            // particle type.
            event.registerSpriteSet(purpleFlame, PurpleFlameParticle.Provider::new);
        }
    }
}
