// Stand-in for Minecraft's Items: the vanilla items goeciamod names, registered under their minecraft ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeTier;

public class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties())); // AIR
    public static final Item f_42616_ = register("emerald", new Item(new Item.Properties())); // EMERALD
    public static final Item f_42525_ = register("glowstone_dust", new Item(new Item.Properties())); // GLOWSTONE_DUST
    public static final Item f_42409_ = register("flint_and_steel", new Item(new Item.Properties().m_41503_(64))); // FLINT_AND_STEEL
    /**
     * The repair ingredient is empty here, so nothing repairs it; the game uses planks.
     */
    public static final Item f_42420_ = register("wooden_sword", new SwordItem( // WOODEN_SWORD: wood tier, +3 damage
            new ForgeTier(0, 59, 2.0F, 0.0F, 15, null, () -> Ingredient.f_43901_), 3, -2.4F, new Item.Properties()));
    public static final Item f_42544_ = register("cauldron", new BlockItem(Blocks.f_50256_, new Item.Properties())); // CAULDRON
    public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().m_41487_(1))); // POTION
    /**
     * A plain Item here, not the game's instrument item that plays a sound.
     */
    public static final Item f_220219_ = register("goat_horn", new Item(new Item.Properties().m_41487_(1))); // GOAT_HORN
    public static final Item f_42579_ = register("beef", new Item(new Item.Properties())); // BEEF
    public static final Item f_42580_ = register("cooked_beef", new Item(new Item.Properties())); // COOKED_BEEF

    private static Item register(String id, Item item) {
        return Registry.m_122961_(BuiltInRegistries.f_257033_, new ResourceLocation("minecraft", id), item);
    }
}
