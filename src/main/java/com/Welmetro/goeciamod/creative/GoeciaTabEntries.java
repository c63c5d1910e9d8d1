/*
 * Collects block and item suppliers into ordered groups: ores, building blocks, natural blocks,
 * flowers, toys, cruxes and material stages. Entries from ModBlocks and ModItems can share one
 * list because the element type is Supplier<? extends ItemLike>, and List.of infers that type from
 * each method's return type. No method keeps state or calls get(); each call builds a new
 * unmodifiable list in the written order. List.of throws NullPointerException if any field it
 * reads is null.
 */
package com.Welmetro.goeciamod.creative;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.item.ModItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.level.ItemLike;

public class GoeciaTabEntries {

    /**
     * Lists four metal ores followed by ELDRITCH_VEINSTONE; bronze has no ore entry, appearing
     * only as BRONZE_AMALGAM in rawMaterials().
     */
    public static List<Supplier<? extends ItemLike>> ores()  {
        return List.of(ModBlocks.SYLVER_ORE,ModBlocks.TIN_ORE,ModBlocks.LEAD_ORE,ModBlocks.MERCURY_ORE,ModBlocks.ELDRITCH_VEINSTONE);
    }
    /**
     * The largest list, grouped by family in the written order: the five metal storage blocks,
     * then each sandstone color, then brick and stone families, glass, bars and two wood sets.
     * Each color runs base, cut, chiseled, smooth, then wall, slab and stairs variants, except
     * black, which places its wall last.
     */
    public static List<Supplier<? extends ItemLike>> buildingBlocks()  {
        // The wood rows end with boat suppliers from ModItems, so items and blocks mix here.
        // Moving any argument changes the output position of that entry and of everything after
        // it.
        return List.of(ModBlocks.SYLVER_BLOCK,ModBlocks.TIN_BLOCK,ModBlocks.LEAD_BLOCK,ModBlocks.MERCURY_BLOCK,ModBlocks.BRONZE_BLOCK,
                ModBlocks.BLACK_SANDSTONE,ModBlocks.CUT_BLACK_SANDSTONE,ModBlocks.CHISELED_BLACK_SANDSTONE,ModBlocks.SMOOTH_BLACK_SANDSTONE,ModBlocks.BLACK_SANDSTONE_SLAB,ModBlocks.SMOOTH_BLACK_SANDSTONE_SLAB,ModBlocks.BLACK_SANDSTONE_STAIRS,ModBlocks.SMOOTH_BLACK_SANDSTONE_STAIRS,ModBlocks.BLACK_SANDSTONE_WALL,
                ModBlocks.BROWN_SANDSTONE,ModBlocks.CUT_BROWN_SANDSTONE,ModBlocks.CHISELED_BROWN_SANDSTONE,ModBlocks.SMOOTH_BROWN_SANDSTONE,ModBlocks.BROWN_SANDSTONE_WALL,ModBlocks.BROWN_SANDSTONE_SLAB,ModBlocks.SMOOTH_BROWN_SANDSTONE_SLAB,ModBlocks.BROWN_SANDSTONE_STAIRS,ModBlocks.SMOOTH_BROWN_SANDSTONE_STAIRS,
                ModBlocks.PURPLE_SANDSTONE,ModBlocks.CUT_PURPLE_SANDSTONE,ModBlocks.CHISELED_PURPLE_SANDSTONE,ModBlocks.SMOOTH_PURPLE_SANDSTONE,ModBlocks.PURPLE_SANDSTONE_WALL,ModBlocks.PURPLE_SANDSTONE_SLAB,ModBlocks.SMOOTH_PURPLE_SANDSTONE_SLAB,ModBlocks.PURPLE_SANDSTONE_STAIRS,ModBlocks.SMOOTH_PURPLE_SANDSTONE_STAIRS,
                ModBlocks.LIGHT_BLUE_SANDSTONE,ModBlocks.CUT_LIGHT_BLUE_SANDSTONE,ModBlocks.CHISELED_LIGHT_BLUE_SANDSTONE,ModBlocks.SMOOTH_LIGHT_BLUE_SANDSTONE,ModBlocks.LIGHT_BLUE_SANDSTONE_WALL,ModBlocks.LIGHT_BLUE_SANDSTONE_SLAB,ModBlocks.SMOOTH_LIGHT_BLUE_SANDSTONE_SLAB,ModBlocks.LIGHT_BLUE_SANDSTONE_STAIRS,ModBlocks.SMOOTH_LIGHT_BLUE_SANDSTONE_STAIRS,
                ModBlocks.PINK_SANDSTONE,ModBlocks.CUT_PINK_SANDSTONE,ModBlocks.CHISELED_PINK_SANDSTONE,ModBlocks.SMOOTH_PINK_SANDSTONE,ModBlocks.PINK_SANDSTONE_WALL,ModBlocks.PINK_SANDSTONE_SLAB,ModBlocks.SMOOTH_PINK_SANDSTONE_SLAB,ModBlocks.PINK_SANDSTONE_STAIRS,ModBlocks.SMOOTH_PINK_SANDSTONE_STAIRS,
                ModBlocks.BLACK_ALTAR_SANDSTONE,ModBlocks.INLAID_ECLIPSE_TILE,ModBlocks.INLAID_ECLIPSE_TILE_IRON,ModBlocks.INLAID_ECLIPSE_TILE_AMETHYST,
                ModBlocks.BROWN_BRICKS,ModBlocks.BROWN_BRICKS_SLAB,ModBlocks.BROWN_BRICKS_STAIRS,ModBlocks.BROWN_BRICKS_WALL,ModBlocks.ENGRAVED_DARK_BRICKS,
                ModBlocks.COLDSTONE,ModBlocks.COBBLED_COLDSTONE,ModBlocks.COLDSTONE_SLAB,ModBlocks.COLDSTONE_STAIRS,ModBlocks.COLDSTONE_WALL,ModBlocks.POLISHED_COLDSTONE,ModBlocks.POLISHED_COLDSTONE_SLAB,ModBlocks.POLISHED_COLDSTONE_STAIRS,ModBlocks.POLISHED_COLDSTONE_WALL,
                ModBlocks.COLDSTONE_BRICKS,ModBlocks.COLDSTONE_BRICKS_SLAB,ModBlocks.COLDSTONE_BRICKS_STAIRS,ModBlocks.COLDSTONE_BRICKS_WALL,ModBlocks.COLDSTONE_TILES,ModBlocks.COLDSTONE_TILES_SLAB,ModBlocks.COLDSTONE_TILES_STAIRS,ModBlocks.COLDSTONE_TILES_WALL,ModBlocks.COLDSTONE_BRICKWORK,ModBlocks.COLDSTONE_BRICKWORK_SLAB,ModBlocks.COLDSTONE_BRICKWORK_STAIRS,ModBlocks.COLDSTONE_BRICKWORK_WALL,ModBlocks.CHISELED_COLDSTONE,
                ModBlocks.LIMESTONE,ModBlocks.COBBLED_LIMESTONE,ModBlocks.LIMESTONE_BRICKS,ModBlocks.LIMESTONE_BRICKS_SLAB,ModBlocks.LIMESTONE_BRICKS_STAIRS,ModBlocks.LIMESTONE_BRICKS_WALL,
                ModBlocks.DUSKAGE_STONE,ModBlocks.COBBLED_DUSKAGE,ModBlocks.DUSKAGE_BRICKS,ModBlocks.DUSKAGE_BRICKS_SLAB,ModBlocks.DUSKAGE_BRICKS_STAIRS,ModBlocks.DUSKAGE_BRICKS_WALL,
                ModBlocks.VERDANT_STONE,ModBlocks.COBBLED_VERDANT,ModBlocks.VERDANT_BRICKS,ModBlocks.VERDANT_BRICKS_SLAB,ModBlocks.VERDANT_BRICKS_STAIRS,ModBlocks.VERDANT_BRICKS_WALL,
                ModBlocks.BLACK_END_STONE,ModBlocks.END_VEINSTONE,ModBlocks.END_VEINSTONE_BRICKS,ModBlocks.END_VEINSTONE_BRICKS_SLAB,ModBlocks.END_VEINSTONE_BRICKS_STAIRS,ModBlocks.END_VEINSTONE_BRICKS_WALL,
                ModBlocks.END_VEINSTONE_TILES,ModBlocks.END_VEINSTONE_TILES_SLAB,ModBlocks.END_VEINSTONE_TILES_STAIRS,ModBlocks.END_VEINSTONE_TILES_WALL,
                ModBlocks.FLOWER_GLASS,ModBlocks.FLOWER_GLASS_PANE,ModBlocks.MOSAIC_GLASS,ModBlocks.MOSAIC_GLASS_PANE,
                ModBlocks.SILVER_BARS,ModBlocks.TIN_BARS,ModBlocks.LEAD_BARS,ModBlocks.MERCURY_BARS,ModBlocks.BRONZE_BARS,
                ModBlocks.MAGICAL_PLANKS, ModBlocks.MAGICAL_WOOD_SLAB, ModBlocks.MAGICAL_WOOD_STAIRS, ModBlocks.MAGICAL_WOOD_FENCE, ModBlocks.MAGICAL_WOOD_FENCE_GATE, ModBlocks.MAGICAL_WOOD_DOOR, ModBlocks.MAGICAL_WOOD_TRAPDOOR, ModBlocks.MAGICAL_WOOD_PRESSURE_PLATE, ModBlocks.MAGICAL_WOOD_BUTTON, ModItems.MAGICAL_BOAT, ModItems.MAGICAL_CHEST_BOAT,
                ModBlocks.DUSKWOOD_PLANKS, ModBlocks.DUSKWOOD_SLAB, ModBlocks.DUSKWOOD_STAIRS, ModBlocks.DUSKWOOD_FENCE, ModBlocks.DUSKWOOD_FENCE_GATE, ModBlocks.DUSKWOOD_PRESSURE_PLATE, ModBlocks.DUSKWOOD_BUTTON, ModItems.DUSKWOOD_BOAT, ModItems.DUSKWOOD_CHEST_BOAT,
                ModBlocks.VASIJA);
    }

