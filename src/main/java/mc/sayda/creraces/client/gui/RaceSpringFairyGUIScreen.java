/*
 * Client screen for one race's selection page. renderBg stacks background, splash, border, title,
 * name text, difficulty bar and three crystal icons, adds a wheel panel to the right when
 * ShowCloseProcedure allows it, and a seasonal decoration when ShowChristmasProcedure does;
 * renderLabels writes two text rows beside each crystal. A traits button always sends index 1,
 * while a select button sends index 0 and is drawn only while AllowSelectSpringFairyProcedure
 * accepts the player. Each send goes to the server as a RaceSpringFairyGUIButtonMessage with the
 * menu's x, y, z and is mirrored by a local handleButtonAction call.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.RaceSpringFairyGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectSpringFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.world.inventory.RaceSpringFairyGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class RaceSpringFairyGUIScreen extends AbstractContainerScreen<RaceSpringFairyGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_traits_button;
	ImageButton imagebutton_info_button;

	public RaceSpringFairyGUIScreen(RaceSpringFairyGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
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
		// Order matters: each later blit draws over the earlier ones, so the 225 by 264 border
		// covers the splash's edges and the title is drawn over the border.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_spring_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/spring_fairy_splash.png"), this.leftPos - 52, this.topPos - 29, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_title.png"), this.leftPos - 7, this.topPos - 54, 0, 0, 188, 60, 188, 60);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/fairy_text.png"), this.leftPos + 45, this.topPos - 39, 0, 0, 84, 26, 84, 26);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/difficulty_2.png"), this.leftPos + 41, this.topPos + 179, 0, 0, 93, 12, 93, 12);
		// The crystals sit at x -142, far left of the panel, 45 pixels apart vertically at y -2,
		// 43 and 88, each 16 pixels square.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_cyan.png"), this.leftPos - 142, this.topPos - 2, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_green.png"), this.leftPos - 142, this.topPos + 43, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/crystal_red.png"), this.leftPos - 142, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		// The wheel panel occupies x 183 to 333, right of the 176-wide image; the wheel and its
		// four overlays share one 100 by 100 rectangle inset 26 and 28 from the panel, stacked in
		// the order listed.
		if (ShowCloseProcedure.execute(entity)) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/wheel_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/wheel_border.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/wheel_gui_bg.png"), this.leftPos + 183, this.topPos - 31, 0, 0, 150, 150, 150, 150);
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/wheel_gui.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/wheel_gui_damage_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/wheel_gui_utility_3.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/wheel_gui_mobility_2.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/wheel_gui_cc_1.png"), this.leftPos + 209, this.topPos - 3, 0, 0, 100, 100, 100, 100);
		}
		// Drawn last before blending ends, so it overlays the title area 65 pixels above the
		// image.
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/christmas_decoration.png"), this.leftPos + 10, this.topPos - 65, 0, 0, 151, 42, 151, 42);
		// Blending is turned off again so later drawing is not affected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The page counter sits below the image at y 205, the same spot the Race3GUIScreen counter
		// uses.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_page_counter"), 75, 205, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row1_1"), -124, -2, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row2_1"), -124, 7, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row1_2"), -124, 43, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row2_2"), -124, 52, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row1_3"), -124, 88, -13369549, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_spring_fairy_gui.label_row2_3"), -124, 97, -13369549, false);
	}

	@Override
	public void init() {
		super.init();
		// x 165 to 213 at y -35 places this button above the panel's right edge; it is not gated
		// and always sends index 1.
		imagebutton_traits_button = new ImageButton(this.leftPos + 165, this.topPos - 35, 48, 20,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/traits_button.png"), ResourceLocation.parse("creraces:textures/screens/traits_button_hover.png")), e -> {
					PacketDistributor.sendToServer(new RaceSpringFairyGUIButtonMessage(1, x, y, z));
					RaceSpringFairyGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Whole sprite scaled to the 48 by 20 widget, with the hover texture picked when
				// hovered or focused.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_traits_button);
		// Spans x -41 to 8 at y -35, mirroring the traits button on the left.
		imagebutton_info_button = new ImageButton(this.leftPos - 41, this.topPos - 35, 49, 20,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button2.png"), ResourceLocation.parse("creraces:textures/screens/select_button2_hover.png")), e -> {
					// The same check decides drawing and clicking, so while it fails the button is
					// invisible and a click sends nothing.
					if (AllowSelectSpringFairyProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new RaceSpringFairyGUIButtonMessage(0, x, y, z));
						RaceSpringFairyGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Recomputed each frame with the player, so the button can appear or vanish while
				// the screen stays open.
				if (AllowSelectSpringFairyProcedure.execute(entity))
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_info_button);
	}
}
