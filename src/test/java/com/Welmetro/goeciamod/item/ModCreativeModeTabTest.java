/*
 * Checks all eight creative tabs against the entry lists in the creative package: their ids and
 * order, registration, contents, icon and title. Each Tab record pairs a registered tab with its
 * expected icon, title key and ordered entry lists. For each tab, the test builds the display
 * items as the creative screen does and compares them in order with the entry lists joined
 * together.
 */
package com.Welmetro.goeciamod.item;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.creative.*;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

/** Job 2: the 8 tabs, filled as the creative screen fills them. */
class ModCreativeModeTabTest {
    /**
     * lists holds the tab's entry lists in display order; they are joined in that order to give
     * the expected contents.
     */
    private record Tab(RegistryObject<CreativeModeTab> tab, Supplier<? extends ItemLike> icon, String title, List<List<Supplier<? extends ItemLike>>> lists) {}

    @Test
    void eightTabsListTheirEntriesInOrderWithIconsAndTitles() {
        // Only the game's registries are loaded; no server is started.
        TestGame.load();
        List<Tab> tabs = List.of(
                new Tab(ModCreativeModeTab.GOECIA_TAB, ModItems.SYLVER_INGOT, "itemGroup.goecia_tab", List.of(GoeciaTabEntries.ores(),
                        GoeciaTabEntries.buildingBlocks(), GoeciaTabEntries.ambientBlocks(), GoeciaTabEntries.rawMaterials(), GoeciaTabEntries.ingots(),
                        GoeciaTabEntries.plates(), GoeciaTabEntries.nuggets(), GoeciaTabEntries.lifeCores(), GoeciaTabEntries.miscellaneous(),
                        GoeciaTabEntries.functionalBlocks())),
                new Tab(ModCreativeModeTab.GOECIA_TOOLS_TAB, ModItems.SYLVER_AXE, "itemGroup.goecia_tools", List.of(GoeciaToolsTabEntries.pickaxes(),
                        GoeciaToolsTabEntries.shovels(), GoeciaToolsTabEntries.axes(), GoeciaToolsTabEntries.hoes())),
                new Tab(ModCreativeModeTab.GOECIA_ARMOR_TAB, ModItems.SYLVER_SWORD, "itemGroup.goecia_armor", List.of(GoeciaArmorTabEntries.swords(),
                        GoeciaArmorTabEntries.sylver(), GoeciaArmorTabEntries.lead(), GoeciaArmorTabEntries.tin(), GoeciaArmorTabEntries.bronze(),
                        GoeciaArmorTabEntries.mercury(), GoeciaArmorTabEntries.demon())),
                new Tab(ModCreativeModeTab.GOECIA_FOOD_TAB, ModItems.DARK_APPLE, "itemGroup.goecia_food",
                        List.of(GoeciaFoodTabEntries.apples(), GoeciaFoodTabEntries.enchantedApples())),
                new Tab(ModCreativeModeTab.GOECIA_MOBS_TAB, ModItems.INSECT_SPAWN_EGG, "itemGroup.goecia_mobs", List.of(GoeciaMobsTabEntries.spawnEggs())),
                new Tab(ModCreativeModeTab.DARK_PARTY_TOYS_TAB, ModBlocks.GAMERTD_TOY, "itemGroup.dark_party_toys", List.of(GoeciaTabEntries.toys())),
                new Tab(ModCreativeModeTab.FLOWERS_TAB, ModBlocks.GREEN_MUSHROOM, "itemGroup.flowers_tab", List.of(GoeciaTabEntries.flowers())),
                new Tab(ModCreativeModeTab.CRUX_TAB, ModBlocks.CRUX, "itemGroup.crux_tab", List.of(GoeciaTabEntries.cruxes())));
        // The tab ids must be exactly these, in this order.
        assertEquals(List.of("goecia_tab", "goecia_tools_tab", "goecia_armor_tab", "goecia_food_tab", "goecia_mobs_tab", "dark_party_toys_tab",
                "flowers_tab", "crux_tab"), tabs.stream().map(t -> t.tab().getId().m_135815_()).toList());
        for (Tab t : tabs) {
            CreativeModeTab tab = t.tab().get();
            // The registry must hold this very tab instance under its id.
            assertSame(tab, BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(t.tab().getId()));
            // The display items must be built before they can be read.
            tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
            // Only the item of each shown stack is compared, not its count.
            List<Item> shown = tab.m_260957_().stream().map(ItemStack::m_41720_).toList();
            // The expected items are the entry lists joined in order, so a wrong order or a
            // missing entry fails.
            List<Item> expected = t.lists().stream().flatMap(List::stream).map(s -> s.get().m_5456_()).toList();
            assertEquals(expected, shown, t.title());
            // An entry whose supplier yields no item shows up as this empty item and fails the
            // test.
            assertFalse(shown.contains(Items.f_41852_), t.title() + " lists an entry without an item");
            // The icon's item must be the item given in the record.
            assertSame(t.icon().get().m_5456_(), tab.m_40787_().m_41720_());
            // The tab's title must read as the title key.
            assertEquals(t.title(), tab.m_40786_().getString());
        }
    }
}
