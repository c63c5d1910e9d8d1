/*
 * Hooks the server setblock command so that placing a block fails with a command error when the
 * grave protection helper says this replacement must be blocked. The helper gets the command's
 * level, the target position and the state to be placed.
 */
package com.Welmetro.goeciamod.mixin.server;

import com.Welmetro.goeciamod.death.GraveCommandProtection;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.function.Predicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.SetBlockCommand;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(SetBlockCommand.class)
public abstract class SetBlockCommandMixin {

    /**
     * Same message as the fill hook, so both commands report refusals alike.
     */
    private static final SimpleCommandExceptionType GOECIA_GRAVE_PROTECTED = new SimpleCommandExceptionType(
            Component.m_237113_("A protected grave blocks this command."));

    /**
     * Runs before setBlock does anything; throwing here stops the command with no block changed.
     */
    @Inject(
            method = "setBlock",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void goeciamod$protectGraveBlocks(
            CommandSourceStack source,
            BlockPos pos,
            BlockInput block,
            SetBlockCommand.Mode mode,
            Predicate<?> filter,
            CallbackInfoReturnable<Integer> cir
    ) throws CommandSyntaxException {
        // Passes the block state the command would place, so the helper can decide per replacement
        // rather than only by position.
        if (GraveCommandProtection.shouldBlockReplacement(source.m_81372_(), pos, block.m_114669_())) {
            throw GOECIA_GRAVE_PROTECTED.create();
        }
    }
}
