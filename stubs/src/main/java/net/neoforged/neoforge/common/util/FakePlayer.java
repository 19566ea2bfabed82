// Stand-in for NeoForge 21.1's net.neoforged.neoforge.common.util.FakePlayer (the real NeoForge can't be had here).
package net.neoforged.neoforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile profile) {
		super(level.getServer(), level, profile, ClientInformation.createDefault());
	}

	public void displayClientMessage(Component message, boolean overlay) {
	}
}
