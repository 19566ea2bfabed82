/*
 * Client screen for a race selection page. It has a 176 by 166 panel, with art, text and buttons
 * placed well outside it. renderBg draws a stone tablet to the left, a splash image and a heading,
 * plus a seasonal overlay when ShowChristmasProcedure returns true. renderLabels writes
 * description lines onto the tablet. Buttons that have actions send a
 * HumanSelectorGUIButtonMessage with their index to the server and run the same handler on the
 * client. Each tick, containerTick re-checks procedures against the player to show or hide five of
 * the seven buttons, so it relies on init having created them.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.HumanSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.HumanSelectorGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class HumanSelectorGUIScreen extends AbstractContainerScreen<HumanSelectorGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates from the menu, passed unchanged into every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_debug_gui;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public HumanSelectorGUIScreen(HumanSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent centers on this size, so leftPos is (screen width - 176) / 2.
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
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The tablet spans leftPos - 120 to leftPos + 31, so most of it lies left of the panel;
		// the text lines at x -111 fall inside it.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos - 120, this.topPos - 29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/human_splash.png"), this.leftPos - 3, this.topPos - 20, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/human_text.png"), this.leftPos - 117, this.topPos - 28, 0, 0, 88, 20, 88, 20);

		// Same x and width as the tablet, and 42 pixels tall from topPos - 51, so it covers the
		// tablet's top 20 rows.
		if (ShowChristmasProcedure.execute()) {
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/christmas_decoration.png"), this.leftPos - 120, this.topPos - 51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key code; returning true keeps the parent from handling it too.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// -16777216 is ARGB 0xFF000000, opaque black. Lines step by 9 pixels; the skipped rows at
		// y 43 and 88 leave blank lines between paragraphs.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_the_default_minecraft"), -111, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_experience_with_no_buffs"), -111, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_or_any_drawbacks"), -111, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_note_the_mod_is_still_in"), -111, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_beta_and_a_lot_of_things"), -111, 61, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_will_be_different_in_a"), -111, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_proper_release"), -111, 79, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_stay_tuned_and"), -111, 97, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_thanks_for_playing"), -111, 106, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.human_selector_gui.label_sample_user"), -39, 124, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		// The bottom row sits at topPos + 178, below the 166-pixel panel. From left to right: this
		// button at leftPos - 120, button_empty3 at +24, select at +60, button_empty4 at +116 and
		// button_empty1 at +267. Clicking this one does nothing.
		button_empty = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty"), e -> {
		}).bounds(this.leftPos - 120, this.topPos + 178, 30, 20).build();
		this.addRenderableWidget(button_empty);
		button_empty1 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty1"), e -> {
		}).bounds(this.leftPos + 267, this.topPos + 178, 30, 20).build();
		this.addRenderableWidget(button_empty1);
		button_select = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_select"), e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				// The check runs again at click time, so index 2 is sent only if
				// AllowSelectProcedure holds at that moment, not merely when the button was last
				// made visible.
				if (AllowSelectProcedure.execute(entity)) {
					PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(2, x, y, z));
					HumanSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				}
			}
		}).bounds(this.leftPos + 60, this.topPos + 178, 55, 20).build();
		this.addRenderableWidget(button_select);
		button_debug_gui = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_debug_gui"), e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				// Index 3 here and index 4 in the next button; containerTick never changes either
				// button's visibility, so both stay shown.
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(3, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos - 111, this.topPos + 142, 60, 20).build();
		this.addRenderableWidget(button_debug_gui);
		button_empty2 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty2"), e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				PacketDistributor.sendToServer(new HumanSelectorGUIButtonMessage(4, x, y, z));
				HumanSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos - 48, this.topPos + 142, 24, 20).build();
		this.addRenderableWidget(button_empty2);
		button_empty3 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty3"), e -> {
		}).bounds(this.leftPos + 24, this.topPos + 178, 35, 20).build();
		this.addRenderableWidget(button_empty3);
		button_empty4 = Button.builder(Component.translatable("gui.creraces.human_selector_gui.button_empty4"), e -> {
		}).bounds(this.leftPos + 116, this.topPos + 178, 35, 20).build();
		this.addRenderableWidget(button_empty4);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Runs every client tick, so visibility follows the player's current state. The outer pair
		// depends on ShowFarProcedure, the pair beside select depends on ShowCloseProcedure, and
		// select uses the same check its click applies.
		button_empty.visible = ShowFarProcedure.execute(entity);
		button_empty1.visible = ShowFarProcedure.execute(entity);
		button_select.visible = AllowSelectProcedure.execute(entity);
		button_empty3.visible = ShowCloseProcedure.execute(entity);
		button_empty4.visible = ShowCloseProcedure.execute(entity);
	}
}
