// Host stand-in.
package com.mojang.brigadier;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
/**
 * Unlike Brigadier, input must equal a registered literal, and nothing is parsed.
 */
public class CommandDispatcher<S> extends HashMap<String, LiteralArgumentBuilder<S>> { public void register(LiteralArgumentBuilder<S> command) { put(command.name, command); } public int execute(String input, S source) throws CommandSyntaxException { LiteralArgumentBuilder<S> command = get(input); if (command == null || !command.requirement.test(source)) throw new CommandSyntaxException(); return command.command.run(new CommandContext<>(source)); } }
