/*
 * Client-side screen for a shop menu that shows coin, skill and skillpoint-conversion values and
 * offers three buttons. The constructor copies the world, block position and player from the menu.
 * init lays out the buttons relative to the centred panel. Each frame, renderBg draws two
 * textures, and renderLabels draws fixed text plus three values recomputed by procedure calls.
 * Every button press is sent to the server as a ReconvertShopGUIButtonMessage and is also handled
 * on the client through handleButtonAction, with the same id and position.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.ReconvertShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.procedures.SkillValueProcedure;
import mc.sayda.creraces.procedures.SkillpointReconvertValueReturnProcedure;
import mc.sayda.creraces.world.inventory.ReconvertShopGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class ReconvertShopGUIScreen extends AbstractContainerScreen<ReconvertShopGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState runs and false at all other times.
	 */
	private boolean menuStateUpdateActive = false;

	Button button_type;
	Button button_back;
	Button button_cvt;

	public ReconvertShopGUIScreen(ReconvertShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres leftPos and topPos from these sizes during init, so they
		// must be set in the constructor. They match the 176 by 166 background texture drawn in
		// renderBg.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The superclass draws the background, widgets and labels first, so the tooltip drawn next
		// lands on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so transparent
		// texture pixels show what lies beneath; blending is switched off again after both blits.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The drawn region size equals the texture size given in the last two arguments, so the
		// whole texture is drawn at 1:1 scale.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/item_shop_gui.png"), this.leftPos + 0, this.topPos + 0, 0, 0, 176, 166, 176, 166);
		// This texture is offset 39 pixels right and 26 above the panel, so it reaches above
		// topPos; the labels with negative y in renderLabels fall on this strip.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/item_path_gui.png"), this.leftPos + 39, this.topPos + -26, 0, 0, 128, 128, 128, 128);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key code. Returning true stops the superclass from also handling
		// the key.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos and topPos. Colours are ARGB ints: -1 is opaque
		// white, -3355444 is 0xFFCCCCCC light grey and -12829636 is 0xFF3C3C3C dark grey.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.reconvert_shop_gui.label_conversion_type"), 51, -11, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.reconvert_shop_gui.label_stats"), 51, 16, -1, false);
		// Recomputed on every frame, so the shown value follows changes without reopening the
		// screen.
		guiGraphics.drawString(this.font, SkillpointReconvertValueReturnProcedure.execute(), 51, 25, -3355444, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.reconvert_shop_gui.label_coins"), 51, -2, -3355444, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.reconvert_shop_gui.label_points_to_100_coins"), 51, 34, -3355444, false);
		// Coin and skill values are read from the player captured at construction and drawn side
		// by side at x 44 and x 105.
		guiGraphics.drawString(this.font, CoinsValueProcedure.execute(entity), 44, 62, -12829636, false);
		guiGraphics.drawString(this.font, SkillValueProcedure.execute(entity), 105, 62, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_type = Button.builder(Component.translatable("gui.creraces.reconvert_shop_gui.button_type"), e -> {
			// These locals shadow the fields with the same values, while z is read from the field
			// directly.
			int x = ReconvertShopGUIScreen.this.x;
			int y = ReconvertShopGUIScreen.this.y;
			// Id 0 goes to the server with the block position, and the same action also runs at
			// once on the client.
			PacketDistributor.sendToServer(new ReconvertShopGUIButtonMessage(0, x, y, z));
			ReconvertShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 7, 27, 20).build();
		this.addRenderableWidget(button_type);
		button_back = Button.builder(Component.translatable("gui.creraces.reconvert_shop_gui.button_back"), e -> {
			int x = ReconvertShopGUIScreen.this.x;
			int y = ReconvertShopGUIScreen.this.y;
			PacketDistributor.sendToServer(new ReconvertShopGUIButtonMessage(1, x, y, z));
			ReconvertShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 52, 27, 20).build();
		this.addRenderableWidget(button_back);
		// This button has id 2 but sits at y 29, between the type button at y 7 and the back
		// button at y 52. The ids therefore do not follow top-to-bottom order, and only the id
		// passed to the message and handler tells the buttons apart.
		button_cvt = Button.builder(Component.translatable("gui.creraces.reconvert_shop_gui.button_cvt"), e -> {
			int x = ReconvertShopGUIScreen.this.x;
			int y = ReconvertShopGUIScreen.this.y;
			PacketDistributor.sendToServer(new ReconvertShopGUIButtonMessage(2, x, y, z));
			ReconvertShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 29, 27, 20).build();
		this.addRenderableWidget(button_cvt);
	}

}
