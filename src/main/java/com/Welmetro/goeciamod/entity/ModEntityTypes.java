/*
 * Registers the mod's entity types under the goeciamod namespace: six monsters, one creature and
 * four boats. Each entry builds an EntityType from a constructor reference and a MobCategory,
 * chains builder settings, and ends with m_20712_, which is given the string form of a goeciamod
 * ResourceLocation. All building happens inside suppliers, so nothing is constructed until the
 * deferred register fires. That requires register to be called with the mod event bus.
 */
package com.Welmetro.goeciamod.entity;

import com.Welmetro.goeciamod.entity.monster.InsectDemon;
import com.Welmetro.goeciamod.entity.monster.NetherImp;
import com.Welmetro.goeciamod.entity.monster.PlayerDoppelgangerEntity;
import com.Welmetro.goeciamod.entity.monster.Servant;
import com.Welmetro.goeciamod.entity.monster.SwampImp;
import com.Welmetro.goeciamod.entity.monster.bosses.furfur.FurfurBoss;
import com.Welmetro.goeciamod.entity.neutral.VillagerGuardian;
import com.Welmetro.goeciamod.entity.vehicle.DuskwoodBoat;
import com.Welmetro.goeciamod.entity.vehicle.DuskwoodChestBoat;
import com.Welmetro.goeciamod.entity.vehicle.ModBoat;
import com.Welmetro.goeciamod.entity.vehicle.ModChestBoat;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goeciamod");

    /**
     * ResourceLocation.toString yields namespace:path, so the string passed here is
     * goeciamod:insectdemon. Most mob entries pass 1.0f and 2.0f to m_20699_.
     */
    public static final RegistryObject<EntityType<InsectDemon>> INSECT_DEMON =
            ENTITY_TYPES.register("insect_demon", () -> EntityType.Builder.m_20704_(
                            InsectDemon::new, MobCategory.MONSTER)
                    .m_20699_(1.0f, 2.0f)
                    .m_20712_(new ResourceLocation("goeciamod", "insectdemon").toString()));

    /**
     * Servant and NetherImp are the only entries that also chain m_20719_().
     */
    public static final RegistryObject<EntityType<Servant>> SERVANT =
            ENTITY_TYPES.register("servant", () -> EntityType.Builder.m_20704_(
                            Servant::new, MobCategory.MONSTER).m_20719_()
                    .m_20699_(1.0f, 2.0f)
                    .m_20712_(new ResourceLocation("goeciamod", "servant").toString()));

    public static final RegistryObject<EntityType<NetherImp>> NETHER_IMP =
            ENTITY_TYPES.register("netherimp", () -> EntityType.Builder.m_20704_(
                            NetherImp::new, MobCategory.MONSTER).m_20719_()
                    .m_20699_(1.0f, 2.0f)
                    .m_20712_(new ResourceLocation("goeciamod", "netherimp").toString()));
    public static final RegistryObject<EntityType<SwampImp>> SWAMP_IMP =
            ENTITY_TYPES.register("swampimp", () -> EntityType.Builder.m_20704_(
                            SwampImp::new, MobCategory.MONSTER)
                    .m_20699_(1.0f, 2.0f)
                    .m_20712_(new ResourceLocation("goeciamod", "swampimp").toString()));
    /**
     * Unlike the other mobs, this entry passes 0.6f and 1.95f to m_20699_ and adds m_20702_(10),
     * as the boats also do.
     */
    public static final RegistryObject<EntityType<PlayerDoppelgangerEntity>> PLAYER_DOPPELGANGER =
            ENTITY_TYPES.register("player_doppelganger", () -> EntityType.Builder.m_20704_(
                            PlayerDoppelgangerEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(10)
                    .m_20712_(new ResourceLocation("goeciamod", "player_doppelganger").toString()));

    /**
     * This is the only entry in the CREATURE category rather than MONSTER or MISC.
     */
    public static final RegistryObject<EntityType<VillagerGuardian>> VILLAGER_GUARDIAN =
            ENTITY_TYPES.register("villager_guardian", () -> EntityType.Builder.m_20704_(
                            VillagerGuardian::new, MobCategory.CREATURE)
                    .m_20699_(1.0f, 2.0f).m_20712_(new ResourceLocation("goeciamod",
                            "villager_guardian").toString()));

    public static final RegistryObject<EntityType<FurfurBoss>> FURFUR_BOSS =
            ENTITY_TYPES.register("furfur_boss", () -> EntityType.Builder.m_20704_(
                            FurfurBoss::new, MobCategory.MONSTER)
                    .m_20699_(1.0f, 2.0f)
                    .m_20712_(new ResourceLocation("goeciamod", "swampimp").toString()));
    //----------------------------Boats
    public static final RegistryObject<EntityType<ModBoat>> MAGICAL_BOAT = ENTITY_TYPES.register("magical_boat",
            () -> EntityType.Builder.<ModBoat>m_20704_(ModBoat::new, MobCategory.MISC).m_20699_(1.375F, 0.5625F)
                    .m_20702_(10).m_20712_(new ResourceLocation("goeciamod", "magical_boat").toString()));

    /**
     * All four boat entries use the MISC category, pass 1.375F and 0.5625F to m_20699_, and add
     * m_20702_(10). The explicit type argument on m_20704_ ties the builder to the concrete boat
     * class.
     */
    public static final RegistryObject<EntityType<ModChestBoat>> MAGICAL_CHEST_BOAT = ENTITY_TYPES.register("magical_chest_boat",
            () -> EntityType.Builder.<ModChestBoat>m_20704_(ModChestBoat::new, MobCategory.MISC).m_20699_(1.375F, 0.5625F)
                    .m_20702_(10).m_20712_(new ResourceLocation("goeciamod", "magical_chest_boat").toString()));

    public static final RegistryObject<EntityType<DuskwoodBoat>> DUSKWOOD_BOAT = ENTITY_TYPES.register("duskwood_boat",
            () -> EntityType.Builder.<DuskwoodBoat>m_20704_(DuskwoodBoat::new, MobCategory.MISC).m_20699_(1.375F, 0.5625F)
                    .m_20702_(10).m_20712_(new ResourceLocation("goeciamod", "duskwood_boat").toString()));

    public static final RegistryObject<EntityType<DuskwoodChestBoat>> DUSKWOOD_CHEST_BOAT = ENTITY_TYPES.register("duskwood_chest_boat",
            () -> EntityType.Builder.<DuskwoodChestBoat>m_20704_(DuskwoodChestBoat::new, MobCategory.MISC).m_20699_(1.375F, 0.5625F)
                    .m_20702_(10).m_20712_(new ResourceLocation("goeciamod", "duskwood_chest_boat").toString()));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
