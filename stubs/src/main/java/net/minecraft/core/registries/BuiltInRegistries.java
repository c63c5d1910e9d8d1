// Stand-in for Minecraft's BuiltInRegistries: one Registry per kind; ForgeRegistries views the same stores.
package net.minecraft.core.registries;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.StructureType;

public class BuiltInRegistries {
    public static final Registry<Block> BLOCK = Registry.of(Registries.BLOCK).withDefault(new ResourceLocation("minecraft", "air"));
    public static final Registry<Item> ITEM = Registry.of(Registries.ITEM).withDefault(new ResourceLocation("minecraft", "air"));
    /**
     * Vanilla makes ENTITY_TYPE a defaulted registry whose default entry is pig, while this stub
     * calls no withDefault for it, so it gets no default as BLOCK, ITEM and POTION do.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = Registry.of(Registries.ENTITY_TYPE);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = Registry.of(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<MenuType<?>> MENU = Registry.of(Registries.MENU);
    public static final Registry<MobEffect> MOB_EFFECT = Registry.of(Registries.MOB_EFFECT);
    public static final Registry<Potion> POTION = Registry.of(Registries.POTION).withDefault(new ResourceLocation("minecraft", "empty"));
    public static final Registry<SoundEvent> SOUND_EVENT = Registry.of(Registries.SOUND_EVENT);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = Registry.of(Registries.PARTICLE_TYPE);
    public static final Registry<RecipeType<?>> RECIPE_TYPE = Registry.of(Registries.RECIPE_TYPE);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = Registry.of(Registries.RECIPE_SERIALIZER);
    public static final Registry<Feature<?>> FEATURE = Registry.of(Registries.FEATURE);
    public static final Registry<PoiType> POINT_OF_INTEREST_TYPE = Registry.of(Registries.POINT_OF_INTEREST_TYPE);
    public static final Registry<VillagerProfession> VILLAGER_PROFESSION = Registry.of(Registries.VILLAGER_PROFESSION);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = Registry.of(Registries.CREATIVE_MODE_TAB);
    public static final Registry<Codec<? extends BiomeSource>> BIOME_SOURCE = Registry.of(Registries.BIOME_SOURCE);
    public static final Registry<Codec<? extends ChunkGenerator>> CHUNK_GENERATOR = Registry.of(Registries.CHUNK_GENERATOR);
    public static final Registry<StructureType<?>> STRUCTURE_TYPE = Registry.of(Registries.STRUCTURE_TYPE);

    // SRG names in use
    public static final Registry<Block> f_256975_ = BLOCK;
    public static final Registry<Item> f_257033_ = ITEM;
    public static final Registry<EntityType<?>> f_256780_ = ENTITY_TYPE;
    public static final Registry<MobEffect> f_256974_ = MOB_EFFECT;
    public static final Registry<Potion> f_256980_ = POTION;
    public static final Registry<RecipeType<?>> f_256990_ = RECIPE_TYPE;
    public static final Registry<RecipeSerializer<?>> f_256769_ = RECIPE_SERIALIZER;
}
