// Stand-in for Mojang's DataFixerUpper (not the real class): a data type, passed as null by block entity types.
package com.mojang.datafixers.types;

public interface Type<A> {
}
