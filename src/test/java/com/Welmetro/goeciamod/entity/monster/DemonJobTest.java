/*
 * Runs demon mobs on a live test server and checks what they hold, what loose item entities
 * remain, their attribute values and which animations fire. JUnit makes a new test instance for
 * each test, so the field initialisers give every test its own server, level and joined player,
 * and stop() shuts that server afterwards. A test either spawns a demon through useEgg, which
 * places stone, hands the player eggs, uses one on the stone's top face and returns the mobs above
 * it, or adds the demon to the level directly. It then advances the server with TestGame.tick and
 * inspects the result, with items() listing the loose items.
 */
package com.Welmetro.goeciamod.entity.monster;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.entity.ModEntityTypes;
import com.Welmetro.goeciamod.item.ModItems;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.GeoEntity;

/** Job 19: demons come from their spawn eggs with their attributes, pick up swords, and animate their hits. */
class DemonJobTest {
    MinecraftServer server = TestGame.startServer();
    ServerLevel level = server.m_129783_();
    ServerPlayer player = TestGame.join(server, "Summoner");

    @AfterEach
    void stop() {
        server.stop();
    }

    /** The player uses the egg on the top of a stone block at pos; answers the mobs standing above it. */
    <T extends Entity> List<T> useEgg(Supplier<Item> egg, Class<T> type, BlockPos pos) {
        // The stone must be placed before the egg is used, so the hit result below points at a
        // solid top face.
        level.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        // Two eggs are handed over, so a successful use leaves a count of 1, which the servant
        // test checks.
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg.get(), 2));
        ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82539_(pos), Direction.UP, pos, false));
        // The box is the single block above pos, so only a mob standing on this stone is returned;
        // if nothing spawned there, the list is empty and a caller's get(0) throws.
        return level.m_6443_(type, new AABB(pos.m_7494_()), e -> true);
    }

    List<ItemEntity> items() {
        // The box from -50 to 50 covers every position these tests use (up to x 20, z 20), so the
        // size of this list counts all loose items in play.
        return level.m_6443_(ItemEntity.class, new AABB(-50, -10, -50, 50, 100, 50), e -> true);
    }

    @Test
    void servantFromItsEggTakesADroppedSwordAndNeverDropsIt() {
        // The servant stands on the stone at 10, 63, 10, which puts both items dropped below
        // within a block of it.
        Servant servant = useEgg(ModItems.SERVANT_SPAWN_EGG, Servant.class, new BlockPos(10, 63, 10)).get(0);
        // One egg is left of the two, which proves the use consumed an egg.
        assertEquals(1, player.m_21205_().m_41613_());
        // The hide lies about as close as the sword, so being left behind shows the pickup chooses
        // by item rather than by distance.
        level.m_7967_(new ItemEntity(level, 11.2, 64, 10.5, new ItemStack(ModItems.DEMON_HIDE.get())));
        ItemStack sword = new ItemStack(ModItems.TIN_SWORD.get());
        level.m_7967_(new ItemEntity(level, 9.8, 64, 10.5, sword));
        // A single tick is enough for the servant to take the sword.
        TestGame.tick(server, 1);
        // assertSame requires the very stack that was dropped, not an equal copy, to end up in the
        // hand.
        assertSame(sword, servant.m_21205_());
        assertEquals(1, items().size(), "the sword is taken, the hide left");
        // A 1000-point blow from the player must leave the servant dead, after which no tin sword
        // may appear among the loose items.
        servant.m_6469_(servant.m_269291_().m_269075_(player), 1000);
        assertFalse(servant.m_6084_());
        assertTrue(items().stream().noneMatch(i -> i.m_32055_().m_150930_(ModItems.TIN_SWORD.get())));
    }

    @Test
    void eachEggSpawnsItsDemonWithItsAttributes() {
        // max health, attack, armor, speed
        Map<Supplier<Item>, double[]> eggs = Map.of(
                ModItems.INSECT_SPAWN_EGG, new double[]{40, 7, 3, 0.5},
                ModItems.SERVANT_SPAWN_EGG, new double[]{100, 6, 10, 0.28},
                ModItems.NETHER_IMP_SPAWN_EGG, new double[]{60, 10, 5, 0.4},
                ModItems.SWAMP_IMP_SPAWN_EGG, new double[]{30, 4, 2, 0.5});
        // Adding 5 before each use gives x 5, 10, 15 and 20, so every egg gets its own stone and
        // useEgg's box sees only that egg's demon, whatever order Map.of yields.
        int x = 0;
        for (Map.Entry<Supplier<Item>, double[]> e : eggs.entrySet()) {
            List<DemonEntity> spawned = useEgg(e.getKey(), DemonEntity.class, new BlockPos(x += 5, 63, 0));
            assertEquals(1, spawned.size());
            DemonEntity demon = spawned.get(0);
            // The type the egg itself names, read with no item tag, must be exactly the type of
            // the spawned demon.
            EntityType<?> type = ((net.minecraftforge.common.ForgeSpawnEggItem) e.getKey().get()).m_43228_(null);
            assertSame(type, demon.m_6095_());
            double[] v = e.getValue();
            // The table gives max health, but the demon's current health is compared against it,
            // so a fresh demon must spawn at full health.
            assertEquals(v[0], demon.m_21223_(), 1e-6);
            assertEquals(v[1], demon.m_21133_(Attributes.f_22281_), 1e-6);
            assertEquals(v[2], demon.m_21133_(Attributes.f_22284_), 1e-6);
            assertEquals(v[3], demon.m_21133_(Attributes.f_22279_), 1e-6);
            // Every demon is expected to have 32 for this last attribute, whatever its row in the
            // table.
            assertEquals(32, demon.m_21133_(Attributes.f_22277_), 1e-6);
            // Both goal sets must hold at least one goal, so a demon spawned from an egg is not
            // left without behaviour.
            assertFalse(demon.f_21345_.goals().isEmpty());
            assertFalse(demon.f_21346_.goals().isEmpty());
        }
    }

    @Test
    void aLandedHitTriggersTheAttackAnimationAndDamagesByAttack() {
        NetherImp imp = ModEntityTypes.NETHER_IMP.get().m_20615_(level);
        imp.m_6034_(1, 64, 0);
        level.m_7967_(imp);
        // The attack controller records the name of each trigger in its triggered list, which the
        // asserts below read.
        var attack = imp.getAnimatableInstanceCache().getManager().getController("attack");
        assertTrue(imp.m_7327_(player));
        // The player starts at 20 health, so the imp's attack of 10 leaves exactly 10.
        assertEquals(10, player.m_21223_(), 1e-6);
        assertEquals(List.of("attack"), attack.triggered);
        // With the player at 0 health the next hit must fail, and a failed hit must not add
        // another trigger, so the list stays at one entry.
        player.m_21153_(0);
        assertFalse(imp.m_7327_(player), "a missed hit");
        assertEquals(1, attack.triggered.size());
    }

    @Test
    void anArmedDemonIgnoresFurtherSwords() {
        SwampImp imp = ModEntityTypes.SWAMP_IMP.get().m_20615_(level);
        imp.m_6034_(20, 64, 20);
        level.m_7967_(imp);
        ItemStack held = new ItemStack(ModItems.LEAD_SWORD.get());
        // The imp holds a lead sword before the tin sword is dropped at its feet.
        imp.m_8061_(EquipmentSlot.MAINHAND, held);
        level.m_7967_(new ItemEntity(level, 20.5, 64, 20.5, new ItemStack(ModItems.TIN_SWORD.get())));
        TestGame.tick(server, 1);
        assertSame(held, imp.m_21205_());
        // The tin sword is still the only loose item, so the armed imp did not take it.
        assertEquals(1, items().size());
    }
}
