/*
 * Registers the mod's block entity types under the goeciamod namespace. Each entry pairs a block
 * entity constructor with the blocks allowed to host it, so one type can serve several blocks, as
 * the plushie and crux entries show. The ModBlocks get() calls sit inside suppliers, so they run
 * when the deferred register fires rather than at class load. register must be called with the mod
 * event bus.
 */
package com.Welmetro.goeciamod.entity;

import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.block.custom.tile.DishTileEntity;
import com.Welmetro.goeciamod.entity.block.CruxBlockEntity;
import com.Welmetro.goeciamod.entity.block.PlushieBlockEntity;
import com.Welmetro.goeciamod.entity.block.PurpleCampfireBlockEntity;
import com.Welmetro.goeciamod.entity.block.SmashingTableEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "goeciamod");
    /**
     * The builder takes the constructor reference first, then one or more valid blocks. Every
     * entry here passes null to m_58966_.
     */
    public static final RegistryObject<BlockEntityType<SmashingTableEntity>> SMASHING_TABLE_ENTITY =
            BLOCK_ENTITIES.register("smashing_table_entity", () ->
                    BlockEntityType.Builder.m_155273_(SmashingTableEntity::new,
                            ModBlocks.SMASHING_TABLE.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<DishTileEntity>> DISH_TILE =
            BLOCK_ENTITIES.register("dish_tile",
                    () -> BlockEntityType.Builder.m_155273_(
                            DishTileEntity::new,
                            ModBlocks.DISH.get()
                    ).m_58966_(null));
    public static final RegistryObject<BlockEntityType<PurpleCampfireBlockEntity>> PURPLE_CAMPFIRE =
            BLOCK_ENTITIES.register("purple_campfire", () ->
                    BlockEntityType.Builder.m_155273_(PurpleCampfireBlockEntity::new,
                            ModBlocks.PURPLE_CAMPFIRE.get()
                    ).m_58966_(null));
    /**
     * Four plushie blocks share this single type, registered under sample_plushie, so each of them
     * is backed by a PlushieBlockEntity.
     */
    public static final RegistryObject<BlockEntityType<PlushieBlockEntity>> ESTEMZ_PLUSHIE =
            BLOCK_ENTITIES.register("sample_plushie", () ->
                    BlockEntityType.Builder.m_155273_(PlushieBlockEntity::new,
                            ModBlocks.ESTEMZ_PLUSHIE.get(), ModBlocks.GAMERRD_PLUSHIE.get(), ModBlocks.SURYAMAEL_PLUSHIE.get(), ModBlocks.ALEXNIETO96_PLUSHIE.get()
                    ).m_58966_(null));
    /**
     * Six blocks share one CruxBlockEntity type. A block missing from this list cannot host that
     * entity.
     */
    public static final RegistryObject<BlockEntityType<CruxBlockEntity>> CRUX =
            BLOCK_ENTITIES.register("crux", () -> BlockEntityType.Builder.m_155273_(
                    CruxBlockEntity::new,
                    ModBlocks.CRUX.get(),
                    ModBlocks.MEDIUM_CRUX.get(),
                    ModBlocks.LARGE_CRUX.get(),
                    ModBlocks.CELTIC_CRUZ.get(),
                    ModBlocks.MEDIUM_CELTIC_CRUZ.get(),
                    ModBlocks.LARGE_CELTIC_CRUZ.get()
            ).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
