/*
 * Draws a container screen with a three-by-three grid of race portraits, a select button over
 * each, two arrow buttons, and a column of coloured crystals with ability labels to the left of
 * the frame. Each portrait and its button are drawn only while the matching Show procedure returns
 * true, and the click handler checks that same procedure again before acting. Each click sends a
 * Race1GUIButtonMessage with a button id and the menu's x, y, z to the server, and also calls
 * handleButtonAction on the client with the same values. All positions are offsets from leftPos
 * and topPos, which the superclass sets in init, so the buttons are built only after super.init
 * has run.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.Race1GUIButtonMessage;
import mc.sayda.creraces.procedures.ShowDragonbornProcedure;
import mc.sayda.creraces.procedures.ShowDwarfProcedure;
import mc.sayda.creraces.procedures.ShowElementalistProcedure;
import mc.sayda.creraces.procedures.ShowFairiesProcedure;
import mc.sayda.creraces.procedures.ShowGolemProcedure;
import mc.sayda.creraces.procedures.ShowHarpyProcedure;
import mc.sayda.creraces.procedures.ShowHumanProcedure;
import mc.sayda.creraces.procedures.ShowMermaidProcedure;
import mc.sayda.creraces.procedures.ShowUndeadProcedure;
import mc.sayda.creraces.world.inventory.Race1GUIMenu;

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

/**
 * Implements the screen accessor callback, and copies world, position and player from the menu
 * once, so they stay fixed for the life of the screen.
 */
