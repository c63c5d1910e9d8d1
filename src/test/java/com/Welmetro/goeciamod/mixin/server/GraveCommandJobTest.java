/*
 * Verifies that, with grave protection switched on in the config, /setblock and /fill refuse to
 * overwrite a grave, and that with it off they replace it. setUp builds a stone floor, kills a
 * player at the origin and ticks until a grave with linked data exists at GRAVE. The tests then
 * call the command implementations directly, with a command source for the level. tearDown writes
 * the option back to false so the change does not carry into later tests.
 */
package com.Welmetro.goeciamod.mixin.server;

import static org.junit.jupiter.api.Assertions.*;

import com.Welmetro.goeciamod.TestGame;
import com.Welmetro.goeciamod.block.ModBlocks;
import com.Welmetro.goeciamod.death.GraveUtils;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.commands.FillCommand;
import net.minecraft.server.commands.SetBlockCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 5: an admin turns grave protection on in the config file; /setblock and /fill then spare graves. */
class GraveCommandJobTest {
    static final BlockPos GRAVE = new BlockPos(0, 64, 0);
    static final BlockInput STONE = new BlockInput(Blocks.f_50069_.m_49966_());
    ServerLevel level;
    CommandSourceStack admin;

    @BeforeEach
    void setUp() {
        var server = TestGame.startServer();
        level = server.m_129783_();
        // The 7 × 7 stone floor at y 63 spans x and z from -2 to 4, under both the grave and the
        // later fill area at 3..4.
        for (int x = -2; x <= 4; x++) for (int z = -2; z <= 4; z++) level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
        ServerPlayer player = TestGame.join(server, "Alice");
        player.m_6034_(0.5, 64, 0.5);
        // 1000 damage kills the player at (0.5, 64, 0.5). The three ticks let the death handling
        // place the grave at (0, 64, 0), which the assert requires before any test runs.
        player.m_6469_(level.m_269111_().m_269264_(), 1000f);
        TestGame.tick(server, 3);
        assertTrue(GraveUtils.getLinkedData(level, GRAVE).isPresent());
        admin = new CommandSourceStack(level);
    }

    @AfterEach
    void tearDown() throws Exception {
        TestGame.editConfig("enableGraveCommandProtection", false);
    }

    @Test
    void protectedGraveRejectsSetblockAndFill() throws Exception {
        TestGame.editConfig("enableGraveCommandProtection", true);
        var e = assertThrows(CommandSyntaxException.class, () -> SetBlockCommand.setBlock(admin, GRAVE, STONE, SetBlockCommand.Mode.REPLACE, null));
        assertEquals("A protected grave blocks this command.", e.getMessage());
        // This box covers x and z from -1 to 1 at heights 64 and 65, which is 18 blocks including
        // the grave. The whole command is refused, so even the corner at (1, 64, 1) stays as it
        // was and the grave keeps its data.
        e = assertThrows(CommandSyntaxException.class, () -> FillCommand.fillBlocks(admin, new BoundingBox(-1, 64, -1, 1, 65, 1), STONE, FillCommand.Mode.REPLACE, null));
        assertEquals("A protected grave blocks this command.", e.getMessage());
        assertTrue(GraveUtils.getLinkedData(level, GRAVE).isPresent());
        assertTrue(level.m_8055_(new BlockPos(1, 64, 1)).m_60795_());

        // Placing the grave's own block, only turned east, is allowed: setblock reports 1 change
        // and the grave data survives. A change of facing on the grave block therefore passes the
        // guard.
        var turned = new BlockInput(ModBlocks.CELTIC_CRUZ.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.EAST));
        assertEquals(1, SetBlockCommand.setBlock(admin, GRAVE, turned, SetBlockCommand.Mode.REPLACE, null));
        assertTrue(GraveUtils.getLinkedData(level, GRAVE).isPresent());
        // The 2 × 1 × 2 box at x and z 3..4 holds no grave, so the fill goes through and reports 4
        // blocks.
        assertEquals(4, FillCommand.fillBlocks(admin, new BoundingBox(3, 64, 3, 4, 64, 4), STONE, FillCommand.Mode.REPLACE, null));
    }

    @Test
    void withProtectionOffCommandsReplaceGraves() throws Exception {
        // With protection off, the 3 × 1 × 3 box around the grave reports 9 changes; the grave
        // becomes stone and its linked data is removed.
        assertEquals(9, FillCommand.fillBlocks(admin, new BoundingBox(-1, 64, -1, 1, 64, 1), STONE, FillCommand.Mode.REPLACE, null));
        assertTrue(level.m_8055_(GRAVE).m_60713_(Blocks.f_50069_));
        assertTrue(GraveUtils.getLinkedData(level, GRAVE).isEmpty());
    }
}
