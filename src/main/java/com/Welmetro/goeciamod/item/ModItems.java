/*
 * Queues every item below on one DeferredRegister under the goeciamod namespace. Each public field
 * is a RegistryObject handle that resolves only after Forge fires item registration, which starts
 * once register hands ITEMS to the mod event bus. Private helpers build the repeated kinds: plain
 * items, foods, tools and metal armor. The demon armor, cores, skill, boats, spawn eggs and
 * GeckoLib block items are built inline. Fields run top to bottom at class load, but every item
 * constructor sits inside a supplier, so no item object exists until registration.
 */
package com.Welmetro.goeciamod.item;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.item.armors.DemonKnightArmorItem;
import com.Welmetro.goeciamod.item.custom.ModArmorItem;
import com.Welmetro.goeciamod.item.custom.ModBoatItem;
import com.Welmetro.goeciamod.item.skill.LifestealSkillItem;
import com.Welmetro.goeciamod.lifeCore.CoreItem;
import com.Welmetro.goeciamod.lifeCore.CoreTypes;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every non-block item of the mod. ModBlocks also queues its block items on ITEMS, so nothing
 * here may read a ModBlocks field outside a supplier.
 */
public class ModItems {
    /**
     * Must stay above every field that registers through it. Static fields initialize in source
     * order, so a helper call placed earlier would see ITEMS as null and fail while the class
     * loads.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "goeciamod");

    /**
     * Each basic call queues a plain Item with default properties under its name, so this one
     * becomes goeciamod:raw_sylver. DeferredRegister rejects a name queued twice on ITEMS, whether
     * here or by ModBlocks.
     */
    public static final RegistryObject<Item> RAW_SYLVER = basic("raw_sylver");
    public static final RegistryObject<Item> RAW_TIN = basic("raw_tin");
    public static final RegistryObject<Item> RAW_LEAD = basic("raw_lead");
    public static final RegistryObject<Item> RAW_MERCURY = basic("raw_mercury");
    public static final RegistryObject<Item> BRONZE_AMALGAM = basic("bronze_amalgam");
    public static final RegistryObject<Item> BROWN_BRICK = basic("brown_brick");
    /**
     * SYLVER_INGOT, TIN_INGOT, LEAD_INGOT, MERCURY_INGOT and BRONZE_INGOT are the repair
     * ingredients of the matching ModArmorMaterials constants, which reach them only through
     * suppliers; DEMONIC_MERCURY_INGOT is not among them.
     */
    public static final RegistryObject<Item> SYLVER_INGOT = basic("sylver_ingot");
    public static final RegistryObject<Item> TIN_INGOT = basic("tin_ingot");
    public static final RegistryObject<Item> LEAD_INGOT = basic("lead_ingot");
    public static final RegistryObject<Item> MERCURY_INGOT = basic("mercury_ingot");
    public static final RegistryObject<Item> DEMONIC_MERCURY_INGOT = basic("demonic_mercury_ingot");
    public static final RegistryObject<Item> BRONZE_INGOT = basic("bronze_ingot");
    public static final RegistryObject<Item> SYLVER_NUGGET = basic("sylver_nugget");
    public static final RegistryObject<Item> TIN_NUGGET = basic("tin_nugget");
    public static final RegistryObject<Item> LEAD_NUGGET = basic("lead_nugget");
    public static final RegistryObject<Item> MERCURY_NUGGET = basic("mercury_nugget");
    public static final RegistryObject<Item> BRONZE_NUGGET = basic("bronze_nugget");
    public static final RegistryObject<Item> SYLVER_PLATE = basic("sylver_plate");
    public static final RegistryObject<Item> GOLD_PLATE = basic("gold_plate");
    public static final RegistryObject<Item> TIN_PLATE = basic("tin_plate");
    public static final RegistryObject<Item> LEAD_PLATE = basic("lead_plate");
    public static final RegistryObject<Item> MERCURY_PLATE = basic("mercury_plate");
    public static final RegistryObject<Item> BRONZE_PLATE = basic("bronze_plate");
    public static final RegistryObject<Item> GOAT_HIDE = basic("goat_hide");
    public static final RegistryObject<Item> LIFE_ORB = basic("life_orb");
    public static final RegistryObject<Item> LEFT_WING = basic("left_wing");
    public static final RegistryObject<Item> RIGHT_WING = basic("right_wing");
    /**
     * Repair ingredient of ModArmorMaterials.DEMON, the material of the four demon pieces further
     * down.
     */
    public static final RegistryObject<Item> DEMON_HIDE = basic("demon_hide");
    public static final RegistryObject<Item> DEMON_BONE = basic("demon_bone");
    public static final RegistryObject<Item> DIVINE_BOTTLE = basic("divine_bottle");
    public static final RegistryObject<Item> DEMON_BLOOD = basic("demon_blood");
    public static final RegistryObject<Item> HOLY_WATER = basic("holy_water");
    public static final RegistryObject<Item> CORRUPTED_EMERALD = basic("corrupted_emerald");
    public static final RegistryObject<Item> COUNT_SIGIL = basic("count_sigil");
    public static final RegistryObject<Item> PAPYRUS = basic("papyrus");