    /**
     * Thirteen entries: logs, leaves and saplings of the two wood types, then four sand blocks,
     * ending with END_GRASS.
     */
    public static List<Supplier<? extends ItemLike>> ambientBlocks()  {
        return List.of(ModBlocks.MAGICAL_LOG,ModBlocks.STRIPPED_MAGICAL_LOG,ModBlocks.MAGICAL_LEAVES,ModBlocks.MAGICAL_SAPLING,ModBlocks.DUSKWOOD_LOG,ModBlocks.FLOWERING_LEAVES,ModBlocks.DUSKWOOD_LEAVES,ModBlocks.DUSKWOOD_SAPLING,ModBlocks.PINK_SAND,ModBlocks.PURPLE_SAND,ModBlocks.STAR_SAND,ModBlocks.CORRUPTED_SAND,ModBlocks.END_GRASS);
    }

    /**
     * Four plant blocks, with GREEN_MUSHROOM listed after the three flowers.
     */
    public static List<Supplier<? extends ItemLike>> flowers()  {
        return List.of(ModBlocks.ASHWORT,ModBlocks.UMBRAL_BLOOM,ModBlocks.YELLOWCRYPH,ModBlocks.GREEN_MUSHROOM);
    }


    /**
     * Eight entries: four _PLUSHIE blocks followed by four _TOY blocks.
     */
    public static List<Supplier<? extends ItemLike>> toys()  {
        return List.of(ModBlocks.ESTEMZ_PLUSHIE, ModBlocks.GAMERRD_PLUSHIE,ModBlocks.SURYAMAEL_PLUSHIE,ModBlocks.ALEXNIETO96_PLUSHIE,ModBlocks.GAMERTD_TOY,ModBlocks.TMAUWU_TOY,ModBlocks.KITTENZM_TOY,ModBlocks.RAIZEL_TOY);
    }

