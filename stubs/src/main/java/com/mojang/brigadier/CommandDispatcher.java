// Stand-in for Brigadier (not the real class): holds the command trees and runs a line through them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

	/**
	 * Returns nothing here; Brigadier's register returns the built command node.
	 */
	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		List<ArgumentBuilder<S, ?>> children = roots;
		ArgumentBuilder<S, ?> node = null;
		for (String token : input.trim().split(" +")) {
			node = null;
			for (ArgumentBuilder<S, ?> child : children) {
				Object value = child.requirement.test(source) ? child.parse(token) : null;
				if (value != null) {
					node = child;
					if (child instanceof RequiredArgumentBuilder<?, ?> argument)
						arguments.put(argument.name, value);
					break;
				}
			}
			if (node == null)
				break;
			children = node.arguments;
		}
		if (node == null || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error: " + input + "<--[HERE]");
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