    // Tools: sword, pickaxe, shovel, axe and hoe for each tier in ModTiers.
    public static final RegistryObject<Item> SYLVER_SWORD = sword("sylver_sword", ModTiers.SYLVER);
    /**
     * The ModTiers constant is read when ModItems loads and captured by the helper's lambda; only
     * the tool object itself waits for registration.
     */
    public static final RegistryObject<Item> SYLVER_PICKAXE = pickaxe("sylver_pickaxe", ModTiers.SYLVER);
    public static final RegistryObject<Item> SYLVER_SHOVEL = shovel("sylver_shovel", ModTiers.SYLVER);
    public static final RegistryObject<Item> SYLVER_AXE = axe("sylver_axe", ModTiers.SYLVER);
    public static final RegistryObject<Item> SYLVER_HOE = hoe("sylver_hoe", ModTiers.SYLVER);
    public static final RegistryObject<Item> TIN_SWORD = sword("tin_sword", ModTiers.TIN);
    public static final RegistryObject<Item> TIN_PICKAXE = pickaxe("tin_pickaxe", ModTiers.TIN);
    public static final RegistryObject<Item> TIN_SHOVEL = shovel("tin_shovel", ModTiers.TIN);
    public static final RegistryObject<Item> TIN_AXE = axe("tin_axe", ModTiers.TIN);
    public static final RegistryObject<Item> TIN_HOE = hoe("tin_hoe", ModTiers.TIN);
    public static final RegistryObject<Item> LEAD_SWORD = sword("lead_sword", ModTiers.LEAD);
    public static final RegistryObject<Item> LEAD_PICKAXE = pickaxe("lead_pickaxe", ModTiers.LEAD);
    public static final RegistryObject<Item> LEAD_SHOVEL = shovel("lead_shovel", ModTiers.LEAD);
    public static final RegistryObject<Item> LEAD_AXE = axe("lead_axe", ModTiers.LEAD);
    public static final RegistryObject<Item> LEAD_HOE = hoe("lead_hoe", ModTiers.LEAD);
    public static final RegistryObject<Item> MERCURY_SWORD = sword("mercury_sword", ModTiers.MERCURY);
    public static final RegistryObject<Item> MERCURY_PICKAXE = pickaxe("mercury_pickaxe", ModTiers.MERCURY);
    public static final RegistryObject<Item> MERCURY_SHOVEL = shovel("mercury_shovel", ModTiers.MERCURY);
    public static final RegistryObject<Item> MERCURY_AXE = axe("mercury_axe", ModTiers.MERCURY);
    public static final RegistryObject<Item> MERCURY_HOE = hoe("mercury_hoe", ModTiers.MERCURY);
    public static final RegistryObject<Item> BRONZE_SWORD = sword("bronze_sword", ModTiers.BRONZE);
    public static final RegistryObject<Item> BRONZE_PICKAXE = pickaxe("bronze_pickaxe", ModTiers.BRONZE);
    public static final RegistryObject<Item> BRONZE_SHOVEL = shovel("bronze_shovel", ModTiers.BRONZE);
    public static final RegistryObject<Item> BRONZE_AXE = axe("bronze_axe", ModTiers.BRONZE);
    public static final RegistryObject<Item> BRONZE_HOE = hoe("bronze_hoe", ModTiers.BRONZE);

