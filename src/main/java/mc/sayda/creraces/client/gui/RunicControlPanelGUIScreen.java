/*
 * Opens a container screen for a block position copied from its menu, with one text field and
 * twelve buttons: a three-by-three grid, an initiate button, a clear button and a zero button
 * placed on side panels. Each button click sends a message with a numeric id (0 to 11) and the
 * position to the server, and also runs the same handler locally. Text edits go out through the
 * text field's responder as menu state updates, and incoming updates come in through
 * updateMenuState. The menuStateUpdateActive flag keeps an incoming value from being sent straight
 * back. init builds all widgets and runs again on resize, which is why resize saves and restores
 * the text.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.RunicControlPanelGUIButtonMessage;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RunicControlPanelGUIScreen extends AbstractContainerScreen<RunicControlPanelGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu; every button message carries these three values.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is writing into the text field, so the responder set in init
	 * can tell a server-driven change from user typing.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * A new one is created on every init, so any reference held to it goes stale after a resize.
	 */
	EditBox textbox;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_5;
	Button button_6;
	Button button_7;
	Button button_8;
	Button button_9;
	Button button_initiate;
	Button button_clear;
	Button button_0;

	public RunicControlPanelGUIScreen(RunicControlPanelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set after super so that AbstractContainerScreen's init centres the 176 by 161 panel with
		// them; for a 400-wide window, leftPos is (400 - 176) / 2 = 112.
		this.imageWidth = 176;
		this.imageHeight = 161;
	}

	/**
	 * Only element type 0 named "textbox" with a String value is applied; anything else is
	 * ignored. Setting the value fires the responder, and the flag set around it makes that
	 * responder skip sending the same text back.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("textbox")) {
				textbox.setValue(stringState);
			}
		}
		menuStateUpdateActive = false;
	}

	/**
	 * Background image drawn at full panel size in renderBg.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("creraces:textures/screens/runic_control_panel_gui.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// super.render draws the background and every widget added with addRenderableWidget; the
		// text field was added with addWidget only, so it is drawn by hand on the next line.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		textbox.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean customTooltipShown = false;
		// Hover area with exclusive bounds, so x from 5 to 105 and y from 8 to 30 relative to the
		// panel, covering the text field (x 8 to 103, y 10 to 28) with a small margin. With
		// leftPos 112, a mouse at x 120 is inside and one at x 116 is not.
		if (mouseX > leftPos + 4 && mouseX < leftPos + 106 && mouseY > topPos + 7 && mouseY < topPos + 31) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.creraces.runic_control_panel_gui.tooltip_hint"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The hint tooltip replaces the usual slot tooltip, so at most one is drawn per frame.
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint and turns on standard alpha blending so transparent texture pixels show
		// through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Source region and texture size both equal the panel size, so the whole image is copied
		// once without scaling.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Side panels reach past the 176-pixel width. This one spans x 173 to 237 and y 8 to 40
		// and holds the clear button, the right one at x 172 to 204 and y 45 to 77 holds the zero
		// button, and the left one at x -29 holds no widget.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/gui_ex_r_large.png"), this.leftPos + 173, this.topPos + 8, 0, 0, 64, 32, 64, 32);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/gui_ex_l.png"), this.leftPos + -29, this.topPos + 24, 0, 0, 32, 32, 32, 32);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/gui_ex_r.png"), this.leftPos + 172, this.topPos + 45, 0, 0, 32, 32, 32, 32);
		// Turns blending back off so later drawing is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the menu through the player rather than just dismissing the screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field has focus, every other key goes to it and its result is returned, so
		// keys such as the inventory shortcut type into the field instead of reaching the
		// container screen's own handling.
		if (textbox.isFocused())
			return textbox.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// super.resize reruns init, which replaces the text field with an empty one, so the text
		// is read first and written back afterwards. The write-back goes through the responder
		// with the flag unset, so it is sent as a state update.
		String textboxValue = textbox.getValue();
		super.resize(minecraft, width, height);
		textbox.setValue(textboxValue);
	}

	/**
	 * Left empty so the default title and inventory labels are not drawn over the background.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Positions are offsets from leftPos and topPos, which super.init has just computed; the
		// translated text also serves as the grey hint shown while the field is empty.
		textbox = new EditBox(this.font, this.leftPos + 8, this.topPos + 10, 95, 18, Component.translatable("gui.creraces.runic_control_panel_gui.textbox"));
		// Raises the field limit to 8192 characters; input beyond that is cut off.
		textbox.setMaxLength(8192);
		// Every change, down to each typed character, is sent with element type 0 and name
		// "textbox", the same pair updateMenuState accepts, unless the change came from
		// updateMenuState itself.
		textbox.setResponder(content -> {
			if (!menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(this.entity, 0, "textbox", content, false);
		});
		textbox.setHint(Component.translatable("gui.creraces.runic_control_panel_gui.textbox"));
		this.addWidget(this.textbox);
		// First grid button. The grid uses columns at x 109, 128 and 147 (18 wide with a 1-pixel
		// gap) and rows at y 9, 30 and 51 (20 high with a 1-pixel gap). Ids run 0 to 8 across and
		// then down, so button_5 at x 128, y 30 sends id 4.
		button_1 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_1"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			// The message goes to the server first, then the same id and position are passed to
			// handleButtonAction on the client with the local player.
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(0, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 109, this.topPos + 9, 18, 20).build();
		this.addRenderableWidget(button_1);
		button_2 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_2"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(1, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 128, this.topPos + 9, 18, 20).build();
		this.addRenderableWidget(button_2);
		button_3 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_3"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(2, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 147, this.topPos + 9, 18, 20).build();
		this.addRenderableWidget(button_3);
		button_4 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_4"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(3, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 109, this.topPos + 30, 18, 20).build();
		this.addRenderableWidget(button_4);
		button_5 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_5"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(4, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 128, this.topPos + 30, 18, 20).build();
		this.addRenderableWidget(button_5);
		button_6 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_6"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(5, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 147, this.topPos + 30, 18, 20).build();
		this.addRenderableWidget(button_6);
		button_7 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_7"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(6, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 109, this.topPos + 51, 18, 20).build();
		this.addRenderableWidget(button_7);
		button_8 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_8"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(7, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 128, this.topPos + 51, 18, 20).build();
		this.addRenderableWidget(button_8);
		button_9 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_9"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(8, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 147, this.topPos + 51, 18, 20).build();
		this.addRenderableWidget(button_9);
		// Wide button below the text field, sending id 9.
		button_initiate = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_initiate"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(9, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 11, this.topPos + 54, 89, 20).build();
		this.addRenderableWidget(button_initiate);
		// Sends id 10; placed at x 179, inside the upper right side panel drawn in renderBg.
		button_clear = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_clear"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(10, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 179, this.topPos + 14, 51, 20).build();
		this.addRenderableWidget(button_clear);
		// Sends id 11, the last id, and sits on the lower right side panel.
		button_0 = Button.builder(Component.translatable("gui.creraces.runic_control_panel_gui.button_0"), e -> {
			int x = RunicControlPanelGUIScreen.this.x;
			int y = RunicControlPanelGUIScreen.this.y;
			PacketDistributor.sendToServer(new RunicControlPanelGUIButtonMessage(11, x, y, z));
			RunicControlPanelGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 179, this.topPos + 51, 18, 20).build();
		this.addRenderableWidget(button_0);
	}
}
