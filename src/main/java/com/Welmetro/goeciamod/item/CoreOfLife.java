/*
 * Item subclass that adds no behavior and only forwards its properties.
 */
package com.Welmetro.goeciamod.item;

import net.minecraft.world.item.Item;

public class CoreOfLife extends Item {
    public CoreOfLife(Properties pProperties) {
        super(pProperties);
    }
}
