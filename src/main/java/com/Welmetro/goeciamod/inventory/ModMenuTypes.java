/*
 * Declares the mod's menu types in a deferred register under the goeciamod namespace. register
 * must be called with the mod event bus during setup, or the entry is never created and
 * SMASHING_TABLE_MENU.get() fails.
 */
package com.Welmetro.goeciamod.inventory;

import com.Welmetro.goeciamod.inventory.custom.SmashingTableMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "goeciamod");

    public static final RegistryObject<MenuType<SmashingTableMenu>> SMASHING_TABLE_MENU =
            MENUS.register("smashing_table_menu", () -> IForgeMenuType.create(SmashingTableMenu::new));

    private ModMenuTypes() {}

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
