/*
 * Shows a config panel with a title, two status lines and two buttons; the buttons are shown, and
 * act, only while the debug-options check passes for the player. On each frame renderLabels asks
 * the two value procedures for text, based on the menu's level. On each tick containerTick re-runs
 * the debug check to toggle the buttons' visibility. Clicking a button repeats the check, then
 * sends id 0 or 1 with the stored position to the server and runs the same handler locally.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.ServerConfigMenuButtonMessage;
import mc.sayda.creraces.procedures.AllowA1ValueProcedure;
import mc.sayda.creraces.procedures.AllowA2ValueProcedure;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;
import mc.sayda.creraces.world.inventory.ServerConfigMenuMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ServerConfigMenuScreen extends AbstractContainerScreen<ServerConfigMenuMenu> implements CreracesModScreens.ScreenAccessor {
	/**
	 * Level taken from the menu and passed to the value procedures on every label draw.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_allow_a1;
	Button button_allow_a2;

	public ServerConfigMenuScreen(ServerConfigMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/server_config_menu.png"), this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner. The status lines at y 30
		// and 60 fall inside the vertical ranges of the buttons at 24..44 and 54..74.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.server_config_menu.label_server_config"), 8, 6, -12829636, false);
		guiGraphics.drawString(this.font, AllowA1ValueProcedure.execute(world), 8, 30, -12829636, false);
		guiGraphics.drawString(this.font, AllowA2ValueProcedure.execute(world), 8, 60, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_allow_a1 = Button.builder(Component.translatable("gui.creraces.server_config_menu.button_allow_a1"), e -> {
			// The check is repeated at click time, so nothing is sent while it fails, even if the
			// button's visibility has not yet been updated.
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new ServerConfigMenuButtonMessage(0, x, y, z));
				ServerConfigMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 118, this.topPos + 24, 50, 20).build();
		this.addRenderableWidget(button_allow_a1);
		// Same shape as the first button, but it sends id 1, so the message handler receives a
		// different button index.
		button_allow_a2 = Button.builder(Component.translatable("gui.creraces.server_config_menu.button_allow_a2"), e -> {
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new ServerConfigMenuButtonMessage(1, x, y, z));
				ServerConfigMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 118, this.topPos + 54, 50, 20).build();
		this.addRenderableWidget(button_allow_a2);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Evaluated on every tick so that visibility follows changes in the debug check while the
		// screen stays open. This relies on init having already created both buttons.
		button_allow_a1.visible = ShowDebugOptionsProcedure.execute(entity);
		button_allow_a2.visible = ShowDebugOptionsProcedure.execute(entity);
	}
}
