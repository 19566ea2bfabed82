// Stand-in for Minecraft 1.21.1's net.minecraft.client.Minecraft (the real game can't be had here). The client side: its player, level and open screen.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;

public class Minecraft {
	// Stand-in: the scaled GUI size (a 1920x1080 window at GUI scale 4).
	public static final int GUI_WIDTH = 480, GUI_HEIGHT = 270;
	private static Minecraft instance;
	@Nullable
	public LocalPlayer player;
	@Nullable
	public ClientLevel level;
	@Nullable
	public Screen screen;
	public final Font font = new Font();
	public final GameRenderer gameRenderer = new GameRenderer();
	public final Options options = new Options();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ClientPacketListener connection = new ClientPacketListener();

	public static Minecraft getInstance() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	public void setScreen(@Nullable Screen guiScreen) {
		Screen old = this.screen;
		this.screen = guiScreen;
		if (old != null && old != guiScreen)
			old.removed();
		if (guiScreen != null)
			guiScreen.init(this, GUI_WIDTH, GUI_HEIGHT);
	}

	@Nullable
	public ClientPacketListener getConnection() {
		return this.player == null ? null : this.connection;
	}

	public EntityModelSet getEntityModels() {
		return entityModels;
	}
}