public class Race1GUIScreen extends AbstractContainerScreen<Race1GUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Taken from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * Passed as the first argument to handleButtonAction on every click.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Hold the widgets built by the latest init call. The left arrow sends id 0 and the right
	 * arrow sends id 1.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	/**
	 * The suffixes none through 8 map to ids 2 through 10 in row order. For example,
	 * imagebutton_selection_icon4 is the middle of the second row and sends id 6.
	 */
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon1;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon3;
	ImageButton imagebutton_selection_icon4;
	ImageButton imagebutton_selection_icon5;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon7;
	ImageButton imagebutton_selection_icon8;

	public Race1GUIScreen(Race1GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Frame size used by the superclass to centre the screen. On a screen 400 wide, leftPos =
		// (400 - 176) / 2 = 112. Art drawn at negative offsets reaches outside this frame.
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
		// The superclass draws the background, widgets and labels. The tooltip is drawn afterwards
		// so it lies on top of all of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to opaque white so no earlier tint changes the textures.
		// Blending is turned on so transparent pixels in the art show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Each blit passes a texture size equal to the drawn size, so the whole image is drawn
		// once without tiling. The background is drawn first and the border second, so the border
		// lies over it.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// The portrait grid has columns at x 8, 67 and 124 and rows at y -20, 49 and 119, each
		// cell 43 by 43. A race whose procedure returns false leaves an empty cell.
		if (ShowHumanProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race0.png"), this.leftPos + 8, this.topPos + -20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowUndeadProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race1.png"), this.leftPos + 67, this.topPos + -20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowDwarfProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race2.png"), this.leftPos + 124, this.topPos + -20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowDragonbornProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race3.3.png"), this.leftPos + 8, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowHarpyProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race4.png"), this.leftPos + 67, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowFairiesProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race5.png"), this.leftPos + 124, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowMermaidProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race6.png"), this.leftPos + 8, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowElementalistProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race7.png"), this.leftPos + 67, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowGolemProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race8.png"), this.leftPos + 124, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		}
		// The crystal column sits at x -115, with 16-pixel icons spaced 27 apart: -11, 16, 43, 70,
		// 97, 124. The last crystal sits at 160, after a wider gap.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -115, this.topPos + -11, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_green.png"), this.leftPos + -115, this.topPos + 16, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_red.png"), this.leftPos + -115, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_yellow.png"), this.leftPos + -115, this.topPos + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_blue.png"), this.leftPos + -115, this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_orange.png"), this.leftPos + -115, this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_all.png"), this.leftPos + -115, this.topPos + 160, 0, 0, 16, 16, 16, 16);
		// Blending is turned off again so it does not carry into the widgets and labels drawn
		// after the background.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			// Returning true marks the key as handled, so the superclass does not process Escape a
			// second time.
			return true;
		}
		// Any other key goes to the superclass, which handles the usual container keys.
		return super.keyPressed(key, b, c);
	}

	/**
	 * The superclass translates to leftPos and topPos before calling this method, so these
	 * coordinates are relative to the frame. Colour -1 is 0xFFFFFFFF, opaque white, and false
	 * turns the text shadow off.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Sits at (75, 205), below the arrow buttons, whose tops are at y 184.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_page_counter"), 75, 205, -1, false);
		// Each heading starts at x -97, just right of its crystal (-115 + 16 = -99), and at the
		// crystal's y. Its ability line sits 9 pixels lower. For example, label_passive is at -11
		// with label_ability at -2, and label_primary is at 16 with label_ability1 at 25.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_passive"), -97, -11, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_primary"), -97, 16, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability"), -97, -2, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_secondary"), -97, 43, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability1"), -97, 25, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_tertiary"), -97, 70, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability2"), -97, 52, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_quaternary"), -97, 97, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability3"), -97, 79, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_quinary"), -97, 124, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability4"), -97, 106, -1, false);
		// The last pair follows the same 9-pixel step: label_all at 160, level with crystal_all,
		// and label_above at 169.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_all"), -97, 160, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_above"), -97, 169, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_1_gui.label_ability5"), -97, 133, -1, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos from the current screen size, so it must run before
		// any button position is computed. init runs again when the window is resized, and every
		// button is then rebuilt and re-added.
		super.init();
		// The left arrow is 86 by 48 at (-24, 184). The right arrow is at the same height at x
		// 113. Neither arrow is gated by a procedure.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_left.png"), ResourceLocation.parse("creraces:textures/screens/big_arrow_left_hover.png")),
				e -> {
					// Copies of the menu position. The same values go into both the packet and the
					// local call.
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// Sends the click to the server, then runs handleButtonAction on the client
					// with this screen's player and the same id, so one click is handled on both
					// sides.
					PacketDistributor.sendToServer(new Race1GUIButtonMessage(0, x, y, z));
					Race1GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Uses the second texture while the button is hovered or focused. Passing width
				// and height as both the region and the texture size draws the whole texture at
				// the widget's size.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
						this.height);
			}
		};
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_right.png"), ResourceLocation.parse("creraces:textures/screens/big_arrow_right_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// Id 1 is the only difference from the left arrow's handler.
					PacketDistributor.sendToServer(new Race1GUIButtonMessage(1, x, y, z));
					Race1GUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width,
						this.height);
			}
		};
		this.addRenderableWidget(imagebutton_big_arrow_right);
		// The 50 by 64 button at (5, -19) surrounds the 43 by 43 portrait drawn at (8, -20). The
		// other eight buttons follow the grid with the same 3-pixel and 1-pixel offsets.
		imagebutton_selection_icon = new ImageButton(this.leftPos + 5, this.topPos + -19, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// The widget stays active and clickable even while it is not drawn, so this
					// check is what stops a click on a hidden race from doing anything.
					if (ShowHumanProcedure.execute()) {
						PacketDistributor.sendToServer(new Race1GUIButtonMessage(2, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Uses the same procedure as the portrait and the click check, so the button, the
				// portrait and the action appear and disappear together.
				if (ShowHumanProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon);
		imagebutton_selection_icon1 = new ImageButton(this.leftPos + 63, this.topPos + -19, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// Id 3 is the middle cell of the top row, guarded the same way as the first
					// button.
					if (ShowUndeadProcedure.execute()) {
						PacketDistributor.sendToServer(new Race1GUIButtonMessage(3, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowUndeadProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon1);
		imagebutton_selection_icon2 = new ImageButton(this.leftPos + 120, this.topPos + -19, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// Id 4 ends the top row at x 120.
					if (ShowDwarfProcedure.execute()) {
						PacketDistributor.sendToServer(new Race1GUIButtonMessage(4, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowDwarfProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon2);
		// The second row starts here at y 50, one pixel below its portrait row at 49 plus the same
		// offset used for the top row.
		imagebutton_selection_icon3 = new ImageButton(this.leftPos + 5, this.topPos + 50, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// Id 5 opens the second row, so ids run left to right, then top to bottom.
					if (ShowDragonbornProcedure.execute()) {
						PacketDistributor.sendToServer(new Race1GUIButtonMessage(5, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowDragonbornProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon3);
		imagebutton_selection_icon4 = new ImageButton(this.leftPos + 63, this.topPos + 50, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// Id 6 is the middle of the second row.
					if (ShowHarpyProcedure.execute()) {
						PacketDistributor.sendToServer(new Race1GUIButtonMessage(6, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowHarpyProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon4);
		imagebutton_selection_icon5 = new ImageButton(this.leftPos + 120, this.topPos + 50, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// Id 7 ends the second row.
					if (ShowFairiesProcedure.execute()) {
						PacketDistributor.sendToServer(new Race1GUIButtonMessage(7, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowFairiesProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon5);
		// The third row sits at y 120, matching portraits drawn at 119.
		imagebutton_selection_icon6 = new ImageButton(this.leftPos + 5, this.topPos + 120, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// Id 8 opens the third row.
					if (ShowMermaidProcedure.execute()) {
						PacketDistributor.sendToServer(new Race1GUIButtonMessage(8, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowMermaidProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon6);
		imagebutton_selection_icon7 = new ImageButton(this.leftPos + 63, this.topPos + 120, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// Id 9 is the middle of the third row.
					if (ShowElementalistProcedure.execute()) {
						PacketDistributor.sendToServer(new Race1GUIButtonMessage(9, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowElementalistProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon7);
		imagebutton_selection_icon8 = new ImageButton(this.leftPos + 120, this.topPos + 120, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")),
				e -> {
					int x = this.x;
					int y = this.y;
					int z = this.z;
					// Id 10 is the highest id this screen sends: 0 and 1 for the arrows, and 2
					// through 10 for the grid.
					if (ShowGolemProcedure.execute()) {
						PacketDistributor.sendToServer(new Race1GUIButtonMessage(10, x, y, z));
						Race1GUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowGolemProcedure.execute()) {
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
				}
			}
		};
		// Widgets are added in creation order, which is also the order they are drawn and receive
		// focus. The later selection buttons therefore lie above the arrows wherever their areas
		// overlap.
		this.addRenderableWidget(imagebutton_selection_icon8);
	}
}
