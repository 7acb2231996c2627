// Stand-in for Brigadier (not the real class): a node matched by one fixed word.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private final String literal;

	public LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	protected LiteralArgumentBuilder<S> getThis() {
		return this;
	}

	public Object parse(String token) {
		return token.equals(literal) ? token : null;
	}
}
