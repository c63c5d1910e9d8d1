/*
 * Hooks the server fill command so that a fill whose box contains a protected grave fails with a
 * command error before any block changes. The check goes to the grave protection helper with the
 * command's level and the fill area.
 */
package com.Welmetro.goeciamod.mixin.server;

import com.Welmetro.goeciamod.death.GraveCommandProtection;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.function.Predicate;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockInput;
import net.minecraft.network.chat.Component;
import net.minecraft.server.commands.FillCommand;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FillCommand.class)
public abstract class FillCommandMixin {

    /**
     * Error the command source sees when the fill is refused.
     */
    private static final SimpleCommandExceptionType GOECIA_GRAVE_PROTECTED = new SimpleCommandExceptionType(
            Component.m_237113_("A protected grave blocks this command."));

    /**
     * Injected at the head of fillBlocks, so throwing the checked syntax exception here aborts the
     * command, and the command framework reports it to the source.
     */
    @Inject(
            method = "fillBlocks",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void goeciamod$protectGraves(
            CommandSourceStack source,
            BoundingBox area,
            BlockInput block,
            @Coerce Object mode,
            Predicate<?> filter,
            CallbackInfoReturnable<Integer> cir
    ) throws CommandSyntaxException {
        // The whole bounding box is checked, so one protected grave anywhere inside it blocks the
        // entire fill.
        if (GraveCommandProtection.containsProtectedGrave(source.m_81372_(), area)) {
            throw GOECIA_GRAVE_PROTECTED.create();
        }
    }
}
