/*
 * Shows a test panel with a title and five buttons laid out in a grid. Each button sends its own
 * id, from 0 to 4, to the server together with the block position copied from the menu. It then
 * runs the same handler on this client with the local player. The id, not the field name, decides
 * which action the handler receives.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.TestingMenuButtonMessage;
import mc.sayda.creraces.world.inventory.TestingMenuMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class TestingMenuScreen extends AbstractContainerScreen<TestingMenuMenu> implements CreracesModScreens.ScreenAccessor {
	/**
	 * Position copied from the menu in the constructor and echoed back in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_testing1;
	Button button_testing2;
	Button button_testing4;
	Button button_testing5;
	Button button_test;

	public TestingMenuScreen(TestingMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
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
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/testing_menu.png"), this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape (GLFW code 256) closes the menu through the player and consumes the key; other
		// keys fall through to the base handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn at 8,6 relative to the panel, above the first row of buttons at y 20.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.testing_menu.label_testing_menu"), 8, 6, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// The columns start at 8, 63 and 118. Each 50-wide button plus a 5-pixel gap gives the
		// 55-pixel step, and the third button ends at 168, inside the 176-wide panel.
		button_testing1 = Button.builder(Component.translatable("gui.creraces.testing_menu.button_testing1"), e -> {
			PacketDistributor.sendToServer(new TestingMenuButtonMessage(0, x, y, z));
			TestingMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 20, 50, 20).build();
		this.addRenderableWidget(button_testing1);
		button_testing2 = Button.builder(Component.translatable("gui.creraces.testing_menu.button_testing2"), e -> {
			PacketDistributor.sendToServer(new TestingMenuButtonMessage(1, x, y, z));
			TestingMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 63, this.topPos + 20, 50, 20).build();
		this.addRenderableWidget(button_testing2);
		// This field sends id 2 and the next one sends id 3, so the ids follow creation order
		// rather than the digits in the field names.
		button_testing4 = Button.builder(Component.translatable("gui.creraces.testing_menu.button_testing4"), e -> {
			PacketDistributor.sendToServer(new TestingMenuButtonMessage(2, x, y, z));
			TestingMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 118, this.topPos + 20, 50, 20).build();
		this.addRenderableWidget(button_testing4);
		// The second row starts at 20 + 24 = 44, which leaves a 4-pixel gap below the 20-high
		// first row.
		button_testing5 = Button.builder(Component.translatable("gui.creraces.testing_menu.button_testing5"), e -> {
			PacketDistributor.sendToServer(new TestingMenuButtonMessage(3, x, y, z));
			TestingMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 44, 50, 20).build();
		this.addRenderableWidget(button_testing5);
		// The last button takes id 4 and the middle column of the second row, so the third slot of
		// that row stays empty.
		button_test = Button.builder(Component.translatable("gui.creraces.testing_menu.button_test"), e -> {
			PacketDistributor.sendToServer(new TestingMenuButtonMessage(4, x, y, z));
			TestingMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 63, this.topPos + 44, 50, 20).build();
		this.addRenderableWidget(button_test);
	}
}