    // Armor: the five metal sets, then the demon set that holds skills.
    public static final RegistryObject<Item> SYLVER_HELMET = armor("sylver_helmet", ModArmorMaterials.SYLVER, ArmorItem.Type.HELMET);
    /**
     * Every metal piece goes through armor(), so each is a ModArmorItem and records its wearer in
     * that class's per-player tick guard while worn.
     */
    public static final RegistryObject<Item> SYLVER_CHESTPLATE = armor("sylver_chestplate", ModArmorMaterials.SYLVER, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> SYLVER_LEGGING = armor("sylver_legging", ModArmorMaterials.SYLVER, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> SYLVER_BOOTS = armor("sylver_boots", ModArmorMaterials.SYLVER, ArmorItem.Type.BOOTS);
    public static final RegistryObject<Item> TIN_HELMET = armor("tin_helmet", ModArmorMaterials.TIN, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> TIN_CHESTPLATE = armor("tin_chestplate", ModArmorMaterials.TIN, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> TIN_LEGGING = armor("tin_legging", ModArmorMaterials.TIN, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> TIN_BOOTS = armor("tin_boots", ModArmorMaterials.TIN, ArmorItem.Type.BOOTS);
    public static final RegistryObject<Item> LEAD_HELMET = armor("lead_helmet", ModArmorMaterials.LEAD, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> LEAD_CHESTPLATE = armor("lead_chestplate", ModArmorMaterials.LEAD, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> LEAD_LEGGING = armor("lead_legging", ModArmorMaterials.LEAD, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> LEAD_BOOTS = armor("lead_boots", ModArmorMaterials.LEAD, ArmorItem.Type.BOOTS);
    public static final RegistryObject<Item> MERCURY_HELMET = armor("mercury_helmet", ModArmorMaterials.MERCURY, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> MERCURY_CHESTPLATE = armor("mercury_chestplate", ModArmorMaterials.MERCURY, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> MERCURY_LEGGING = armor("mercury_legging", ModArmorMaterials.MERCURY, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> MERCURY_BOOTS = armor("mercury_boots", ModArmorMaterials.MERCURY, ArmorItem.Type.BOOTS);
    public static final RegistryObject<Item> BRONZE_HELMET = armor("bronze_helmet", ModArmorMaterials.BRONZE, ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> BRONZE_CHESTPLATE = armor("bronze_chestplate", ModArmorMaterials.BRONZE, ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> BRONZE_LEGGING = armor("bronze_legging", ModArmorMaterials.BRONZE, ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> BRONZE_BOOTS = armor("bronze_boots", ModArmorMaterials.BRONZE, ArmorItem.Type.BOOTS);
    /**
     * Built inline instead of through armor(), so these four are DemonKnightArmorItem, the type
     * that class's set checks look for in all four armor slots. ModArmorMaterials.DEMON is read
     * only when the supplier runs.
     */
    public static final RegistryObject<Item> DEMON_HELMET = ITEMS.register("demon_helmet", () -> new DemonKnightArmorItem(ModArmorMaterials.DEMON, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final RegistryObject<Item> DEMON_CHESTPLATE = ITEMS.register("demon_chestplate", () -> new DemonKnightArmorItem(ModArmorMaterials.DEMON, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final RegistryObject<Item> DEMON_LEGGING = ITEMS.register("demon_legging", () -> new DemonKnightArmorItem(ModArmorMaterials.DEMON, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final RegistryObject<Item> DEMON_BOOTS = ITEMS.register("demon_boots", () -> new DemonKnightArmorItem(ModArmorMaterials.DEMON, ArmorItem.Type.BOOTS, new Item.Properties()));

    // Apples, each eaten with its ModFoods properties.
    public static final RegistryObject<Item> JUMP_APPLE = food("jump_apple", ModFoods.JUMP_APPLE);
    /**
     * food() receives the ModFoods constant as an argument, so ModFoods is initialized when
     * ModItems loads, not at registration like the items themselves.
     */
    public static final RegistryObject<Item> ENCHANTED_JUMP_APPLE = food("enchanted_jump_apple", ModFoods.ENCHANTED_JUMP_APPLE);
    public static final RegistryObject<Item> NIGHT_VISION_APPLE = food("night_vision_apple", ModFoods.NIGHT_VISION_APPLE);
    public static final RegistryObject<Item> ENCHANTED_NIGHT_VISION_APPLE = food("enchanted_night_vision_apple", ModFoods.ENCHANTED_NIGHT_VISION_APPLE);
    public static final RegistryObject<Item> WATER_BREATHING_APPLE = food("water_breathing_apple", ModFoods.WATER_BREATHING_APPLE);
    public static final RegistryObject<Item> ENCHANTED_WATER_BREATHING_APPLE = food("enchanted_water_breathing_apple", ModFoods.ENCHANTED_WATER_BREATHING_APPLE);
    public static final RegistryObject<Item> INVISIBILITY_APPLE = food("invisibility_apple", ModFoods.INVISIBILITY_APPLE);
    public static final RegistryObject<Item> ENCHANTED_INVISIBILITY_APPLE = food("enchanted_invisibility_apple", ModFoods.ENCHANTED_INVISIBILITY_APPLE);
    public static final RegistryObject<Item> SLOW_FALLING_APPLE = food("slow_falling_apple", ModFoods.SLOW_FALLING_APPLE);
    public static final RegistryObject<Item> ENCHANTED_SLOW_FALLING_APPLE = food("enchanted_slow_falling_apple", ModFoods.ENCHANTED_SLOW_FALLING_APPLE);
    public static final RegistryObject<Item> SPEED_APPLE = food("speed_apple", ModFoods.SPEED_APPLE);
    public static final RegistryObject<Item> ENCHANTED_SPEED_APPLE = food("enchanted_speed_apple", ModFoods.ENCHANTED_SPEED_APPLE);
    public static final RegistryObject<Item> FIRE_RESISTANCE_APPLE = food("fire_resistance_apple", ModFoods.FIRE_RESISTANCE_APPLE);
    public static final RegistryObject<Item> ENCHANTED_FIRE_RESISTANCE_APPLE = food("enchanted_fire_resistance_apple", ModFoods.ENCHANTED_FIRE_RESISTANCE_APPLE);
    public static final RegistryObject<Item> BOOST_APPLE = food("boost_apple", ModFoods.BOOST_APPLE);
    public static final RegistryObject<Item> ENCHANTED_BOOST_APPLE = food("enchanted_boost_apple", ModFoods.ENCHANTED_BOOST_APPLE);
    public static final RegistryObject<Item> DARK_APPLE = food("dark_apple", ModFoods.DARK_APPLE);
    public static final RegistryObject<Item> ENCHANTED_DARK_APPLE = food("enchanted_dark_apple", ModFoods.ENCHANTED_DARK_APPLE);

    /**
     * Core arguments: type, usage limit, hearts per use. One heart is two health points.
     */
    public static final RegistryObject<Item> CORE_OF_LIFE = ITEMS.register("core_of_life",
            () -> new CoreItem(CoreTypes.LIFE, 10, 1, new Item.Properties()));
    /**
     * Limit times hearts per use: life 10 × 1 = 10 hearts, that is 20 health points; vigor 3 × 3 =
     * 9 hearts; eternium 2 × 5 = 10 hearts, spread over fewer, larger uses.
     */
    public static final RegistryObject<Item> CORE_OF_VIGOR = ITEMS.register("core_of_vigor",
            () -> new CoreItem(CoreTypes.VIGOR, 3, 3, new Item.Properties()));
    public static final RegistryObject<Item> CORE_OF_ETERNIUM = ITEMS.register("core_of_eternium",
            () -> new CoreItem(CoreTypes.ETERNIUM, 2, 5, new Item.Properties()));

    /**
     * Sets m_41487_(1) on its properties, as each boat below does; the other items here keep
     * default properties.
     */
    public static final RegistryObject<Item> LIFESTEAL_SKILL = ITEMS.register("lifesteal_skill",
            () -> new LifestealSkillItem(new Item.Properties().m_41487_(1)));

    // Boats: the wood type picks the boat entity, the flag adds the chest.
    public static final RegistryObject<Item> MAGICAL_BOAT = ITEMS.register("magical_boat",
            () -> new ModBoatItem("magical", false, new Item.Properties().m_41487_(1)));
    /**
     * Each wood name is passed twice, once per flag value, so two strings give four boat items;
     * ModBoatItem receives the name as a plain string.
     */
    public static final RegistryObject<Item> MAGICAL_CHEST_BOAT = ITEMS.register("magical_chest_boat",
            () -> new ModBoatItem("magical", true, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> DUSKWOOD_BOAT = ITEMS.register("duskwood_boat",
            () -> new ModBoatItem("duskwood", false, new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> DUSKWOOD_CHEST_BOAT = ITEMS.register("duskwood_chest_boat",
            () -> new ModBoatItem("duskwood", true, new Item.Properties().m_41487_(1)));

    // Spawn eggs take the entity type as a supplier, since entity types register after items.
    public static final RegistryObject<Item> INSECT_SPAWN_EGG = ITEMS.register("insect_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.INSECT_DEMON, 0x2B1B0E, 0x8A1C1C, new Item.Properties()));
    /**
     * The two hex numbers are the egg's background and highlight colours as 0xRRGGBB, each egg
     * with its own pair.
     */
    public static final RegistryObject<Item> SERVANT_SPAWN_EGG = ITEMS.register("servant_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.SERVANT, 0x3A3A3A, 0xB08A3E, new Item.Properties()));
    public static final RegistryObject<Item> NETHER_IMP_SPAWN_EGG = ITEMS.register("nether_imp_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.NETHER_IMP, 0x5A0F0F, 0xE0662A, new Item.Properties()));
    public static final RegistryObject<Item> SWAMP_IMP_SPAWN_EGG = ITEMS.register("swamp_imp_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.SWAMP_IMP, 0x2F4A1E, 0x9DBA4C, new Item.Properties()));
    /**
     * Registered as villager_guardian, without the _spawn_egg suffix the other eggs carry; that
     * path is the name any model or language entry for it must use.
     */
    public static final RegistryObject<Item> VILLAGER_GUARDIAN = ITEMS.register("villager_guardian",
            () -> new ForgeSpawnEggItem(ModEntityTypes.VILLAGER_GUARDIAN, 0x56392A, 0x9E9E9E, new Item.Properties()));

    // Block items with their own GeckoLib item renderers; the blocks are read only inside the suppliers.
    public static final RegistryObject<Item> SMASHING_TABLE_ITEM = ITEMS.register("smashing_table_item",
            () -> new SmashingTableItem(ModBlocks.SMASHING_TABLE.get(), new Item.Properties()));
    /**
     * Forge fires block registration before item registration, so ModBlocks.DISH.get() resolves
     * when this supplier runs; calling it at class load would fail because the block is not yet
     * present.
     */
    public static final RegistryObject<Item> DISH = ITEMS.register("dish",
            () -> new DishItem(ModBlocks.DISH.get(), new Item.Properties()));

    /**
     * Shared by the raw metals, ingots, nuggets, plates and drops above; DeferredRegister runs the
     * lambda during the registry event and keeps the result in the returned handle.
     */
    private static RegistryObject<Item> basic(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * The FoodProperties object is captured by the lambda and attached through m_41489_ when the
     * item is built.
     */
    private static RegistryObject<Item> food(String name, FoodProperties food) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().m_41489_(food)));
    }

    // Tool attack values: sword 3 / -2.4, pickaxe 1 / -2.8, shovel 1.5 / -3.0, axe 6 / -3.1, hoe -2 / -1.0.
    private static RegistryObject<Item> sword(String name, Tier tier) {
        // The speed value adds to a player's base attack speed of 4, so -2.4 gives the sword 1.6
        // swings per second; the 3 is added to the tier's own damage bonus.
        return ITEMS.register(name, () -> new SwordItem(tier, 3, -2.4f, new Item.Properties()));
    }

    private static RegistryObject<Item> pickaxe(String name, Tier tier) {
        // 4 − 2.8 leaves the pickaxe 1.2 swings per second.
        return ITEMS.register(name, () -> new PickaxeItem(tier, 1, -2.8f, new Item.Properties()));
    }

    private static RegistryObject<Item> shovel(String name, Tier tier) {
        // 4 − 3.0 leaves the shovel 1.0 swings per second.
        return ITEMS.register(name, () -> new ShovelItem(tier, 1.5f, -3.0f, new Item.Properties()));
    }

    private static RegistryObject<Item> axe(String name, Tier tier) {
        // 4 − 3.1 leaves the axe 0.9 swings per second, the slowest of the five tools, in exchange
        // for the largest damage value.
        return ITEMS.register(name, () -> new AxeItem(tier, 6.0f, -3.1f, new Item.Properties()));
    }

    private static RegistryObject<Item> hoe(String name, Tier tier) {
        // The −2 subtracts from the tier's damage bonus, while −1.0 leaves the hoe 3.0 swings per
        // second, the fastest of the five.
        return ITEMS.register(name, () -> new HoeItem(tier, -2, -1.0f, new Item.Properties()));
    }

    /**
     * Referencing ModArmorMaterials here loads that enum while ModItems is still loading. Its
     * constants reach ModItems fields only inside repair suppliers, so no half-initialized field
     * is read.
     */
    private static RegistryObject<Item> armor(String name, ModArmorMaterials material, ArmorItem.Type type) {
        return ITEMS.register(name, () -> new ModArmorItem(material, type, new Item.Properties()));
    }

    /**
     * Must receive the mod event bus during mod construction, before registry events fire. Because
     * ModBlocks queues its block items on this same ITEMS, this single call registers them too.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
