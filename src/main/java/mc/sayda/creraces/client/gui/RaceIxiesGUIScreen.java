/*
 * Draws a menu-backed screen over the same framed background layers, with two 43x43 icons, a title
 * text image and a page-counter label, and adds four image buttons. Both icons and two of the
 * buttons depend on ShowPixieProcedure, which is evaluated on every frame and every click, so they
 * appear and respond only together. Each click sends a RaceIxiesGUIButtonMessage with a button
 * index (0 to 3) and the menu's x, y, z to the server, then runs the same handler on the client
 * with the player. The constructor takes position and player from the menu, and the buttons are
 * placed from the panel corner after super.init.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.RaceIxiesGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowIxiesProcedure;
import mc.sayda.creraces.procedures.ShowPixieProcedure;
import mc.sayda.creraces.world.inventory.RaceIxiesGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RaceIxiesGUIScreen extends AbstractContainerScreen<RaceIxiesGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon8;

	public RaceIxiesGUIScreen(RaceIxiesGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes drive the centring that produces leftPos and topPos, which every drawing and
		// button offset below is added to.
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
		// Background layers, widgets and labels are drawn inside super.render, and the tooltip
		// comes last so it covers them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Clears any leftover tint and enables alpha blending for the transparent parts of the
		// textures drawn below.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_bg.png"), this.leftPos + -4,
				this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_border.png"), this.leftPos + -25,
				this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// Both icons are drawn in the background layer, before the widgets, so the select-button
		// sprites at (20, -2) and (101, 106) are painted over the icons at (23, -6) and (105,
		// 102). Each icon is placed a few pixels inside its button's 50 px width.
		if (ShowPixieProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race14.png"), this.leftPos + 23,
					this.topPos + -6, 0, 0, 43, 43, 43, 43);
		}
		if (ShowPixieProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race14.png"), this.leftPos + 105,
					this.topPos + 102, 0, 0, 43, 43, 43, 43);
		}
		// The title frame is drawn after the icons and over them, and the text image is then
		// placed on the frame.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_title.png"), this.leftPos + -7,
				this.topPos + -54, 0, 0, 188, 60, 188, 60);
		if (ShowIxiesProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/ixies_text.png"), this.leftPos + 56,
					this.topPos + -38, 0, 0, 60, 26, 60, 26);
		}
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/christmas_decoration.png"),
					this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		}
		// Blending is turned off so later rendering starts without it.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			// Returning true consumes the press, so the superclass does not handle it a second
			// time.
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The text is relative to the panel corner, drawn in opaque white (-1) without shadow. It
		// sits at x 70, three pixels left of the equivalent label on the other race screen.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_ixies_gui.label_page_counter"), 70,
				205, -1, false);
	}

	@Override
	public void init() {
		// leftPos and topPos are valid only after super.init. Because init also runs on resize,
		// the buttons are recreated there with updated positions.
		super.init();
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_left.png"),
						ResourceLocation.parse("creraces:textures/screens/big_arrow_left_hover.png")),
				e -> {
					// The x and y locals copy the fields, and z comes straight from the field. The
					// server receives the message, and handleButtonAction also runs locally with
					// the same index and coordinates.
					int x = this.x,
							y = this.y;
					PacketDistributor
							.sendToServer(new RaceIxiesGUIButtonMessage(0, x, y, z));
					RaceIxiesGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int i, int j, float k) {
				// The hover sprite is chosen when the button is hovered or focused, and it is
				// drawn at the widget's own 86x48 size.
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()),
						this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_right.png"),
						ResourceLocation.parse("creraces:textures/screens/big_arrow_right_hover.png")),
				e -> {
					int x = this.x,
							y = this.y;
					PacketDistributor
							.sendToServer(new RaceIxiesGUIButtonMessage(
									1, x, y, z));
					RaceIxiesGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int i, int j, float k) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()),
						this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_big_arrow_right);
		imagebutton_selection_icon = new ImageButton(this.leftPos + 20, this.topPos + -2, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"),
						ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x,
							y = this.y;
					// The click sends index 2 only while the same check that draws the button and
					// its icon is true, so a hidden button does nothing when pressed.
					if (ShowPixieProcedure.execute()) {
						PacketDistributor
								.sendToServer(new RaceIxiesGUIButtonMessage(2,
										x, y, z));
						RaceIxiesGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int i, int j, float k) {
				if (ShowPixieProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()),
							this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon);
		imagebutton_selection_icon8 = new ImageButton(this.leftPos + 101, this.topPos + 106, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"),
						ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x,
							y = this.y;
					// This second button sends index 3 under the same condition as index 2, so the
					// two buttons become visible and active together.
					if (ShowPixieProcedure.execute()) {
						PacketDistributor
								.sendToServer(new RaceIxiesGUIButtonMessage(3,
										x, y, z));
						RaceIxiesGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int i, int j, float k) {
				if (ShowPixieProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()),
							this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon8);
	}
}
