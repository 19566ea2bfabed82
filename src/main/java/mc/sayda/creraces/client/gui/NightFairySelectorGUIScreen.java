/*
 * Client screen for a container menu that shows a stone-tablet page of artwork beside twelve
 * translated text lines, plus one select button. The constructor copies the world, block
 * coordinates and player from the menu. init then builds the button. When
 * AllowSelectDarkFairyProcedure.execute(entity) returns true, a click sends a
 * NightFairySelectorGUIButtonMessage with action 0 to the server and also runs the same handler on
 * the client. Every container tick re-runs that check to show or hide the button, and Escape
 * closes the container.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.NightFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectDarkFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.NightFairySelectorGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class NightFairySelectorGUIScreen extends AbstractContainerScreen<NightFairySelectorGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_select;

	public NightFairySelectorGUIScreen(NightFairySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes must be set before init runs, because the base class centres the panel from
		// them to compute leftPos and topPos, which every drawing offset below is relative to.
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
		// Each blit draws a whole texture at its native size: the last four numbers are the drawn
		// width and height followed by the full texture size. Negative x offsets place the tablet
		// and text art to the left of the 176-pixel panel.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos - 120, this.topPos - 29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/dark_fairy_splash.png"), this.leftPos + 6, this.topPos - 38, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/night_fairy_text.png"), this.leftPos - 111, this.topPos - 29, 0, 0, 126, 63, 126, 63);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/difficulty_3.png"), this.leftPos - 111, this.topPos + 151, 0, 0, 93, 12, 93, 12);
		// The decoration is only drawn when the procedure returns true, and it sits 22 pixels
		// above the tablet (topPos - 51 versus topPos - 29).
		if (ShowChristmasProcedure.execute())
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/christmas_decoration.png"), this.leftPos - 120, this.topPos - 51, 0, 0, 151, 42, 151, 42);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key code. Escape closes the container through the player so the
		// menu is shut too, rather than only the screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to leftPos/topPos, so x = -111 lines up with the text art
		// drawn at leftPos - 111. Rows are 9 pixels apart, and the skipped row at 88 separates the
		// two paragraphs. The colour -16777216 is 0xFF000000, which is opaque black.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_the_dark_fairies"), -111, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_adapted_themselves_to"), -111, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_being_in_the_dark_while"), -111, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_only_depending_on_the"), -111, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_light_from_the_moon_this"), -111, 61, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_makes_them_very_sensitive"), -111, 70, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_to_the_suns_uvrays"), -111, 79, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_the_dark_fairies1"), -111, 97, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_specialises_themselves"), -111, 106, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_on_bringing_darkness_to"), -111, 115, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_the_world_using_dark"), -111, 124, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_selector_gui.label_orbs"), -111, 133, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		this.button_select = Button.builder(Component.translatable("gui.creraces.night_fairy_selector_gui.button_select"), e -> {
			// The local x and y shadow the fields with the same values, while z is read straight
			// from the field. All three identify the menu's position in the message.
			int x = NightFairySelectorGUIScreen.this.x;
			int y = NightFairySelectorGUIScreen.this.y;
			// The check is repeated here even though containerTick hides the button, so a click
			// made between ticks still has to pass it.
			if (AllowSelectDarkFairyProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new NightFairySelectorGUIButtonMessage(0, x, y, z));
				// Running the handler locally as well as sending the packet applies action 0 on
				// both the client and the server.
				NightFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 60, this.topPos + 178, 55, 20).build();
		this.addRenderableWidget(this.button_select);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Visibility is re-evaluated each tick, so the button appears or disappears as soon as the
		// procedure's result changes.
		this.button_select.visible = AllowSelectDarkFairyProcedure.execute(entity);
	}
}
