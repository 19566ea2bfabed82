/*
 * Builds a client-side race selection screen for a four-slot dragonborn page, drawing layered
 * textures around a 176×166 frame and placing six image buttons. Each button click sends a
 * RaceDragonbornGUIButtonMessage carrying a button id (0–5) and the menu's x, y, z to the server,
 * then runs the same handler locally with the player. The four selection slots are controlled by
 * the Show*DragonbornProcedure checks. Each check decides whether the portrait is drawn in
 * renderBg, whether the slot's button is drawn, and whether its click does anything. Layout
 * depends on leftPos and topPos, which super.init sets before the buttons are created.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.RaceDragonbornGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowAirDragonbornProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowDragonbornProcedure;
import mc.sayda.creraces.procedures.ShowEarthDragonbornProcedure;
import mc.sayda.creraces.procedures.ShowFireDragonbornProcedure;
import mc.sayda.creraces.procedures.ShowWaterDragonbornProcedure;
import mc.sayda.creraces.world.inventory.RaceDragonbornGUIMenu;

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

public class RaceDragonbornGUIScreen extends AbstractContainerScreen<RaceDragonbornGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu once at construction and passed with every button message so the
	 * handler receives the same position.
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

	public RaceDragonbornGUIScreen(RaceDragonbornGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres the frame using these sizes to compute leftPos and topPos, so
		// every offset below is relative to a 176×166 box. Negative offsets draw outside it, above
		// or to the left.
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
		// The base render draws the background, widgets and labels first, so tooltips drawn
		// afterwards appear on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The tint is reset to opaque white so an earlier colour does not carry over, and blending
		// lets the PNG transparency show. Blending is turned off again at the end of this method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals the drawn size, so the whole image is drawn unscaled from u,v 0,0.
		// Starting at leftPos-4 with width 181, the background spans to leftPos+177, one pixel
		// past each side of the frame.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_bg.png"), this.leftPos + -4, this.topPos + -26, 0, 0, 181, 220, 181, 220);
		// Drawn after the background, so the larger border overlaps its edges.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_border.png"), this.leftPos + -25, this.topPos + -47, 0, 0, 225, 264, 225, 264);

		// The portraits form a 2×2 grid with columns at +23 and +105 and rows at -6 and +102. Each
		// sits about 3–4 pixels inside the select button in the same slot, which starts at 20 or
		// 101 and -2 or 106.
		if (ShowFireDragonbornProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race3.1.png"), this.leftPos + 23, this.topPos + -6, 0, 0, 43, 43, 43, 43);
		}
		if (ShowWaterDragonbornProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race3.2.png"), this.leftPos + 105, this.topPos + -6, 0, 0, 43, 43, 43, 43);
		}
		if (ShowEarthDragonbornProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race3.3.png"), this.leftPos + 23, this.topPos + 102, 0, 0, 43, 43, 43, 43);
		}
		if (ShowAirDragonbornProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race3.4.png"), this.leftPos + 105, this.topPos + 102, 0, 0, 43, 43, 43, 43);
		}
		// The title is drawn after the portraits, so it covers any overlap at the top of the
		// frame.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_title.png"), this.leftPos + -7, this.topPos + -54, 0, 0, 188, 60, 188, 60);

		if (ShowDragonbornProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/dragonborn_text.png"), this.leftPos + 13, this.topPos + -35, 0, 0, 145, 20, 145, 20);
		}
		// The decoration is drawn last, at -65, so it sits over the top edge of the title image.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos + -65, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			// Returning true marks the key as handled, so the base handler does not also process
			// it.
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are relative to the frame here, so y 205 places the text in the row shared
		// by the two arrow buttons at topPos+184. A colour of -1 is opaque white, and false turns
		// off the shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_dragonborn_gui.label_page_counter"), 73, 205, -1, false);
	}

	@Override
	public void init() {
		// This must come first, because leftPos and topPos are only valid after the base init
		// runs.
		super.init();
		// Id 0 is the left arrow. Each button both sends the message to the server and calls
		// handleButtonAction directly with the same arguments, so the effect runs on the client
		// too.
		this.imagebutton_big_arrow_left = new ImageButton(this.leftPos + -24, this.topPos + 184, 86, 48, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_left.png"), ResourceLocation.parse("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
			// Only x and y are copied into locals, while z is read from the field. All three hold
			// the menu's stored values.
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new RaceDragonbornGUIButtonMessage(0, x, y, z));
			RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			// sprites.get returns the hover texture when the button is active and hovered or
			// focused. The result is blitted as a whole standalone texture stretched to the
			// button's 86×48 size.
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_big_arrow_left);
		// Id 1 is the right arrow. It mirrors the left arrow at +113, so the two 86-wide buttons
		// meet at the frame's centre line.
		this.imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_right.png"), ResourceLocation.parse("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new RaceDragonbornGUIButtonMessage(1, x, y, z));
			RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(this.imagebutton_big_arrow_right);
		// Ids 2 to 5 go to the fire, water, earth and air slots in that order. The widget is
		// always added and can take clicks, but the action only fires while its procedure returns
		// true.
		this.imagebutton_selection_icon = new ImageButton(this.leftPos + 20, this.topPos + -2, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowFireDragonbornProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceDragonbornGUIButtonMessage(2, x, y, z));
				RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			// When the procedure is false nothing is drawn, so the slot looks empty even though
			// the button is still in place.
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowFireDragonbornProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon);
		// Id 3 uses the water check, so this slot matches the portrait drawn at +105, -6.
		this.imagebutton_selection_icon2 = new ImageButton(this.leftPos + 101, this.topPos + -2, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowWaterDragonbornProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceDragonbornGUIButtonMessage(3, x, y, z));
				RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowWaterDragonbornProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon2);
		// Id 4 uses the earth check. Its y of 106 is the bottom row, 108 pixels below the top-row
		// buttons.
		this.imagebutton_selection_icon6 = new ImageButton(this.leftPos + 20, this.topPos + 106, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowEarthDragonbornProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceDragonbornGUIButtonMessage(4, x, y, z));
				RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowEarthDragonbornProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon6);
		// Id 5 uses the air check for the bottom-right slot, which completes the 2×2 grid.
		this.imagebutton_selection_icon8 = new ImageButton(this.leftPos + 101, this.topPos + 106, 50, 64, new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowAirDragonbornProcedure.execute()) {
				PacketDistributor.sendToServer(new RaceDragonbornGUIButtonMessage(5, x, y, z));
				RaceDragonbornGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
				if (ShowAirDragonbornProcedure.execute()) {
					guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, this.width, this.height, this.width, this.height);
				}
			}
		};
		this.addRenderableWidget(this.imagebutton_selection_icon8);
	}
}
