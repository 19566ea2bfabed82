/*
 * Draws a screen over a container menu with a framed 3x3 grid of nine portrait slots, a column of
 * seven coloured crystal icons with text labels, two arrow buttons and nine select buttons. Each
 * grid cell's portrait and its select button are shown only while the matching static
 * Show…Procedure.execute() returns true, and that same check gates the button's click. Every click
 * sends a Race2GUIButtonMessage with a button id and the menu's x, y, z to the server and then
 * calls Race2GUIButtonMessage.handleButtonAction on the client with the same arguments. The arrows
 * use ids 0 and 1 and the select buttons use 2 to 10 in grid order. World, position and player are
 * read once from the menu in the constructor and reused by every click handler.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.Race2GUIButtonMessage;
import mc.sayda.creraces.procedures.ShowBeastmenProcedure;
import mc.sayda.creraces.procedures.ShowElvesProcedure;
import mc.sayda.creraces.procedures.ShowGiantProcedure;
import mc.sayda.creraces.procedures.ShowIxiesProcedure;
import mc.sayda.creraces.procedures.ShowKitsuneProcedure;
import mc.sayda.creraces.procedures.ShowNymphsProcedure;
import mc.sayda.creraces.procedures.ShowOrcProcedure;
import mc.sayda.creraces.procedures.ShowRatkinProcedure;
import mc.sayda.creraces.procedures.ShowTrollProcedure;
import mc.sayda.creraces.world.inventory.Race2GUIMenu;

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
 * The container screen for Race2GUIMenu. Drawing positions are offsets from leftPos/topPos, and
 * many are negative, so the art deliberately reaches outside the nominal 176x166 panel.
 */
public class Race2GUIScreen extends AbstractContainerScreen<Race2GUIMenu> implements CreracesModScreens.ScreenAccessor {
	/**
	 * World, block position and player are copied from the menu at construction and never change,
	 * so every button message carries the position the menu was opened with.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set and cleared inside updateMenuState with no work between, so it is false whenever any
	 * other code runs.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Created in init. The selection_icon fields, from the unsuffixed one through icon8, fill the
	 * grid row by row from top left to bottom right and send ids 2 to 10.
	 */
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon1;
	ImageButton imagebutton_selection_icon2;
	ImageButton imagebutton_selection_icon3;
	ImageButton imagebutton_selection_icon4;
	ImageButton imagebutton_selection_icon5;
	ImageButton imagebutton_selection_icon6;
	ImageButton imagebutton_selection_icon7;
	ImageButton imagebutton_selection_icon8;

