/*
 * Shows a read-only guide made of two stone-tablet images, a picture and a fixed set of translated
 * text lines, with a single back button. Nothing is typed or synced. The back button sends id 0
 * with the block position to the server and runs the same handler on the client, and key code 256
 * closes the menu. Text is placed in renderLabels, which draws relative to the panel corner, so
 * its coordinates line up with the images placed from leftPos and topPos in renderBg.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.RunicRitualGuideButtonMessage;
import mc.sayda.creraces.world.inventory.RunicRitualGuideMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RunicRitualGuideScreen extends AbstractContainerScreen<RunicRitualGuideMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_back;

	public RunicRitualGuideScreen(RunicRitualGuideMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 size only fixes the centred corner; the tablets, labels and button all
		// extend well outside that box.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * The screen has no synced inputs, so incoming state updates change nothing here.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// No custom hover area, so only the standard slot tooltip is shown.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The right tablet spans x 33 to 184 and y -29 to 171 relative to the panel corner. The
		// left one, drawn next at x -84, spans x -84 to 67, so the two overlap between 33 and 67
		// and the right one lies beneath.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos + 33, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos + -84, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		// Picture covering x 72 to 175 and y 47 to 162, below the right tablet's text, which ends
		// at y 34.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/runic_ritual_image.png"), this.leftPos + 72, this.topPos + 47, 0, 0, 103, 115, 103, 115);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the menu through the player; all other keys get the container
		// screen's default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are already relative to leftPos and topPos. The left column starts at x
		// -75, nine pixels inside the left tablet at -84, and lines are 9 pixels apart. Lines
		// never overlap, so draw order does not matter: label_subtitle1 at y -2 sits between the
		// title at -20 and row1 at 7.
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_title"), -48, -20, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row1"), -75, 7, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row2"), -75, 16, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row3"), -75, 25, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_subtitle1"), -75, -2, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row4"), -75, 34, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row5"), -75, 43, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row6"), -75, 52, -16777216, false);
		// label_subtitle2 at y 70 is drawn after row7 but sits above it at 79. The 18-pixel gap
		// after row6 at 52 separates the two sections.
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row7"), -75, 79, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_subtitle2"), -75, 70, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row8"), -75, 88, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row9"), -75, 97, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row10"), -75, 106, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row11"), -75, 115, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row12"), -75, 124, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row13"), -75, 133, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row14"), -75, 142, -16777216, false);
		// Right column at x 69, 36 pixels inside the right tablet at 33; its lines run from y -20
		// to 34, ending above the picture at y 47.
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_subtitle3"), 69, -20, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row15"), 69, -11, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row16"), 69, -2, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row17"), 69, 7, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row18"), 69, 16, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row19"), 69, 25, -16777216, false);
		guiGraphics.drawString(font, Component.translatable("gui.creraces.runic_ritual_guide.label_row20"), 69, 34, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		// Placed at x -84, y 178, under the left tablet, whose bottom is at y 171.
		button_back = Button.builder(Component.translatable("gui.creraces.runic_ritual_guide.button_back"), e -> {
			int x = RunicRitualGuideScreen.this.x;
			int y = RunicRitualGuideScreen.this.y;
			// The server message goes first, then the same id 0 and position go to
			// handleButtonAction on the client with the local player.
			PacketDistributor.sendToServer(new RunicRitualGuideButtonMessage(0, x, y, z));
			RunicRitualGuideButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -84, this.topPos + 178, 56, 20).build();
		this.addRenderableWidget(button_back);
	}
}
