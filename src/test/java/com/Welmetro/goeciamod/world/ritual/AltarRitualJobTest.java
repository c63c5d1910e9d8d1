/*
 * Drives the altar ritual end to end on a server started by TestGame: build copies a structure
 * template block by block into the level and remembers its black altar sandstone as the centre,
 * drop moves the player beside that centre and throws items, and bosses looks for summoned Furfur.
 * The tests then tick the server and check item consumption, the summon delay, the cooldown, an
 * incomplete altar and the static altar cache in RitualExecutor. Server, level and player are
 * instance fields, so JUnit's default one-instance-per-test gives every test a fresh server, which
 * stop shuts down afterwards.
 */
package com.Welmetro.goeciamod.world.ritual;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.entity.monster.bosses.furfur.FurfurBoss;
import com.Welmetro.goeciamod.item.ModItems;
import com.Welmetro.goeciamod.sound.ModSounds;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 6: three ingredients thrown beside a template-built altar summon Furfur at the thrower. */
class AltarRitualJobTest {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    BlockPos centre;
    MinecraftServer server = TestGame.startServer();
    ServerLevel level = server.m_129783_();
    ServerPlayer player = TestGame.join(server, "Invoker");

    @AfterEach
    void stop() {
        server.stop();
    }

    /** Places the blocks of template goeciamod:{name} with its origin at ORIGIN. */
    void build(String name) {
        // Writes the loaded template into a new tag so its "palette" and "blocks" lists can be
        // walked directly.
        CompoundTag t = level.m_215082_().m_230407_(new ResourceLocation("goeciamod", name)).orElseThrow().m_74618_(new CompoundTag());
        // NBT type 10 is a compound tag; below, "pos" is read as a list of type 3, int tags.
        ListTag palette = t.m_128437_("palette", 10), blocks = t.m_128437_("blocks", 10);
        for (int i = 0; i < blocks.size(); i++) {
            ListTag p = blocks.m_128728_(i).m_128437_("pos", 3);
            BlockPos at = ORIGIN.m_7918_(p.m_128763_(0), p.m_128763_(1), p.m_128763_(2));
            // Each block's "state" is an index into the palette, resolved against the level's
            // block registry.
            BlockState state = NbtUtils.m_247651_(level.m_9598_().m_255025_(Registries.f_256747_), palette.m_128728_(blocks.m_128728_(i).m_128451_("state")));
            level.m_7731_(at, state, 3);
            // If the template held several altar sandstone blocks the last one placed would win;
            // with none, centre stays null and drop would fail.
            if (state.m_60713_(ModBlocks.BLACK_ALTAR_SANDSTONE.get())) centre = at;
        }
    }

    List<ItemEntity> drop(Item... items) {
        // Stands the player two blocks east of the centre: for centre (1, 1, 1) the player goes to
        // (3.5, 1, 1.5).
        player.m_6034_(centre.m_123341_() + 2.5, 1, centre.m_123343_() + 0.5);
        // Each item is thrown as its own one-item stack, and the thrown entities are returned so
        // the tests can watch them.
        return java.util.Arrays.stream(items).map(i -> player.m_36176_(new ItemStack(i), true)).toList();
    }

    List<FurfurBoss> bosses() {
        // Searches 50 blocks either side of the origin horizontally and 70 vertically, which
        // covers every altar these tests build.
        return level.m_6443_(FurfurBoss.class, new AABB(-50, -70, -50, 50, 70, 50), b -> true);
    }

    @Test
    void droppedIngredientsBesideTheAltarSummonFurfurAtTheThrower() {
        build("altar_t1");
        assertEquals(new BlockPos(1, 1, 1), centre);
        List<ItemEntity> items = drop(ModItems.DEMON_BLOOD.get(), ModItems.COUNT_SIGIL.get(), ModItems.GOLD_PLATE.get());
        int waited = 0;
        while (items.stream().anyMatch(ItemEntity::m_6084_) && waited++ < 40) TestGame.tick(server, 1);
        assertTrue(items.stream().allMatch(i -> i.m_213877_() && i.m_32055_().m_41619_()), "items used up");
        assertTrue(waited <= 20, "checked within a pending interval");
        // After the items vanish, 58 more ticks still show no boss and the 59th brings exactly
        // one, pinning the summon delay.
        TestGame.tick(server, 58);
        assertTrue(bosses().isEmpty());
        TestGame.tick(server, 1);
        List<FurfurBoss> spawned = bosses();
        assertEquals(1, spawned.size());
        assertSame(player, spawned.get(0).m_5448_());
        assertTrue(spawned.get(0).m_20270_(player) < 6, "near the invoker");
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.FURFUR_SUMMON.get()));

        // The same three items thrown at once after the summon must be left alone for 100 ticks,
        // which the cooldown accounts for.
        List<ItemEntity> again = drop(ModItems.DEMON_BLOOD.get(), ModItems.COUNT_SIGIL.get(), ModItems.GOLD_PLATE.get());
        TestGame.tick(server, 100);
        assertEquals(1, bosses().size(), "cooldown: nothing summoned");
        assertTrue(again.stream().allMatch(ItemEntity::m_6084_));
    }

    @Test
    void missingItemOrWrongStructureBlockSummonsNothing() {
        build("altar_t1");
        List<ItemEntity> two = drop(ModItems.DEMON_BLOOD.get(), ModItems.COUNT_SIGIL.get());
        TestGame.tick(server, 100);
        assertTrue(bosses().isEmpty());
        assertTrue(two.stream().allMatch(ItemEntity::m_6084_));

        level.m_7731_(ORIGIN, Blocks.f_50069_.m_49966_(), 3); // one floor block turned to stone
        // Completes the set of three items, but the altar now has a stone block, so nothing is
        // summoned.
        drop(ModItems.GOLD_PLATE.get());
        TestGame.tick(server, 100);
        assertTrue(bosses().isEmpty());
        level.m_7731_(ORIGIN, ModBlocks.BLACK_SANDSTONE.get().m_49966_(), 3);
        // No new items are thrown: the three still lying there are picked up once the floor block
        // is restored.
        TestGame.tick(server, 100);
        assertEquals(1, bosses().size(), "the mended altar works with the same items");
    }

    @Test
    void breakingTheCentreClearsTheCachedAltarAndServerStopClearsPendingChecks() throws Exception {
        build("altar_t2");
        // One item near the altar is enough to start a pending check for this dimension.
        drop(ModItems.DEMON_BLOOD.get());
        assertTrue(RitualExecutor.hasPendingOrActive(level.m_46472_()));
        // KNOWN_ALTARS is private and static, keyed by dimension, so it is read by reflection.
        java.lang.reflect.Field f = RitualExecutor.class.getDeclaredField("KNOWN_ALTARS");
        f.setAccessible(true);
        Map<?, ?> known = (Map<?, ?>) f.get(null);
        assertTrue(known.containsKey(level.m_46472_()));
        assertTrue(ServerPlayerGameMode.destroyBlock(player, centre));
        assertFalse(known.containsKey(level.m_46472_()));
        // Stopping the server must clear the pending checks kept for this dimension; the
        // after-each stop then runs on an already stopped server.
        server.stop();
        assertFalse(RitualExecutor.hasPendingOrActive(level.m_46472_()));
    }
}
