/*
 * Places three decorative blocks as a player would and checks their facing, then checks that
 * turning and mirroring a VASIJA state change its facing and its outline boxes, and that the large
 * CRUX outline is one and a half times as wide as the small one. shape asks a block for its
 * outline at the origin with a null level and an empty collision context. width measures one axis
 * across all boxes of a shape.
 */
package com.Welmetro.goeciamod.block.custom;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.Test;

/** Job 25: decorative blocks face away from their placer, turn and mirror, and have outline shapes. */
class DecorativeBlocksJobTest {
    @Test
    void placedByAPlayerFacingEastTheyFaceWest() {
        MinecraftServer server = TestGame.startServer();
        ServerPlayer player = TestGame.join(server, "Builder");
        ServerLevel level = server.m_129783_();
        player.m_146922_(-90.0F); // looking east
        List<Block> blocks = List.of(ModBlocks.VASIJA.get(), ModBlocks.ESTEMZ_PLUSHIE.get(), ModBlocks.CRUX.get());
        for (int i = 0; i < blocks.size(); i++) {
            // Each block gets its own stone ground two blocks apart along x, so one placement
            // cannot land on or beside another.
            BlockPos ground = new BlockPos(i * 2, 64, 0);
            level.m_7731_(ground, Blocks.f_50069_.m_49966_(), 3);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(blocks.get(i).m_5456_()));
            // The click hits the top face of the ground, so the placed block appears one block
            // above it, where the next line reads it.
            ServerPlayerGameMode.useItemOn(player, InteractionHand.MAIN_HAND,
                    new BlockHitResult(Vec3.m_82539_(ground), Direction.UP, ground, false));
            BlockState placed = level.m_8055_(ground.m_7494_());
            assertSame(blocks.get(i), placed.m_60734_());
            // All three blocks are read through Vasija.f_54117_, so each of them must carry that
            // same facing property or the read throws.
            assertEquals(Direction.WEST, placed.m_61143_(Vasija.f_54117_));
        }
    }

    @Test
    void rotatingAVasijaTurnsItsOutlineAndMirroringFlipsIt() {
        TestGame.load();
        BlockState north = ModBlocks.VASIJA.get().m_49966_().m_61124_(Vasija.f_54117_, Direction.NORTH);
        // A quarter turn clockwise takes north to east, and mirroring FRONT_BACK then turns east
        // into west.
        BlockState east = north.m_60717_(Rotation.CLOCKWISE_90);
        assertEquals(Direction.EAST, east.m_61143_(Vasija.f_54117_));
        assertEquals(Direction.WEST, east.m_60715_(Mirror.FRONT_BACK).m_61143_(Vasija.f_54117_));
        // the north base box x 7..12, z 7..12 turns to x 4..9, z 7..12 (1 - maxZ .. 1 - minZ, minX .. maxX)
        AABB base = new AABB(7 / 16.0, 0, 7 / 16.0, 12 / 16.0, 1 / 16.0, 12 / 16.0);
        AABB turned = new AABB(4 / 16.0, 0, 7 / 16.0, 9 / 16.0, 1 / 16.0, 12 / 16.0);
        assertTrue(shape(north).boxes.contains(base));
        assertTrue(shape(east).boxes.contains(turned));
        // The east outline must no longer hold the north box, so a rotation that left the shape
        // untouched fails here even if the facing turned.
        assertFalse(shape(east).boxes.contains(base));
    }

    @Test
    void aLargeCruxOutlineIsLargerThanASmallOne() {
        TestGame.load();
        double small = width(shape(ModBlocks.CRUX.get().m_49966_())), large = width(shape(ModBlocks.LARGE_CRUX.get().m_49966_()));
        // The ratio of widths must be 1.5 within a tolerance of 1e-6, for example 12/16 against
        // 8/16.
        assertEquals(1.5, large / small, 1e-6);
    }

    static VoxelShape shape(BlockState s) { return s.m_60734_().m_5940_(s, null, BlockPos.f_121853_, CollisionContext.m_82749_()); }

    /**
     * Takes the largest f_82291_ minus the smallest f_82288_ over all boxes; an empty shape gives
     * 0 minus 0, which would make the ratio above infinite and fail.
     */
    static double width(VoxelShape s) {
        return s.boxes.stream().mapToDouble(b -> b.f_82291_).max().orElse(0) - s.boxes.stream().mapToDouble(b -> b.f_82288_).min().orElse(0);
    }
}
