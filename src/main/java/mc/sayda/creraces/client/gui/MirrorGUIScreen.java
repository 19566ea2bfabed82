/*
 * Client-side screen for a mirror menu: it draws a mirror panel and a fox preview, shows ear and
 * tail state text, and offers ten buttons. Each fox picture is drawn only when its matching show
 * procedure returns true for the player taken from the menu. Every button press sends a
 * MirrorGUIButtonMessage to the server, carrying a fixed id and the menu's block position. It also
 * runs the same handler at once on the client, so both sides act on the same id. Positions are
 * offsets from leftPos and topPos, which the base class centres from imageWidth and imageHeight
 * during init.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.MirrorGUIButtonMessage;
import mc.sayda.creraces.procedures.JEIToggleTipProcedure;
import mc.sayda.creraces.procedures.KitsuneEarsStateReturnProcedure;
import mc.sayda.creraces.procedures.KitsuneTailsStateReturnProcedure;
import mc.sayda.creraces.procedures.MirrorGUIShow0Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow1Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow2Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow3Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow4Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow5Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow6Procedure;
import mc.sayda.creraces.world.inventory.MirrorGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class MirrorGUIScreen extends AbstractContainerScreen<MirrorGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu; here they are only passed along in button messages.
	 */
	private final int x, y, z;
	/**
	 * Player whose state every show check, label procedure and local button handler reads.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	Button button_select;
	Button button_1;
	Button button_2;
	Button button_3;
	Button button_4;
	Button button_5;
	Button button_6;
	Button button_0;
	Button button_tails;
	Button button_ears;

	public MirrorGUIScreen(MirrorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size of the framed area used to centre the screen. The mirror and the ear and tail
		// controls are drawn outside it, at x offsets past 176 or below 0.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// White shader colour plus standard alpha blending let transparent texture pixels show
		// what lies beneath. Blending is turned off again at the end so later drawing is not
		// affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit draws the whole texture at 1:1, since the texture size equals the drawn size.
		// The 128x240 mirror starts at x offset 150, so it reaches to 278 and sits under buttons 1
		// to 6.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/mirror.png"), this.leftPos + 150, this.topPos - 11, 0, 0, 128, 240, 128, 240);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/item_path_gui.png"), this.leftPos + 15, this.topPos + 34, 0, 0, 128, 128, 128, 128);
		// The checks are independent: if more than one returns true, each picture is drawn and the
		// later one covers the earlier. Small offset differences (x 30 to 32, y 47 to 50) place
		// each fox within the path frame.
		if (MirrorGUIShow0Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/orange_fox.png"), this.leftPos + 30, this.topPos + 48, 0, 0, 96, 64, 96, 64);
		if (MirrorGUIShow1Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/golden_fox.png"), this.leftPos + 32, this.topPos + 47, 0, 0, 96, 64, 96, 64);
		if (MirrorGUIShow2Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/white_fox.png"), this.leftPos + 30, this.topPos + 49, 0, 0, 96, 64, 96, 64);
		if (MirrorGUIShow3Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/black_fox.png"), this.leftPos + 30, this.topPos + 49, 0, 0, 96, 64, 96, 64);
		if (MirrorGUIShow4Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/red_fox.png"), this.leftPos + 30, this.topPos + 50, 0, 0, 96, 64, 96, 64);
		if (MirrorGUIShow5Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/blue_fox.png"), this.leftPos + 32, this.topPos + 49, 0, 0, 96, 64, 96, 64);
		if (MirrorGUIShow6Procedure.execute(entity))
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/purple_fox.png"), this.leftPos + 31, this.topPos + 49, 0, 0, 96, 64, 96, 64);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key. It closes the container through the player and returns true
		// to stop further handling; other keys fall through to the base class.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the image corner. x -102 lines up with the ear and
		// tail buttons at leftPos - 102, and y 65 and 110 put each text just below its button. For
		// example, the ears button spans y 43 to 63, so its text starts at 65. Colour -1 is opaque
		// white in ARGB.
		guiGraphics.drawString(this.font, KitsuneEarsStateReturnProcedure.execute(entity), -102, 65, -1, false);
		guiGraphics.drawString(this.font, KitsuneTailsStateReturnProcedure.execute(entity), -102, 110, -1, false);
		guiGraphics.drawString(this.font, JEIToggleTipProcedure.execute(), 16, 22, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Message ids: select sends 0, buttons 1 to 6 send 1 to 6, button_0 sends 7, tails 8 and
		// ears 9. The position is the same for every button, so the id is the only thing that
		// tells presses apart, and any renumbering must match the message handler.
		button_select = Button.builder(Component.translatable("gui.creraces.mirror_gui.button_select"), e -> {
			// These locals shadow the fields with the same values, while z is read straight from
			// the field.
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new MirrorGUIButtonMessage(0, x, y, z));
			// The same action runs locally right after the packet is sent, using the client's
			// player.
			MirrorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 42, this.topPos + 142, 72, 20).build();
		this.addRenderableWidget(button_select);
		button_1 = Button.builder(Component.translatable("gui.creraces.mirror_gui.button_1"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new MirrorGUIButtonMessage(1, x, y, z));
			MirrorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 178, this.topPos + 31, 18, 20).build();
		this.addRenderableWidget(button_1);
		button_2 = Button.builder(Component.translatable("gui.creraces.mirror_gui.button_2"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new MirrorGUIButtonMessage(2, x, y, z));
			MirrorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 205, this.topPos + 31, 18, 20).build();
		this.addRenderableWidget(button_2);
		button_3 = Button.builder(Component.translatable("gui.creraces.mirror_gui.button_3"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new MirrorGUIButtonMessage(3, x, y, z));
			MirrorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 233, this.topPos + 31, 18, 20).build();
		this.addRenderableWidget(button_3);
		button_4 = Button.builder(Component.translatable("gui.creraces.mirror_gui.button_4"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new MirrorGUIButtonMessage(4, x, y, z));
			MirrorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 178, this.topPos + 59, 18, 20).build();
		this.addRenderableWidget(button_4);
		button_5 = Button.builder(Component.translatable("gui.creraces.mirror_gui.button_5"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new MirrorGUIButtonMessage(5, x, y, z));
			MirrorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 205, this.topPos + 59, 18, 20).build();
		this.addRenderableWidget(button_5);
		button_6 = Button.builder(Component.translatable("gui.creraces.mirror_gui.button_6"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new MirrorGUIButtonMessage(6, x, y, z));
			MirrorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 233, this.topPos + 59, 18, 20).build();
		this.addRenderableWidget(button_6);
		button_0 = Button.builder(Component.translatable("gui.creraces.mirror_gui.button_0"), e -> {
			int x = this.x;
			int y = this.y;
			// Labelled 0 but sends id 7; id 0 belongs to select.
			PacketDistributor.sendToServer(new MirrorGUIButtonMessage(7, x, y, z));
			MirrorGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 205, this.topPos + 87, 18, 20).build();
		this.addRenderableWidget(button_0);
		button_tails = Button.builder(Component.translatable("gui.creraces.mirror_gui.button_tails"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new MirrorGUIButtonMessage(8, x, y, z));
			MirrorGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos - 102, this.topPos + 88, 45, 20).build();
		this.addRenderableWidget(button_tails);
		button_ears = Button.builder(Component.translatable("gui.creraces.mirror_gui.button_ears"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new MirrorGUIButtonMessage(9, x, y, z));
			MirrorGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos - 102, this.topPos + 43, 45, 20).build();
		this.addRenderableWidget(button_ears);
	}
}
