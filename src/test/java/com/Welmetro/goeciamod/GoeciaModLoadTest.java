/*
 * Loads the mod once for the class, then checks what registration and setup left in the game's
 * tables. These are the registry contents counted by namespace, the static RegistryObject fields
 * of each holder class matched against their registry ids, and the attribute, flower-pot,
 * spawn-placement, region, brewing and network entries. On the client side it checks the screen,
 * render-layer, renderer and particle maps, and finally the common config file's write-and-read
 * round trip. Two helpers do most of the reading: ours filters one named registry down to
 * goeciamod paths, and counts folds several registries into one "name=count" string, so a failure
 * shows every count at once. The config test deletes and rewrites the shared config file, and
 * always writes the defaults back in its finally block.
 */
package com.Welmetro.goeciamod;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.config.ModConfig;
import com.Welmetro.goeciamod.entity.ModBlockEntities;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.inventory.ModMenuTypes;
import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.network.ModNetwork;
import com.Welmetro.goeciamod.network.SyncCorruptionS2C;
import com.Welmetro.goeciamod.particle.ModParticles;
import com.Welmetro.goeciamod.potions.ModPotions;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import terrablender.api.RegionType;
import terrablender.api.Regions;

/** Job 1: the host loads the mod on both sides, fires registration and setup. */
class GoeciaModLoadTest {
    /**
     * Runs before any test in the class, so every test below sees a loaded mod on both sides.
     */
    @BeforeAll
    static void load() {
        TestGame.load();
    }

    // goeciamod ids in a registry named by its key's location
    private static List<String> ours(String registry) {
        // The match is on the registry's own key location printed as text, for example
        // "minecraft:item"; orElseThrow fails the test outright when no registry has that name,
        // instead of giving an empty list.
        Registry<?> r = Registry.all().stream().filter(x -> x.m_123023_().m_135782_().toString().equals(registry)).findFirst().orElseThrow();
        List<String> ids = new ArrayList<>();
        for (Object o : r) {
            // The raw cast lets the id lookup take an Object; only ids whose namespace is
            // goeciamod are kept, and only their path part, such as "ashwort", goes into the list.
            var id = ((Registry<Object>) r).m_7981_(o);
            if (id.m_135827_().equals("goeciamod")) ids.add(id.m_135815_());
        }
        return ids;
    }

    // every static RegistryObject of the class, checked to be registered under its own id
    private static <T> List<T> fields(Class<?> owner, Registry<? super T> registry) throws IllegalAccessException {
        List<T> out = new ArrayList<>();
        // getFields returns public fields only, and f.get(null) reads them as statics; any field
        // whose value is not a RegistryObject is skipped by the pattern match.
        for (Field f : owner.getFields()) {
            if (!(f.get(null) instanceof RegistryObject<?> ro)) continue;
            // ro.get() needs registration to have run already; the assertion message is the field
            // name, so a mismatch names the field whose id differs from the registry's id for its
            // value.
            T value = (T) ro.get();
            assertEquals(ro.getId(), ((Registry<Object>) registry).m_7981_(value), f.getName());
            out.add(value);
        }
        return out;
    }

    @Test
    void registrationFillsBlocksItemsEntitiesUnderTheCodesIds() throws Exception {
        // The returned list length is the number of RegistryObject fields, so this asserts 182
        // block fields, each registered under its own id.
        assertEquals(182, fields(ModBlocks.class, BuiltInRegistries.BLOCK).size());
        List<Item> items = fields(ModItems.class, BuiltInRegistries.ITEM);
        assertEquals(117, items.size());
        int blockItems = 0;
        // Every goeciamod item that is not one of the item fields must be a BlockItem whose block
        // has the same id; any other kind of item fails on the cast.
        for (Item i : BuiltInRegistries.ITEM) {
            var id = BuiltInRegistries.ITEM.m_7981_(i);
            if (!id.m_135827_().equals("goeciamod") || items.contains(i)) continue;
            assertEquals(id, BuiltInRegistries.BLOCK.m_7981_(((BlockItem) i).m_40614_()), "block item named after its block");
            blockItems++;
        }
        // 117 item fields plus 174 block items give the 291 items the summary line below expects.
        assertEquals(174, blockItems);
        assertEquals(11, fields(ModEntityTypes.class, BuiltInRegistries.ENTITY_TYPE).size());
        assertEquals(5, fields(ModBlockEntities.class, BuiltInRegistries.BLOCK_ENTITY_TYPE).size());
        // Counting by namespace across the whole registry also catches entries registered outside
        // the holder classes' fields.
        assertEquals("block=182 item=291 entity_type=11 block_entity_type=5", counts("block", "item", "entity_type", "block_entity_type"));
    }

    private static String counts(String... registries) {
        // Each short name gets "minecraft:" in front because ours compares the full key location;
        // "worldgen/feature" becomes "minecraft:worldgen/feature".
        return Stream.of(registries).map(r -> r + "=" + ours("minecraft:" + r).size()).collect(Collectors.joining(" "));
    }