    /**
     * Six entries, three sizes each (base, MEDIUM_, LARGE_) of CRUX and then CELTIC_CRUZ.
     */
    public static List<Supplier<? extends ItemLike>> cruxes()  {
        return List.of(ModBlocks.CRUX,ModBlocks.MEDIUM_CRUX,ModBlocks.LARGE_CRUX,ModBlocks.CELTIC_CRUZ,ModBlocks.MEDIUM_CELTIC_CRUZ,ModBlocks.LARGE_CELTIC_CRUZ);
    }

    /**
     * Ends with BROWN_BRICK, which has no ingot, plate or nugget counterpart in this class's other
     * lists.
     */
    public static List<Supplier<? extends ItemLike>> rawMaterials()  {
        return List.of(ModItems.RAW_SYLVER,ModItems.RAW_TIN,ModItems.RAW_LEAD,ModItems.RAW_MERCURY,ModItems.BRONZE_AMALGAM,ModItems.BROWN_BRICK);
    }
    /**
     * DEMONIC_MERCURY_INGOT sits between mercury and bronze, so bronze is at index 5 here but at
     * index 4 in nuggets().
     */
    public static List<Supplier<? extends ItemLike>> ingots()  {
        return List.of(ModItems.SYLVER_INGOT,ModItems.TIN_INGOT,ModItems.LEAD_INGOT,ModItems.MERCURY_INGOT,ModItems.DEMONIC_MERCURY_INGOT,ModItems.BRONZE_INGOT);
    }
    /**
     * Order differs from ingots(): GOLD_PLATE is second and LEAD comes before TIN. Index 1 is
     * therefore TIN_INGOT in ingots() but GOLD_PLATE here, so callers must not pair these lists by
     * position.
     */
    public static List<Supplier<? extends ItemLike>> plates()  {
        return List.of(ModItems.SYLVER_PLATE,ModItems.GOLD_PLATE,ModItems.LEAD_PLATE,ModItems.TIN_PLATE,ModItems.MERCURY_PLATE,ModItems.BRONZE_PLATE);
    }
    public static List<Supplier<? extends ItemLike>> nuggets()  {
        return List.of(ModItems.SYLVER_NUGGET,ModItems.TIN_NUGGET,ModItems.LEAD_NUGGET,ModItems.MERCURY_NUGGET,ModItems.BRONZE_NUGGET);
    }
    public static List<Supplier<? extends ItemLike>> lifeCores()  {
        return List.of(ModItems.CORE_OF_LIFE,ModItems.CORE_OF_VIGOR,ModItems.CORE_OF_ETERNIUM);
    }
    /**
     * LIFESTEAL_SKILL also appears in GoeciaArmorTabEntries.demon(), so concatenating both lists
     * yields that supplier twice.
     */
    public static List<Supplier<? extends ItemLike>> miscellaneous()  {
        return List.of(ModItems.GOAT_HIDE,ModItems.LIFE_ORB,ModItems.LEFT_WING,ModItems.RIGHT_WING,ModItems.DEMON_HIDE,ModItems.DEMON_BONE,ModItems.DIVINE_BOTTLE,ModItems.DEMON_BLOOD,ModItems.HOLY_WATER,ModItems.CORRUPTED_EMERALD,ModItems.COUNT_SIGIL,ModItems.PAPYRUS,ModItems.LIFESTEAL_SKILL);
    }
    /**
     * Mixes three ModBlocks entries with two ModItems entries, SMASHING_TABLE_ITEM and DISH.
     */
    public static List<Supplier<? extends ItemLike>> functionalBlocks()  {
        return List.of(ModBlocks.PURPLE_CAMPFIRE,ModBlocks.PURPLE_TORCH,ModBlocks.PURPLE_LANTERN,ModItems.SMASHING_TABLE_ITEM,ModItems.DISH);
    }
}
