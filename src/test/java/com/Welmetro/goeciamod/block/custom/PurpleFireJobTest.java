/*
 * Each test gets a new server, overworld level and joined player from the field initializers,
 * because JUnit builds a fresh instance for every test method. The tests cover flint and steel
 * lighting purple fire only on black sandstone, and fire that ages, spreads, burns out and freezes
 * when the fire-tick rule is off. They also check the light levels of the purple torches, lantern
 * and campfire, the campfire's cooking time, and what its update data and breaking do with the
 * food on it. fireOn sets a ground block and default purple fire above it, returning the fire's
 * position.
 */
package com.Welmetro.goeciamod.block.custom;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.entity.block.PurpleCampfireBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.Test;

class PurpleFireJobTest {
    MinecraftServer server = TestGame.startServer();
    ServerLevel level = server.m_129783_();
    ServerPlayer player = TestGame.join(server, "Pyro");

    /**
     * The position is always (0, 64, 0), so each call replaces the previous ground and fire, and
     * the new fire starts from the default state with its age reset.
     */
    BlockPos fireOn(Block ground) {
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos, ground.m_49966_(), 3);
        level.m_7731_(pos.m_7494_(), ModBlocks.PURPLE_FIRE.get().m_49966_(), 3);
        return pos.m_7494_();
    }

    /** Job 17: flint and steel on top of black sandstone lights purple fire for 1 durability; elsewhere nothing. */
    @Test
    void flintAndSteelLightsPurpleFireOnBlackSandstone() {
        ItemStack flint = new ItemStack(Items.f_42409_);
        player.m_21008_(InteractionHand.MAIN_HAND, flint);
        BlockPos stone = new BlockPos(4, 64, 0), sandstone = new BlockPos(0, 64, 0);
        level.m_7731_(stone, Blocks.f_50069_.m_49966_(), 3);
        // post returns true only when a listener cancels; false means the click goes on, and the
        // next lines check that nothing appeared above the stone and the flint took no damage.
        assertFalse(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, stone, Direction.UP)), "the click goes on");
        assertTrue(level.m_8055_(stone.m_7494_()).m_60795_());
        assertEquals(0, flint.m_41773_());

        level.m_7731_(sandstone, ModBlocks.BLACK_SANDSTONE.get().m_49966_(), 3);
        // The same flint stack now lights the fire, so its damage goes from 0 to 1.
        assertEquals(InteractionResult.CONSUME, ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, sandstone, false)));
        assertTrue(level.m_8055_(sandstone.m_7494_()).m_60713_(ModBlocks.PURPLE_FIRE.get()));
        assertEquals(1, flint.m_41773_());
    }

    @Test
    void fireAgesSpreadsAndBurnsOut() {
        // Seeding the level random with 42 makes fire spread and burn-out repeat the same way on
        // every run.
        level.f_46441_.m_188584_(42);
        level.raining = true;
        BlockPos eternal = fireOn(ModBlocks.BLACK_SANDSTONE.get());
        TestGame.tick(server, 3000);
        assertTrue(level.m_8055_(eternal).m_60713_(ModBlocks.PURPLE_FIRE.get()), "never goes out on black sandstone, even in rain");
        // After 3000 ticks the fire has reached age 15 and still stands.
        assertEquals(15, level.m_8055_(eternal).m_61143_(PurpleFireBlock.AGE));

        level.raining = false;
        BlockPos plain = fireOn(Blocks.f_50069_);
        TestGame.tick(server, 1000);
        assertTrue(level.m_8055_(plain).m_60795_(), "no fuel: dies out");

        // This call reuses the same spot, replacing the burned-out fire; the planks go on the
        // neighbouring block that m_122029_ returns.
        BlockPos fire = fireOn(Blocks.f_50069_), wood = fire.m_122029_();
        level.m_7731_(wood, Blocks.f_50705_.m_49966_(), 3);
        TestGame.tick(server, 3000);
        // Only the block type is checked, so the test passes whether the planks burned away or
        // turned into fire.
        assertFalse(level.m_8055_(wood).m_60713_(Blocks.f_50705_), "the planks burned or caught");

        // With the rule set false, assertSame on the default state shows the age stayed 0 and the
        // fire neither spread nor died over 1000 ticks.
        level.m_46469_().set(GameRules.f_46131_, false);
        BlockPos still = fireOn(Blocks.f_50069_);
        TestGame.tick(server, 1000);
        assertSame(ModBlocks.PURPLE_FIRE.get().m_49966_(), level.m_8055_(still), "doFireTick off: nothing changes");
    }

    @Test
    void lightsAndCampfireCooking() {
        assertEquals(9, ModBlocks.PURPLE_TORCH.get().m_49966_().m_60791_());
        assertEquals(9, ModBlocks.PURPLE_WALL_TORCH.get().m_49966_().m_60791_());
        assertEquals(15, ModBlocks.PURPLE_LANTERN.get().m_49966_().m_60791_());

        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos, ModBlocks.PURPLE_CAMPFIRE.get().m_49966_(), 3);
        assertEquals(15, level.m_8055_(pos).m_60791_());
        // The stack holds two, and one use on the campfire places one of them, leaving 1.
        ItemStack food = new ItemStack(Items.f_42579_, 2);
        player.m_21008_(InteractionHand.MAIN_HAND, food);
        assertEquals(InteractionResult.SUCCESS, ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false)));
        assertEquals(1, food.m_41613_());
        // After 599 ticks nothing has dropped; the 600th tick yields an Items.f_42580_ entity, so
        // cooking takes exactly 600 ticks from placing the food.
        TestGame.tick(server, 599);
        assertTrue(level.entities.stream().noneMatch(e -> e instanceof ItemEntity));
        TestGame.tick(server, 1);
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(Items.f_42580_)));
    }

    /** Job 17: clients are sent the food on the purple campfire; breaking it, not relighting it, drops the food. */
    @Test
    void campfireSendsItsFoodAndDropsItWhenBroken() {
        BlockPos pos = new BlockPos(0, 64, 0);
        level.m_7731_(pos, ModBlocks.PURPLE_CAMPFIRE.get().m_49966_(), 3);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42579_));
        ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, pos, false));
        // A second block entity with no level plays the client, loading the tag the server's
        // entity gives through m_5995_; slot 0 must then hold the raw food.
        PurpleCampfireBlockEntity client = new PurpleCampfireBlockEntity(pos, level.m_8055_(pos));
        client.m_142466_(level.m_7702_(pos).m_5995_());
        assertTrue(client.getItems().get(0).m_150930_(Items.f_42579_));

        // Setting f_51227_ to false on the state leaves the food in place, while destroyBlock
        // drops it as an item entity.
        level.m_7731_(pos, level.m_8055_(pos).m_61124_(CampfireBlock.f_51227_, false), 3);
        assertTrue(level.entities.stream().noneMatch(e -> e instanceof ItemEntity));
        ServerPlayerGameMode.destroyBlock(player, pos);
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(Items.f_42579_)));
    }
}
