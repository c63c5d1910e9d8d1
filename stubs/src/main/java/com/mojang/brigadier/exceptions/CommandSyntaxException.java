// Stand-in for brigadier's CommandSyntaxException: a failed command, carrying the message the sender sees.
package com.mojang.brigadier.exceptions;

import net.minecraft.network.chat.Component;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(SimpleCommandExceptionType type, Component message) { super(message.getString(), null, false, false); }
}
