/*
 * Declares eight creative mode tabs in a DeferredRegister under the mod id "goeciamod". Each tab
 * is built lazily from a builder that takes an item stack supplier, a component made from an
 * itemGroup translation key, and a lambda. The lambda feeds item groups from the Goecia entry
 * classes through addAll. register must be called with an event bus before the RegistryObject
 * fields can resolve. Entries appear in the order of the addAll calls and of each iterable.
 */
package com.Welmetro.goeciamod.item;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.creative.GoeciaArmorTabEntries;
import com.Welmetro.goeciamod.creative.GoeciaFoodTabEntries;
import com.Welmetro.goeciamod.creative.GoeciaMobsTabEntries;
import com.Welmetro.goeciamod.creative.GoeciaTabEntries;
import com.Welmetro.goeciamod.creative.GoeciaToolsTabEntries;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTab {
    /**
     * All tabs below are added to this single register, so one register call covers all of them.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB_REGISTER =
            DeferredRegister.create(Registries.f_279569_, "goeciamod");

    /**
     * The outer lambda runs only when the register creates the tab, and the item stack supplier is
     * also deferred, so ModItems entries are read after their own registration.
     */
    public static final RegistryObject<CreativeModeTab> GOECIA_TAB = CREATIVE_MODE_TAB_REGISTER.register("goecia_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.SYLVER_INGOT.get()))
                    .m_257941_(Component.m_237115_("itemGroup.goecia_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                       // This tab collects ten groups from GoeciaTabEntries, running from ores
                       // through functional blocks; reordering these calls reorders the tab.
                       addAll(pOutput, GoeciaTabEntries.ores());
                       addAll(pOutput, GoeciaTabEntries.buildingBlocks());
                       addAll(pOutput, GoeciaTabEntries.ambientBlocks());
                       addAll(pOutput, GoeciaTabEntries.rawMaterials());
                       addAll(pOutput, GoeciaTabEntries.ingots());
                       addAll(pOutput, GoeciaTabEntries.plates());
                       addAll(pOutput, GoeciaTabEntries.nuggets());
                       addAll(pOutput, GoeciaTabEntries.lifeCores());
                       addAll(pOutput, GoeciaTabEntries.miscellaneous());
                       addAll(pOutput, GoeciaTabEntries.functionalBlocks());
                    })
                    .m_257652_()
    );

    /**
     * Tools tab; its item stack comes from SYLVER_AXE and it lists pickaxes, shovels, axes and
     * hoes in that order.
     */
    public static final RegistryObject<CreativeModeTab> GOECIA_TOOLS_TAB = CREATIVE_MODE_TAB_REGISTER.register("goecia_tools_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.SYLVER_AXE.get()))
                    .m_257941_(Component.m_237115_("itemGroup.goecia_tools"))
                    .m_257501_((pParameters, pOutput) -> {
                        addAll(pOutput, GoeciaToolsTabEntries.pickaxes());
                        addAll(pOutput, GoeciaToolsTabEntries.shovels());
                        addAll(pOutput, GoeciaToolsTabEntries.axes());
                        addAll(pOutput, GoeciaToolsTabEntries.hoes());
                    })
                    .m_257652_()
    );

    /**
     * Armor tab, built from SYLVER_SWORD, with swords first and then one group per material set.
     */
    public static final RegistryObject<CreativeModeTab> GOECIA_ARMOR_TAB = CREATIVE_MODE_TAB_REGISTER.register("goecia_armor_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.SYLVER_SWORD.get()))
                    .m_257941_(Component.m_237115_("itemGroup.goecia_armor"))
                    .m_257501_((pParameters, pOutput) -> {
                        addAll(pOutput, GoeciaArmorTabEntries.swords());
                        addAll(pOutput, GoeciaArmorTabEntries.sylver());
                        addAll(pOutput, GoeciaArmorTabEntries.lead());
                        addAll(pOutput, GoeciaArmorTabEntries.tin());
                        addAll(pOutput, GoeciaArmorTabEntries.bronze());
                        addAll(pOutput, GoeciaArmorTabEntries.mercury());
                        addAll(pOutput, GoeciaArmorTabEntries.demon());
                    })
                    .m_257652_()
    );

    /**
     * Food tab with two groups: plain apples, then enchanted apples.
     */
    public static final RegistryObject<CreativeModeTab> GOECIA_FOOD_TAB = CREATIVE_MODE_TAB_REGISTER.register("goecia_food_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.DARK_APPLE.get()))
                    .m_257941_(Component.m_237115_("itemGroup.goecia_food"))
                    .m_257501_((pParameters, pOutput) -> {
                        addAll(pOutput, GoeciaFoodTabEntries.apples());
                        addAll(pOutput, GoeciaFoodTabEntries.enchantedApples());
                    })
                    .m_257652_()
    );

    /**
     * Mobs tab holding only the spawn egg group.
     */
    public static final RegistryObject<CreativeModeTab> GOECIA_MOBS_TAB = CREATIVE_MODE_TAB_REGISTER.register("goecia_mobs_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.INSECT_SPAWN_EGG.get()))
                    .m_257941_(Component.m_237115_("itemGroup.goecia_mobs"))
                    .m_257501_((pParameters, pOutput) -> {
                        addAll(pOutput, GoeciaMobsTabEntries.spawnEggs());
                    })
                    .m_257652_()
    );

    /**
     * The remaining three tabs each take a single group from GoeciaTabEntries, and their stacks
     * come from ModBlocks instead of ModItems.
     */
    public static final RegistryObject<CreativeModeTab> DARK_PARTY_TOYS_TAB = CREATIVE_MODE_TAB_REGISTER.register("dark_party_toys_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModBlocks.GAMERTD_TOY.get()))
                    .m_257941_(Component.m_237115_("itemGroup.dark_party_toys"))
                    .m_257501_((pParameters, pOutput) -> {
                        addAll(pOutput, GoeciaTabEntries.toys());
                    })
                    .m_257652_()
    );

    public static final RegistryObject<CreativeModeTab> FLOWERS_TAB = CREATIVE_MODE_TAB_REGISTER.register("flowers_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModBlocks.GREEN_MUSHROOM.get()))
                    .m_257941_(Component.m_237115_("itemGroup.flowers_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        addAll(pOutput, GoeciaTabEntries.flowers());
                    })
                    .m_257652_()
    );

    public static final RegistryObject<CreativeModeTab> CRUX_TAB = CREATIVE_MODE_TAB_REGISTER.register("crux_tab",
            () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModBlocks.CRUX.get()))
                    .m_257941_(Component.m_237115_("itemGroup.crux_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        addAll(pOutput, GoeciaTabEntries.cruxes());
                    })
                    .m_257652_()
    );

    /**
     * Attaches the register to the given bus so that the tabs are created when registration runs
     * on that bus.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB_REGISTER.register(eventBus);
    }

    /**
     * Each supplier's get() runs at display time, so registry lookups happen only when the tab
     * fills; an empty iterable adds nothing.
     */
    private static void addAll(CreativeModeTab.Output pOutput, Iterable<Supplier<? extends ItemLike>> entries) {
        for (Supplier<? extends ItemLike> entry : entries) {
            pOutput.m_246326_(entry.get());
        }
    }
}
