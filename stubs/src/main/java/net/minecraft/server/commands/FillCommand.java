// Stand-in for Minecraft's /fill: fillBlocks sets every block of the box on the source's level (the mod's mixin checks first).
package net.minecraft.server.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.function.Predicate;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import org.spongepowered.asm.mixin.StandInMixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class FillCommand {
    private static final SimpleCommandExceptionType ERROR_FAILED = new SimpleCommandExceptionType(Component.m_237113_("No blocks were filled"));

    public enum Mode { REPLACE, OUTLINE, HOLLOW, DESTROY } // OUTLINE/HOLLOW: only the shell (HOLLOW also empties the inside)

    /**
     * The filter is ignored and the box size is not checked against the game's volume limit, so
     * every position in the box is visited.
     */
    public static int fillBlocks(CommandSourceStack source, BoundingBox area, BlockInput block, Mode mode, Predicate<?> filter) throws CommandSyntaxException {
        CallbackInfoReturnable<Integer> cir = StandInMixins.head(FillCommand.class, "fillBlocks", source, area, block, mode, filter); // the mod's HEAD injectors
        if (cir.isCancelled()) return cir.getReturnValue();
        ServerLevel level = source.m_81372_();
        int count = 0;
        for (int x = area.m_162395_(); x <= area.m_162399_(); x++)
            for (int y = area.m_162396_(); y <= area.m_162400_(); y++)
                for (int z = area.m_162398_(); z <= area.m_162401_(); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    boolean shell = x == area.m_162395_() || x == area.m_162399_() || y == area.m_162396_() || y == area.m_162400_() || z == area.m_162398_() || z == area.m_162401_();
                    if (shell || mode == Mode.REPLACE || mode == Mode.DESTROY) {
                        // Removal here drops nothing; the game's destroy mode breaks the block
                        // with drops.
                        if (mode == Mode.DESTROY) level.m_7471_(pos, false);
                        if (block.m_114670_(level, pos, 2)) count++;
                    } else if (mode == Mode.HOLLOW && level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2)) count++;
                }
        if (count == 0) throw ERROR_FAILED.create();
        return count;
    }
}
