package com.Welmetro.goeciamod.item;

import net.minecraft.util.StringRepresentable;

/**
 * Food type names used as string forms. STRAWBERRY_CAKE contains a space, which matters wherever
 * the name is used as a key.
 */
public enum ModFoodTypes implements StringRepresentable {
    NONE("none"),
    POTATO("potato"),
    STRAWBERRY_CAKE("strawberry cake"),
    TURKEY("turkey");

    private final String name;

    private ModFoodTypes(String name) {
        this.name = name;
    }

    /**
     * Returns the lowercase name given to the constant.
     */
    public String m_7912_() { return this.name; }

}
