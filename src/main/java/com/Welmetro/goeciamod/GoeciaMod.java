/*
 * Entry point of the mod: Forge constructs GoeciaMod once at load time, and the constructor
 * registers the common config, hands the mod event bus to each registry class, initializes
 * GeckoLib and subscribes the listeners. Work that needs registered objects waits for the
 * lifecycle events. commonSetup starts networking and then, on the main thread, adds potted
 * plants, spawn rules, TerraBlender regions and brewing recipes. clientSetup binds the smashing
 * table screen and block render layers. Registry entries are only resolved with get() inside those
 * handlers, after the constructor's registrations have run.
 */
package com.Welmetro.goeciamod;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.effect.ModEffects;
import com.Welmetro.goeciamod.entity.ModBlockEntities;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.events.ModEvent;
import com.Welmetro.goeciamod.inventory.ModMenuTypes;
import com.Welmetro.goeciamod.item.ModCreativeModeTab;
import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.network.ModNetwork;
import com.Welmetro.goeciamod.particle.ModParticles;
import com.Welmetro.goeciamod.potions.AddNewPotionRecipeHelper;
import com.Welmetro.goeciamod.potions.CorruptionDiminisherBrewing;
import com.Welmetro.goeciamod.potions.ModPotions;
import com.Welmetro.goeciamod.potions.recipes.DeathOmenPotionRecipe;
import com.Welmetro.goeciamod.recipe.ModRecipes;
import com.Welmetro.goeciamod.screen.SmashingTableScreen;
import com.Welmetro.goeciamod.sound.ModSounds;
import com.Welmetro.goeciamod.villager.ModVillagers;
import com.Welmetro.goeciamod.world.biome.DuskwoodRegion;
import com.Welmetro.goeciamod.world.biome.ElderDemonwoodRegion;
import com.Welmetro.goeciamod.world.biome.ModOverworldRegion;
import com.Welmetro.goeciamod.world.biome.end.ModEndBiomeSources;
import com.Welmetro.goeciamod.world.biome.end.ModEndChunkGenerators;
import com.Welmetro.goeciamod.world.feature.ModFeatures;
import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib.GeckoLib;

import terrablender.api.RegionType;
import terrablender.api.Regions;

@Mod("goeciamod")
public class GoeciaMod {

    public static final String MOD_ID = "goeciamod";
    public static final Logger LOGGER = LogUtils.getLogger();

    public GoeciaMod() {
        // The mod event bus carries registry and lifecycle events, while MinecraftForge.EVENT_BUS
        // below carries game events; the constructor uses both.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Registra a configuração
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, com.Welmetro.goeciamod.config.ModConfig.SPEC, "goeciamod-common.toml");

        // Registra todas as classes do mod
        ModBlocks.register(modEventBus);
        // Each register call only attaches that class's entries to the mod bus; the objects
        // themselves exist only after Forge fires its registry events, which is why they are read
        // with get() in the setup handlers and not here.
        ModItems.register(modEventBus);
        ModEntityTypes.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModVillagers.register(modEventBus);
        ModEffects.register(modEventBus);
        ModPotions.register(modEventBus);
        ModSounds .register(modEventBus);
        ModCreativeModeTab.register(modEventBus);
        ModParticles.register(modEventBus);
        ModFeatures.register(modEventBus);
        ModRecipes.register(modEventBus);
        ModEndBiomeSources.register(modEventBus);
        ModEndChunkGenerators.register(modEventBus);

        // GeckoLib is initialized during construction, so it is ready before any setup event
        // fires.
        GeckoLib.initialize();

        // Registering the Class object subscribes its static @SubscribeEvent methods to the game
        // event bus.
        MinecraftForge.EVENT_BUS.register(ModEvent.class);
        // Registering the instance subscribes its non-static @SubscribeEvent methods, separately
        // from the class registration above.
        MinecraftForge.EVENT_BUS.register(this);

