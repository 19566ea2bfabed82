/*
 * Shows a fixed 176x166 textured panel for the runic altar menu with one button and no text
 * labels. The constructor copies the block position and player out of the menu. init, which the
 * base screen runs after construction, places the button relative to the centred panel. Clicking
 * it sends button id 0 with that position to the server and also runs the same handler on this
 * client with the local player.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.RunicAltarGUIButtonMessage;
import mc.sayda.creraces.world.inventory.RunicAltarGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class RunicAltarGUIScreen extends AbstractContainerScreen<RunicAltarGUIMenu> implements CreracesModScreens.ScreenAccessor {
	/**
	 * Block position copied from the menu and sent back with every button click, so the handler
	 * knows which block the screen belongs to.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_craft;

	public RunicAltarGUIScreen(RunicAltarGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These must match the blitted texture size, because the base class centres leftPos and
		// topPos from them in init.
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
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/runic_altar_gui.png"), this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 is the GLFW Escape key. It closes the menu through the player, and
		// returning true stops any further handling of the key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Built after super.init so that leftPos and topPos are already set. Placed at x 118 with
		// a width of 50, the button ends at x 168, inside the 176-wide panel.
		button_craft = Button.builder(Component.translatable("gui.creraces.runic_altar_gui.button_craft"), e -> {
			PacketDistributor.sendToServer(new RunicAltarGUIButtonMessage(0, x, y, z));
			RunicAltarGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 118, this.topPos + 60, 50, 20).build();
		this.addRenderableWidget(button_craft);
	}
}