	/**
	 * AbstractContainerScreen centres the panel from imageWidth and imageHeight when it computes
	 * leftPos/topPos. For example, on a 427-pixel-wide window leftPos = (427 - 176) / 2 = 125.
	 */
	public Race2GUIScreen(Race2GUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Accepts menu state pushes through the ScreenAccessor interface but ignores all arguments and
	 * changes no visible state.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * The tooltip is drawn after super.render so it sits above the background, widgets and labels.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Layers are drawn back to front, so later blits cover earlier ones. Each blit passes a
	 * texture size equal to its drawn size, so the whole image appears once, unscaled.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so colour left over from earlier drawing does not tint
		// these textures. Blending lets the PNG alpha show through, and it is switched off again
		// at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The 181x220 background starts 4 pixels left of and 26 pixels above the panel origin.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		// The 225x264 border is drawn after the background so it frames it. It starts 21 pixels
		// further left and up, which leaves a 22-pixel margin on the right and 18 pixels below the
		// background.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);
		// The nine portraits form a 3x3 grid with columns at x 8, 67 and 124 and rows at y -20, 49
		// and 119. Each is drawn only while its procedure returns true, so a hidden cell leaves
		// the background visible.
		if (ShowNymphsProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race9.png"), this.leftPos + 8, this.topPos + -20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowBeastmenProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race10.png"), this.leftPos + 67, this.topPos + -20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowGiantProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race11.png"), this.leftPos + 124, this.topPos + -20, 0, 0, 43, 43, 43, 43);
		}
		if (ShowElvesProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race12.png"), this.leftPos + 8, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowRatkinProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race13.png"), this.leftPos + 67, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowIxiesProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race14.png"), this.leftPos + 124, this.topPos + 49, 0, 0, 43, 43, 43, 43);
		}
		if (ShowTrollProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race15.png"), this.leftPos + 8, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowOrcProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race16.png"), this.leftPos + 67, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		}
		if (ShowKitsuneProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race17.png"), this.leftPos + 124, this.topPos + 119, 0, 0, 43, 43, 43, 43);
		}
		// Crystal icons form a column at x -115, stepping 27 pixels from y -11 to 124, with the
		// last one set apart at y 160. Their y values match the heading labels drawn in
		// renderLabels.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_cyan.png"), this.leftPos + -115, this.topPos + -11, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_green.png"), this.leftPos + -115, this.topPos + 16, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_red.png"), this.leftPos + -115, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_yellow.png"), this.leftPos + -115, this.topPos + 70, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_blue.png"), this.leftPos + -115, this.topPos + 97, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_orange.png"), this.leftPos + -115, this.topPos + 124, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_all.png"), this.leftPos + -115, this.topPos + 160, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is GLFW's Escape. Closing through the player and returning true stops the key
	 * from reaching any other handler, while all other keys fall through to the default container
	 * handling.
	 */
	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Coordinates here are relative to leftPos/topPos. The x of -97 places each label 2 pixels
	 * right of the 16-pixel crystal icons at -115. Each heading shares its crystal's y, and the
	 * matching ability line sits 9 pixels lower (for example, passive at -11 and ability at -2).
	 * Colour -1 is opaque white, drawn without a shadow.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The page counter sits at y 205, inside the band occupied by the arrow buttons below the
		// grid.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_page_counter"), 75, 205, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability"), -97, -2, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability1"), -97, 25, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability2"), -97, 52, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability3"), -97, 79, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability4"), -97, 106, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_ability5"), -97, 133, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_passive"), -97, -11, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_primary"), -97, 16, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_secondary"), -97, 43, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_tertiary"), -97, 70, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_quaternary"), -97, 97, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_quinary"), -97, 124, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_all"), -97, 160, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_2_gui.label_above"), -97, 169, -1, false);
	}

	/**
	 * super.init must run first because it computes leftPos/topPos, which every button position
	 * below depends on. Buttons are built anew on each init, so the stored fields always point at
	 * the current widgets.
	 */
	@Override
	public void init() {
		super.init();
		// The left arrow is 86x48 at (-24, 184) and sends id 0. The lambda copies x and y into
		// locals, while z is read from the field; all three hold the menu's position.
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_left.png"), ResourceLocation.parse("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			// The message goes to the server first, then the same action runs immediately on the
			// client with the local player.
			PacketDistributor.sendToServer(new Race2GUIButtonMessage(0, x, y, z));
			Race2GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// Replaces the default sprite drawing with one blit that stretches the chosen texture
			// over the whole button. The hover texture is used when the button is hovered or
			// focused, because it is active and sprites.get picks by focus.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(this.imagebutton_big_arrow_left);
		// The right arrow mirrors the left one at (113, 184) and sends id 1.
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_right.png"), ResourceLocation.parse("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new Race2GUIButtonMessage(1, x, y, z));
			Race2GUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(this.imagebutton_big_arrow_right);
		// Select buttons are 50x64 and sit 3 pixels left of and 1 pixel below their 43x43
		// portrait, with columns at x 5, 63 and 120 and rows at y -19, 50 and 120. This first one
		// covers the top-left cell and sends id 2 only while ShowNymphsProcedure returns true.
		this.imagebutton_selection_icon = new ImageButton(this.leftPos + 5, this.topPos + -19, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			// The visibility check is repeated at click time, so clicking a hidden button sends
			// nothing even though the widget still occupies its area.
			if (ShowNymphsProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(2, x, y, z));
				Race2GUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Draws nothing when the procedure is false. Hiding the button this way keeps it
				// registered, so no widget has to be added or removed when the condition changes.
				if (ShowNymphsProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon);
		// The top-middle cell sends id 3, gated by ShowBeastmenProcedure as in both its click and
		// its rendering.
		this.imagebutton_selection_icon1 = new ImageButton(this.leftPos + 63, this.topPos + -19, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowBeastmenProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(3, x, y, z));
				Race2GUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowBeastmenProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon1);
		// The top-right cell sends id 4, gated by ShowGiantProcedure.
		this.imagebutton_selection_icon2 = new ImageButton(this.leftPos + 120, this.topPos + -19, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowGiantProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(4, x, y, z));
				Race2GUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowGiantProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon2);
		// The middle row starts here: the left cell sends id 5, gated by ShowElvesProcedure.
		this.imagebutton_selection_icon3 = new ImageButton(this.leftPos + 5, this.topPos + 50, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowElvesProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(5, x, y, z));
				Race2GUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowElvesProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon3);
		// The middle cell of the middle row sends id 6, gated by ShowRatkinProcedure.
		this.imagebutton_selection_icon4 = new ImageButton(this.leftPos + 63, this.topPos + 50, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowRatkinProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(6, x, y, z));
				Race2GUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowRatkinProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon4);
		// The right cell of the middle row sends id 7, gated by ShowIxiesProcedure.
		this.imagebutton_selection_icon5 = new ImageButton(this.leftPos + 120, this.topPos + 50, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowIxiesProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(7, x, y, z));
				Race2GUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowIxiesProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon5);
		// The bottom row starts here: the left cell sends id 8, gated by ShowTrollProcedure.
		this.imagebutton_selection_icon6 = new ImageButton(this.leftPos + 5, this.topPos + 120, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowTrollProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(8, x, y, z));
				Race2GUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowTrollProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon6);
		// The bottom-middle cell sends id 9, gated by ShowOrcProcedure.
		this.imagebutton_selection_icon7 = new ImageButton(this.leftPos + 63, this.topPos + 120, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowOrcProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(9, x, y, z));
				Race2GUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowOrcProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon7);
		// The bottom-right cell sends id 10, the highest id this screen uses, gated by
		// ShowKitsuneProcedure.
		this.imagebutton_selection_icon8 = new ImageButton(this.leftPos + 120, this.topPos + 120, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowKitsuneProcedure.execute()) {
				PacketDistributor.sendToServer(new Race2GUIButtonMessage(10, x, y, z));
				Race2GUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
			}
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowKitsuneProcedure.execute()) {
					guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
				}
			}
		};
		// The last select button is registered here, so all eleven buttons are drawn and receive
		// clicks in the order they were added.
		this.addRenderableWidget(this.imagebutton_selection_icon8);
	}
}
