// Stand-in for Brigadier (not the real class): a decimal number.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class DoubleArgumentType implements ArgumentType<Double> {
	public static DoubleArgumentType doubleArg() {
		return new DoubleArgumentType();
	}

	public static double getDouble(CommandContext<?> context, String name) {
		return context.getArgument(name, Double.class);
	}

	/**
	 * Takes a whole token here, while Brigadier's reads from a StringReader.
	 */
	public Double parse(String token) throws CommandSyntaxException {
		try {
			if (token.matches("[0-9.-]+"))
				return Double.valueOf(token);
		} catch (NumberFormatException e) {
		}
		throw new CommandSyntaxException("Expected double");
	}
}