    @Test
    void setupStoresEverythingTheGameReadsLater() {
        assertEquals("menu=1 point_of_interest_type=1 villager_profession=1 mob_effect=2 potion=4 sound_event=1 particle_type=1 "
                + "worldgen/feature=1 recipe_serializer=1 worldgen/biome_source=1 worldgen/chunk_generator=1 creative_mode_tab=8",
                counts("menu", "point_of_interest_type", "villager_profession", "mob_effect", "potion", "sound_event", "particle_type",
                        "worldgen/feature", "recipe_serializer", "worldgen/biome_source", "worldgen/chunk_generator", "creative_mode_tab"));
        // This registry lives under the forge namespace, so it is read directly rather than
        // through counts.
        assertEquals(List.of("goat_hide"), ours("forge:global_loot_modifier_serializers"));
        // Sorting the entity paths makes the comparison independent of the order in which the
        // attribute view lists them.
        assertEquals(List.of("furfur_boss", "insect_demon", "netherimp", "player_doppelganger", "servant", "swampimp", "villager_guardian"),
                ForgeHooks.getAttributesView().keySet().stream().map(t -> BuiltInRegistries.ENTITY_TYPE.m_7981_(t).m_135815_()).sorted().toList());
        // The cast needs Blocks.f_50276_ to be a FlowerPotBlock; each plant id maps to a value
        // whose get() gives the potted block, whose path must be "potted_" plus the plant name.
        var pots = ((FlowerPotBlock) Blocks.f_50276_).getFullPotsView();
        for (String plant : List.of("ashwort", "umbral_bloom", "yellowcryph", "green_mushroom"))
            assertEquals("potted_" + plant, BuiltInRegistries.BLOCK.m_7981_(pots.get(new ResourceLocation("goeciamod", plant)).get()).m_135815_());
        for (var type : List.of(ModEntityTypes.INSECT_DEMON, ModEntityTypes.SERVANT, ModEntityTypes.NETHER_IMP, ModEntityTypes.SWAMP_IMP))
            assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(type.get()));
        // For each goeciamod overworld region, distinct collapses the many climate points to one
        // entry per biome path, and joining with no separator means a region naming two biomes
        // would show them run together.
        assertEquals(List.of("overworld:demonwood_forest_biome", "duskwood_forest:duskwood_forest_biome", "elder_demonwood_wilds:elder_demonwood_wilds_biome"),
                Regions.get(RegionType.OVERWORLD).stream().filter(r -> r.getName().m_135827_().equals("goeciamod")).map(r -> r.getName().m_135815_() + ":"
                        + r.collectBiomes(Registry.of(Registries.BIOME)).stream().map(p -> p.getSecond().m_135782_().m_135815_()).distinct().collect(Collectors.joining())).toList());
        assertBrews(Potions.f_43599_, ModItems.HOLY_WATER.get(), ModPotions.CORRUPTION_DIMINISHER_I.get());
        assertBrews(ModPotions.CORRUPTION_DIMINISHER_I.get(), Items.f_42525_, ModPotions.CORRUPTION_DIMINISHER_II.get());
        assertBrews(ModPotions.CORRUPTION_DIMINISHER_II.get(), Items.f_42525_, ModPotions.CORRUPTION_DIMINISHER_III.get());
        assertBrews(Potions.f_43585_, Items.f_220219_, ModPotions.DEATH_POTION.get());
        // The channel must hold exactly one message: index 0, SyncCorruptionS2C, sent toward the
        // client.
        assertEquals(List.of("0 " + SyncCorruptionS2C.class.getName() + " PLAY_TO_CLIENT"), ModNetwork.CHANNEL.messages());

        // client side
        assertTrue(MenuScreens.SCREENS.containsKey(ModMenuTypes.SMASHING_TABLE_MENU.get()));
        // Counts only goeciamod blocks that have a render layer entry.
        assertEquals(34, ItemBlockRenderTypes.LAYERS.keySet().stream().filter(b -> BuiltInRegistries.BLOCK.m_7981_(b).m_135827_().equals("goeciamod")).count());
        Minecraft mc = Minecraft.m_91087_();
        // Only the sum is checked, so any split of the 16 between entity and block entity
        // renderers passes.
        assertEquals(16, mc.entityRenderers.size() + mc.blockEntityRenderers.size());
        assertNotNull(mc.f_91061_.providers.get(ModParticles.purpleFlame()));
    }

    private static void assertBrews(Potion in, Item ingredient, Potion out) {
        // Tags a fresh stack with the input potion, asks the brewing registry for the output with
        // a single ingredient, and reads the potion back; assertSame needs the registered instance
        // itself, not an equal one.
        ItemStack result = BrewingRecipeRegistry.getOutput(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), in), new ItemStack(ingredient));
        assertSame(out, PotionUtils.m_43579_(result));
    }

    @Test
    void configIsWrittenWithDefaultsAndAnEditedFileIsReadBack() throws Exception {
        // Picks the config built from ModConfig.SPEC; orElseThrow fails the test when the mod
        // registered none.
        var config = ModLoadingContext.get().configs().stream().filter(c -> c.getSpec() == ModConfig.SPEC).findFirst().orElseThrow();
        Path file = config.getFullPath();
        assertEquals(StandInLoader.gameDir().resolve("config/goeciamod-common.toml"), file);
        Files.delete(file); // a first start: no file yet
        // Reloading with no file present must create it with default values, since the next line
        // reads it.
        ModLoadingContext.get().reloadConfigs();
        String defaults = Files.readString(file);
        // Whatever fails inside, the finally block restores the default text and reloads, so the
        // value held in memory matches the file again.
        try {
            for (String line : List.of("enableFeatureX = true", "enableFeatureY = true", "enableGraveCommandProtection = false", "enableRitualDebugLogging = false"))
                assertTrue(defaults.contains(line), line);
            assertFalse(ModConfig.ENABLE_RITUAL_DEBUG_LOGGING.get());
            // Only the exact text "enableRitualDebugLogging = false" is replaced; if the defaults
            // were spelled differently, nothing changes and the assertion after the reload fails.
            Files.writeString(file, defaults.replace("enableRitualDebugLogging = false", "enableRitualDebugLogging = true"));
            ModLoadingContext.get().reloadConfigs();
            assertTrue(ModConfig.ENABLE_RITUAL_DEBUG_LOGGING.get());
        } finally {
            Files.writeString(file, defaults);
            ModLoadingContext.get().reloadConfigs();
        }
    }
}
