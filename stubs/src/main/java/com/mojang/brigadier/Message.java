// Stand-in for Mojang Brigadier's com.mojang.brigadier.Message (the real library can't be had here).
package com.mojang.brigadier;

public interface Message {
	String getString();
}