        // addListener infers the event type from the method parameter, so clientSetup receives
        // only FMLClientSetupEvent, which fires only on a client, and commonSetup fires on both
        // client and dedicated server.
        modEventBus.addListener(this::clientSetup);
        modEventBus.addListener(this::commonSetup);
    }

    /**
     * Runs its body through enqueueWork so that the screen factory table and render-layer map are
     * changed on the main thread rather than the parallel setup thread.
     */
    private void clientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // Binds the smashing table menu type to a screen factory, so when the server opens
            // that menu the client builds a SmashingTableScreen from the menu, player inventory
            // and title.
            MenuScreens.m_96206_(
                    ModMenuTypes.SMASHING_TABLE_MENU.get(),
                    (menu, inventory, title) -> new SmashingTableScreen(menu, inventory, title)
            );

            // Every block listed here is mapped to a render type other than the default solid
            // layer; a new block needing the same layer must be added to this list or it will
            // render as solid.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LEAD_BARS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SILVER_BARS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.TIN_BARS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.BRONZE_BARS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MERCURY_BARS.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWERING_LEAVES.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MAGICAL_LEAVES.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.DUSKWOOD_LEAVES.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MAGICAL_SAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.DUSKWOOD_SAPLING.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PURPLE_FIRE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PURPLE_CAMPFIRE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PURPLE_TORCH.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PURPLE_WALL_TORCH.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.PURPLE_LANTERN.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ASHWORT.get(), RenderType.m_110463_());  // Use get() here to retrieve the block
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_ASHWORT.get(), RenderType.m_110463_());  // Same for the potted version
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.UMBRAL_BLOOM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_UMBRAL_BLOOM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.YELLOWCRYPH.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_YELLOWCRYPH.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GREEN_MUSHROOM.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.POTTED_GREEN_MUSHROOM.get(), RenderType.m_110463_());
            // The four glass blocks use the render type from RenderType.m_110466_, unlike the
            // other blocks, which all share the one from RenderType.m_110463_.
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWER_GLASS.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.FLOWER_GLASS_PANE.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MOSAIC_GLASS.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MOSAIC_GLASS_PANE.get(), RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.ESTEMZ_PLUSHIE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GAMERRD_PLUSHIE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.SURYAMAEL_PLUSHIE.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CRUX.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.CELTIC_CRUZ.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.MEDIUM_CELTIC_CRUZ.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.LARGE_CELTIC_CRUZ.get(), RenderType.m_110463_());
        });
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // Called outside enqueueWork, so network setup runs on the setup worker thread, before the
        // queued main-thread work below.
        ModNetwork.init();  // Registro da rede

        // Flower pot entries, spawn placements, TerraBlender regions and brewing recipes are all
        // registered inside this queued task, one after another on the main thread; the brewing
        // recipes are added last, after Death Omen's own registration.
        event.enqueueWork(() -> {
            // Registra as plantas personalizadas nos potes de flores
            FlowerPotBlock flowerPot = (FlowerPotBlock) Blocks.f_50276_;

            // Registrar a Ashwort, Umbral Bloom, Yellowcryph e Green Mushroom no pote de flores
            flowerPot.addPlant(new ResourceLocation(GoeciaMod.MOD_ID, "ashwort"), ModBlocks.POTTED_ASHWORT);
            // addPlant takes the potted block as a Supplier, so the registry object is passed
            // without get(); the key is the plant's resource location in this mod's namespace.
            flowerPot.addPlant(new ResourceLocation(GoeciaMod.MOD_ID, "umbral_bloom"), ModBlocks.POTTED_UMBRAL_BLOOM);
            flowerPot.addPlant(new ResourceLocation(GoeciaMod.MOD_ID, "yellowcryph"), ModBlocks.POTTED_YELLOWCRYPH);
            flowerPot.addPlant(new ResourceLocation(GoeciaMod.MOD_ID, "green_mushroom"), ModBlocks.POTTED_GREEN_MUSHROOM);

            // Atribuir regras de spawn para cada mob
            SpawnPlacements.m_21754_(ModEntityTypes.INSECT_DEMON.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
            // All four mob types get identical rules: spawn standing on the ground, with height
            // taken from a heightmap that ignores leaves so mobs are not placed on tree canopies,
            // and the same spawn predicate from Monster.
            SpawnPlacements.m_21754_(ModEntityTypes.SERVANT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
            SpawnPlacements.m_21754_(ModEntityTypes.NETHER_IMP.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);
            SpawnPlacements.m_21754_(ModEntityTypes.SWAMP_IMP.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::m_219013_);

            // Register terrablender
            Regions.register(new ModOverworldRegion(new ResourceLocation(GoeciaMod.MOD_ID, "overworld"), RegionType.OVERWORLD, 2));
            // The third argument is the region's weight for TerraBlender's overworld region
            // selection; of these three, elder demonwood's 10 is twice duskwood's 5 and five times
            // the plain overworld region's 2.
            Regions.register(new DuskwoodRegion(new ResourceLocation(GoeciaMod.MOD_ID, "duskwood_forest"), RegionType.OVERWORLD, 5));
            Regions.register(new ElderDemonwoodRegion(new ResourceLocation(GoeciaMod.MOD_ID, "elder_demonwood_wilds"), RegionType.OVERWORLD, 10));

            // Registrar a receita da Death Omen Potion
            DeathOmenPotionRecipe.registerBrewingRecipes();

            // Registrar a receita de poção base + Holy Water = Corruption Diminisher I
            BrewingRecipeRegistry.addRecipe(new AddNewPotionRecipeHelper(
                    Potions.f_43599_, // Poção base
                    ModItems.HOLY_WATER.get(), // Holy Water
                    ModPotions.CORRUPTION_DIMINISHER_I.get() // Corruption Diminisher I
            ));
            // Corruption Diminisher I + glowstone = II, II + glowstone = III
            BrewingRecipeRegistry.addRecipe(new CorruptionDiminisherBrewing());
        });
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {

        /**
         * This handler listens to the same FMLClientSetupEvent as clientSetup, so client-only
         * setup added here runs in that phase and, like clientSetup, would need event.enqueueWork
         * for anything touching shared client state.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Código para configuração do lado cliente (se necessário)
        }
    }
}
