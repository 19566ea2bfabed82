/*
 * Draws a selection screen with a stone tablet on the left, a large splash picture to its right
 * and a single select button. The tablet carries a title image, a description and a difficulty
 * strip. ShowChristmasProcedure is asked on every frame whether to add a decoration above the
 * tablet. AllowSelectLightFairyProcedure controls the select button in two ways: through its
 * visibility, refreshed each tick, and through a check in its click handler. That handler sends a
 * DayFairySelectorGUIButtonMessage with index 0 to the server and runs the same action on the
 * client.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.DayFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelectLightFairyProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.DayFairySelectorGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class DayFairySelectorGUIScreen extends AbstractContainerScreen<DayFairySelectorGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_select;

	public DayFairySelectorGUIScreen(DayFairySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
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
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Blit order sets the layering. The splash starts at x -12 and overlaps the tablet up to
		// its right edge at 31, covering that part. The title image and difficulty strip are then
		// drawn over the tablet.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos + -120, this.topPos - 29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/light_fairy_splash.png"), this.leftPos + -12, this.topPos - 29, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/light_fairy_text.png"), this.leftPos + -111, this.topPos - 29, 0, 0, 126, 63, 126, 63);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/difficulty_2.png"), this.leftPos + -111, this.topPos + 151, 0, 0, 93, 12, 93, 12);
		if (ShowChristmasProcedure.execute()) {
			// Spans y -51 to -9, so its lower 20 pixels overlap the tablet's top at -29; drawing
			// it last keeps it on top.
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/christmas_decoration.png"), this.leftPos + -120, this.topPos + -51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key; returning true stops the parent from handling it as well.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Description lines run down the tablet 9 pixels apart in two blocks, y 25 to 70 and y 88
		// to 115. They are black (-16777216 is 0xFF000000) and drawn without shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_the_light_fairies"), -111, 25, -16777216, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_adapted_themselves_to"), -111, 34, -16777216, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_depend_highly_on_the_sun"), -111, 43, -16777216, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_mening_theyll_be_very"), -111, 52, -16777216, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_weakened_when_the_sun"), -111, 61, -16777216, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_the_light_fairies1"), -111, 88, -16777216, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_specialises_themselves"), -111, 97, -16777216, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_on_bringing_light_to_the"), -111, 106, -16777216, false);

		// Drawn out of order but placed at y 70, closing the first block after the line at 61.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_goes_down"), -111, 70, -16777216, false);

		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.day_fairy_selector_gui.label_world_using_light_orbs"), -111, 115, -16777216, false);

	}

	@Override
	public void init() {
		super.init();
		button_select = Button.builder(Component.translatable("gui.creraces.day_fairy_selector_gui.button_select"), e -> {
			int x = DayFairySelectorGUIScreen.this.x;
			int y = DayFairySelectorGUIScreen.this.y;
			// Checked again at click time because visibility updates only once per tick. If the
			// procedure returns false, nothing is sent and nothing runs locally.
			if (AllowSelectLightFairyProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DayFairySelectorGUIButtonMessage(0, x, y, z));
				DayFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 60, this.topPos + 178, 55, 20).build();
		this.addRenderableWidget(button_select);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Relies on init having built button_select before the first tick. After a resize, init
		// replaces the button and this line then updates the new one.
		button_select.visible = AllowSelectLightFairyProcedure.execute(entity);
	}
}
