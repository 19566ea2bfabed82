/*
 * A client-side container screen that shows one page of a race picker: four portrait slots in a
 * two-by-two grid, with arrow buttons below. renderBg paints layered textures, and each portrait
 * appears only when its Show procedure returns true at draw time. init builds six image buttons.
 * Each click sends a RaceNymphGUIButtonMessage to the server, carrying a button id from 0 to 5 and
 * the menu's x, y, z, then runs the same handler on the client. Each selection button re-checks
 * its portrait's Show procedure when it draws and when it is clicked, so a hidden slot neither
 * shows nor acts.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.RaceNymphGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowAuraiProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowDryadProcedure;
import mc.sayda.creraces.procedures.ShowNaiadProcedure;
import mc.sayda.creraces.procedures.ShowNymphsProcedure;
import mc.sayda.creraces.procedures.ShowOreadProcedure;
import mc.sayda.creraces.world.inventory.RaceNymphGUIMenu;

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

public class RaceNymphGUIScreen extends AbstractContainerScreen<RaceNymphGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu. Every button message carries them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon8;

	public RaceNymphGUIScreen(RaceNymphGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// AbstractContainerScreen centres a 176 by 166 box to get leftPos and topPos. The art
		// spills past it through negative offsets: the background at -4,-26 and 181 by 220 spans
		// leftPos-4 to leftPos+177 and topPos-26 to topPos+194.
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
		// super.render draws the background, widgets and labels. The tooltip goes last so it sits
		// on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any tint left by earlier drawing and turns on blending so PNG transparency shows.
		// Blending is turned off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The width and height equal the texture size, so each blit draws the whole image at 1:1
		// with no stretching.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);

		// The border is drawn after the background so it overlays it. At -25,-47 it starts 21
		// pixels further left and up than the background.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);

		// Portraits are 43 by 43 in columns 23 and 105 and rows -6 and 102. They line up with the
		// four select buttons made in init.
		if (ShowOreadProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race9.1.png"), this.leftPos + 23, this.topPos + -6, 0, 0, 43, 43, 43, 43);
		}
		if (ShowNaiadProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race9.2.png"), this.leftPos + 105, this.topPos + -6, 0, 0, 43, 43, 43, 43);
		}
		if (ShowDryadProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race9.3.png"), this.leftPos + 23, this.topPos + 102, 0, 0, 43, 43, 43, 43);
		}
		if (ShowAuraiProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race9.4.png"), this.leftPos + 105, this.topPos + 102, 0, 0, 43, 43, 43, 43);
		}

		// The title is drawn after the portraits. It spans topPos-54 to topPos+6, so it covers the
		// top 12 pixels of the upper-row portraits, which start at -6.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);

		if (ShowNymphsProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/nymph_text.png"), this.leftPos + 37, this.topPos + -36, 0, 0, 96, 22, 96, 22);
		}
		// Drawn after the title so the decoration appears above it.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key code. Returning true consumes the key so the default handling
		// does not also run.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos and topPos, so 73,205 sits below the 166-pixel
		// box, between the arrows. A colour of -1 is opaque white, and false turns off the text
		// shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_nymph_gui.label_page_counter"), 73, 205, -1, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos from imageWidth and imageHeight. Every button
		// position below depends on them, so it must run first.
		super.init();
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_left.png"), ResourceLocation.parse("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					// Copies the coordinates for the message, while z is read straight from the
					// field. All three hold the values taken from the menu.
					int x = RaceNymphGUIScreen.this.x;
					int y = RaceNymphGUIScreen.this.y;
					// The server receives button 0 and the same handler runs locally at once. The
					// right arrow does the same with id 1.
					PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(0, x, y, z));
					RaceNymphGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Replaces the default sprite drawing. The whole texture is stretched to the
				// widget size, and the hover image is used when the button is hovered or focused.
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0f, 0f, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_big_arrow_left);
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_right.png"), ResourceLocation.parse("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					int x = RaceNymphGUIScreen.this.x;
					int y = RaceNymphGUIScreen.this.y;
					PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(1, x, y, z));
					RaceNymphGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0f, 0f, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// Select buttons are 50 by 64 and sit over the portraits. Ids run 2 top-left, 3 top-right,
		// 4 bottom-left, 5 bottom-right.
		this.imagebutton_selection_icon = new ImageButton(this.leftPos + 20, this.topPos + -2, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
					int x = RaceNymphGUIScreen.this.x;
					int y = RaceNymphGUIScreen.this.y;
					// The button stays registered even when its slot is hidden, so it can still
					// take a click. This check makes such a click send nothing.
					if (ShowOreadProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(2, x, y, z));
						RaceNymphGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// When the procedure returns false nothing is drawn, but the widget keeps its
				// place and can still be focused.
				if (ShowOreadProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0f, 0f, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon);
		this.imagebutton_selection_icon2 = new ImageButton(this.leftPos + 101, this.topPos + -2, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
					int x = RaceNymphGUIScreen.this.x;
					int y = RaceNymphGUIScreen.this.y;
					// Uses the same Naiad check as the top-right portrait, so the button, its art
					// and its click agree.
					if (ShowNaiadProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(3, x, y, z));
						RaceNymphGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowNaiadProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0f, 0f, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon2);
		this.imagebutton_selection_icon6 = new ImageButton(this.leftPos + 20, this.topPos + 106, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
					int x = RaceNymphGUIScreen.this.x;
					int y = RaceNymphGUIScreen.this.y;
					// Uses the Dryad check that gates the bottom-left portrait.
					if (ShowDryadProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(4, x, y, z));
						RaceNymphGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowDryadProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0f, 0f, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon6);
		this.imagebutton_selection_icon8 = new ImageButton(this.leftPos + 101, this.topPos + 106, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
					int x = RaceNymphGUIScreen.this.x;
					int y = RaceNymphGUIScreen.this.y;
					// Uses the Aurai check that gates the bottom-right portrait.
					if (ShowAuraiProcedure.execute()) {
						PacketDistributor.sendToServer(new RaceNymphGUIButtonMessage(5, x, y, z));
						RaceNymphGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (ShowAuraiProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0f, 0f, width, height, width, height);
				}
			}
		};
		// Buttons are added in id order, which also sets their keyboard focus order.
		this.addRenderableWidget(imagebutton_selection_icon8);
	}
}
