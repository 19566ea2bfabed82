// Stand-in for Mojang DataFixerUpper's com.mojang.datafixers.types.Type (the real library can't be had here).
package com.mojang.datafixers.types;

/**
 * DataFixerUpper's Type is an abstract class, not an interface.
 */
public interface Type<A> {
}
