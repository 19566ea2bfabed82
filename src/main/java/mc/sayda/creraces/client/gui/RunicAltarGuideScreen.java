/*
 * Client-side screen that shows a two-page guide to setting up and activating a runic altar, with
 * a single back button. It copies the world, block position and player from its menu. renderBg
 * draws two overlapping stone-tablet textures and an altar picture. renderLabels writes the guide
 * as translated text lines in two columns, one per tablet. The back button sends a
 * RunicAltarGuideButtonMessage with id 0 to the server and also runs the same handleButtonAction
 * on the client. Escape closes the container directly.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.RunicAltarGuideButtonMessage;
import mc.sayda.creraces.world.inventory.RunicAltarGuideMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RunicAltarGuideScreen extends AbstractContainerScreen<RunicAltarGuideMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState runs and false at all other times.
	 */
	private boolean menuStateUpdateActive = false;

	Button button_back;

	public RunicAltarGuideScreen(RunicAltarGuideMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used by the superclass to centre the origin. Most content is drawn outside this 176 by
		// 166 box, reaching from x -84 to about 184 and from y -29 to 198. The visible guide is
		// therefore much wider and taller than the nominal panel.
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
		// The tooltip is drawn after the superclass pass, so it appears above the tablets and
		// text.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables alpha blending for the three textures;
		// blending is disabled again once they are drawn.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The right tablet spans x 33 to 184 and y -29 to 171 relative to the panel origin.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos + 33, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		// The left tablet spans x -84 to 67, so it overlaps the right one by 34 pixels. Because it
		// is drawn second, it covers that overlap.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos + -84, this.topPos + -29, 0, 0, 151, 200, 151, 200);
		// Drawn last so the altar picture sits on top of the right tablet, below the setup text,
		// whose last line is at y 25.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/runic_altar_image.png"), this.leftPos + 73, this.topPos + 42, 0, 0, 103, 86, 103, 86);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key code. Returning true keeps the superclass from handling the
		// key again.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// All text is opaque black (-16777216 is 0xFF000000) without shadow. Lines step 9 pixels
		// in y. The left column's body starts at x -75, inside the left tablet's edge at -84.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_the_runic_altar"), -48, -20, -16777216, false);
		// At x -111 this label lies left of the left tablet's edge at x -84.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_empty"), -111, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_usage"), -75, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_the_runic_altar_is_used"), -75, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_to_make_different_kind"), -75, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_of_things_like_runes"), -75, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_weapons_tools_and_other"), -75, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_things_that_are_to_big"), -75, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_or_special_for_the"), -75, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_crafting_table"), -75, 61, -16777216, false);
		// The right page's heading shares y -20 with the left heading, and its column starts at x
		// 69.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_setup"), 69, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_put_the_runic_altar"), 69, -11, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_in_the_middle_and"), 69, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_then_place_4_runic"), 69, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_pillars_surrounding"), 69, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_it_as_shown_below"), 69, 25, -16777216, false);
		// The previous left-column line is at y 61, so jumping to 79 leaves one blank 9-pixel row
		// before this section.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_activation"), -75, 79, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_to_use_the_runic_altar"), -75, 88, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_you_need_to_make_sure"), -75, 97, -16777216, false);
		// Shares row y 25 with the last setup line, near the right tablet's far edge.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_empty1"), 159, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_all_the_pillars_are"), -75, 106, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_filled_with_lapis"), -75, 115, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_rightclick_the_bottom"), -75, 124, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_part_of_the_pillar_to"), -75, 133, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_access_the_pillar_gui"), -75, 142, -16777216, false);
		// The right column's closing lines appear on screen in the order y 133, 142, 151. This
		// line, drawn first in code, therefore shows last.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_its_rightclicked"), 69, 151, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_the_runic_altar_will"), 69, 133, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.runic_altar_guide.label_only_activate_once"), 69, 142, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		// Id 0 is this screen's only button action; like the shop screen, it goes to the server
		// and is also handled on the client.
		button_back = Button.builder(Component.translatable("gui.creraces.runic_altar_guide.button_back"), e -> {
			int x = RunicAltarGuideScreen.this.x;
			int y = RunicAltarGuideScreen.this.y;
			PacketDistributor.sendToServer(new RunicAltarGuideButtonMessage(0, x, y, z));
			RunicAltarGuideButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + -84, this.topPos + 178, 55, 20).build();
		this.addRenderableWidget(button_back);
	}

}
