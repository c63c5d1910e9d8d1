// Stand-in for Minecraft's /setblock: setBlock puts the block on the source's level (the mod's mixin checks first).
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

public class SetBlockCommand {
    private static final SimpleCommandExceptionType ERROR_FAILED = new SimpleCommandExceptionType(Component.m_237113_("Could not set the block"));

    public enum Mode { REPLACE, DESTROY }

    // filter: null = any existing block (the stand-in does not test block-in-world predicates)
    public static int setBlock(CommandSourceStack source, BlockPos pos, BlockInput block, Mode mode, Predicate<?> filter) throws CommandSyntaxException {
        CallbackInfoReturnable<Integer> cir = StandInMixins.head(SetBlockCommand.class, "setBlock", source, pos, block, mode, filter); // the mod's HEAD injectors
        if (cir.isCancelled()) return cir.getReturnValue();
        ServerLevel level = source.m_81372_();
        // No items drop here; Minecraft's DESTROY mode drops them.
        if (mode == Mode.DESTROY) level.m_7471_(pos, false);
        if (!block.m_114670_(level, pos, 2)) throw ERROR_FAILED.create();
        return 1;
    }
}
