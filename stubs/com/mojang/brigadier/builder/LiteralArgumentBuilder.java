// Host stand-in.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.*;
import java.util.function.*;
public class LiteralArgumentBuilder<S> { public String name; public Predicate<S> requirement = source -> true; public Command<S> command; public static <S> LiteralArgumentBuilder<S> literal(String name) { LiteralArgumentBuilder<S> builder = new LiteralArgumentBuilder<>(); builder.name = name; return builder; } public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; } public LiteralArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; } }
