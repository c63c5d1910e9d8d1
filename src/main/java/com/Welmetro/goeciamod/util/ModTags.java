/*
 * Defines item tag keys in the goeciamod namespace through the private create helper. SKILL_ITEM
 * names goeciamod:skill_item; which items belong to it is not set here but by tag data loaded at
 * runtime.
 */
package com.Welmetro.goeciamod.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ModTags {

    private ModTags() {
    }

    public static final class Items {
        public static final TagKey<Item> SKILL_ITEM = create("skill_item");

        private Items() {
        }

        private static TagKey<Item> create(String name) {
            return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("goeciamod", name));
        }
    }
}
