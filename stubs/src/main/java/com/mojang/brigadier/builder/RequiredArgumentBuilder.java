// Stand-in for Brigadier (not the real class): a node that reads a named argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
	public final String name;
	private final ArgumentType<T> type;

	public RequiredArgumentBuilder(String name, ArgumentType<T> type) {
		this.name = name;
		this.type = type;
	}

	protected RequiredArgumentBuilder<S, T> getThis() {
		return this;
	}

	public Object parse(String token) {
		try {
			return type.parse(token);
		} catch (CommandSyntaxException e) {
			return null;
		}
	}
}
