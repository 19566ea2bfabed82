/*
 * Client screen for a recipe book drawn as a stone tablet with a column of five buttons. Three of
 * the buttons send numbered RecipeBookGUIButtonMessage packets carrying the menu's block position
 * and also run the handler locally; the other two have no action. No labels are drawn, and Escape
 * closes the container.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.RecipeBookGUIButtonMessage;
import mc.sayda.creraces.world.inventory.RecipeBookGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RecipeBookGUIScreen extends AbstractContainerScreen<RecipeBookGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	Button button_exit;
	Button button_empty1;
	Button button_empty2;
	Button button_runic_ritual;
	Button button_runic_altar;

	public RecipeBookGUIScreen(RecipeBookGUIMenu container, Inventory inventory, Component text) {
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
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// The tablet starts 20 pixels above topPos and runs 200 pixels down, past the 166-pixel
		// panel height. The title art sits 4 pixels in and 6 pixels down from the tablet's corner:
		// 19 - 15 and -14 - (-20).
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos + 15, this.topPos + -20, 0, 0, 151, 200, 151, 200);

		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/runic_text.png"), this.leftPos + 19, this.topPos + -14, 0, 0, 143, 42, 143, 42);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's Escape key; closing the container ends the menu rather than only hiding
		// the screen.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty so the default container title and inventory labels are not drawn over the tablet
	 * art.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		super.init();
		// Buttons stack upward in 27-pixel steps (142, 115, 88, 61, 34), which is 20 pixels of
		// height plus a 7-pixel gap. Exit sends id 0 to the server and runs the same handler
		// locally.
		button_exit = Button.builder(Component.translatable("gui.creraces.recipe_book_gui.button_exit"), e -> {
			int x = RecipeBookGUIScreen.this.x;
			int y = RecipeBookGUIScreen.this.y;
			PacketDistributor.sendToServer(new RecipeBookGUIButtonMessage(0, x, y, z));
			RecipeBookGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 24, this.topPos + 142, 135, 20).build();
		this.addRenderableWidget(button_exit);
		// These two buttons do nothing, so ids 1 and 2 are never sent from this screen.
		button_empty1 = Button.builder(Component.translatable("gui.creraces.recipe_book_gui.button_empty1"), e -> {
		}).bounds(this.leftPos + 24, this.topPos + 115, 135, 20).build();
		this.addRenderableWidget(button_empty1);
		button_empty2 = Button.builder(Component.translatable("gui.creraces.recipe_book_gui.button_empty2"), e -> {
		}).bounds(this.leftPos + 24, this.topPos + 88, 135, 20).build();
		this.addRenderableWidget(button_empty2);
		// Ids 3 and 4 follow the same pattern as exit: send to the server, then handle locally
		// with the same block position.
		button_runic_ritual = Button.builder(Component.translatable("gui.creraces.recipe_book_gui.button_runic_ritual"), e -> {
			int x = RecipeBookGUIScreen.this.x;
			int y = RecipeBookGUIScreen.this.y;
			PacketDistributor.sendToServer(new RecipeBookGUIButtonMessage(3, x, y, z));
			RecipeBookGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 24, this.topPos + 61, 135, 20).build();
		this.addRenderableWidget(button_runic_ritual);
		button_runic_altar = Button.builder(Component.translatable("gui.creraces.recipe_book_gui.button_runic_altar"), e -> {
			int x = RecipeBookGUIScreen.this.x;
			int y = RecipeBookGUIScreen.this.y;
			PacketDistributor.sendToServer(new RecipeBookGUIButtonMessage(4, x, y, z));
			RecipeBookGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 24, this.topPos + 34, 135, 20).build();
		this.addRenderableWidget(button_runic_altar);
	}
}
