/*
 * Shows a blueprint picker: a column of buttons over a left stone tablet, beside a second tablet
 * decorated with a ring of achievement frames. The constructor copies the world, position and
 * player from DwarfBlueprintGUIMenu. Each active button sends a DwarfBlueprintGUIButtonMessage
 * with its id and that position to the server, and runs the same handleButtonAction on this
 * client. Two buttons have empty handlers and only draw.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.DwarfBlueprintGUIButtonMessage;
import mc.sayda.creraces.world.inventory.DwarfBlueprintGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class DwarfBlueprintGUIScreen extends AbstractContainerScreen<DwarfBlueprintGUIMenu> implements CreracesModScreens.ScreenAccessor {
	/**
	 * Copied from the container; x, y and z are passed into every button message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_empty;
	Button button_monolith;
	Button button_exit;
	Button button_landmine;
	Button button_empty1;
	Button button_empty2;

	public DwarfBlueprintGUIScreen(DwarfBlueprintGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes only centre the panel through leftPos/topPos; the drawn tablets reach from
		// leftPos - 39 to leftPos + 211, well past 176.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Raises and lowers the flag with nothing in between, so a call changes no state.
	 */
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
		// Both tablets are 151x200 and start 20 px above the panel. The first spans -39 to 112 and
		// the second starts at +60, so they overlap from +60 to +112 and the second, drawn later,
		// covers that strip.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos - 39, this.topPos - 20, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos + 60, this.topPos - 20, 0, 0, 151, 200, 151, 200);
		// The eight 26x26 small frames ring the big frame at (123, 52). They sit 45 px away
		// straight up, down, left and right (y 7 and 97, x 78 and 168), and 36 px away on the
		// diagonals (x 87 or 159, y 16 or 88).
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/achievement_small.png"), this.leftPos + 87, this.topPos + 16, 0, 0, 26, 26, 26, 26);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/achievement_small.png"), this.leftPos + 159, this.topPos + 16, 0, 0, 26, 26, 26, 26);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/achievement_small.png"), this.leftPos + 123, this.topPos + 7, 0, 0, 26, 26, 26, 26);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/achievement_small.png"), this.leftPos + 168, this.topPos + 52, 0, 0, 26, 26, 26, 26);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/achievement_small.png"), this.leftPos + 159, this.topPos + 88, 0, 0, 26, 26, 26, 26);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/achievement_small.png"), this.leftPos + 123, this.topPos + 97, 0, 0, 26, 26, 26, 26);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/achievement_small.png"), this.leftPos + 87, this.topPos + 88, 0, 0, 26, 26, 26, 26);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/achievement_small.png"), this.leftPos + 78, this.topPos + 52, 0, 0, 26, 26, 26, 26);
		// The centre frame uses the big texture but is drawn at the same 26x26 size as the small
		// ones.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/achievement_big.png"), this.leftPos + 123, this.topPos + 52, 0, 0, 26, 26, 26, 26);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container and is consumed; any other key goes to the base
		// handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Offsets are relative to leftPos/topPos, so x -14 lands over the left tablet, x 87 over
		// the right one, and the negative y places both titles above the panel top.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.dwarf_blueprint_gui.label_blueprints"), -14, -9, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.dwarf_blueprint_gui.label_the_crafting_space"), 87, -11, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		// The handler body is empty, so clicking sends no message and runs no action.
		button_empty = Button.builder(Component.translatable("gui.creraces.dwarf_blueprint_gui.button_empty"), e -> {
		}).bounds(this.leftPos - 30, this.topPos + 7, 81, 20).build();
		this.addRenderableWidget(button_empty);
		// Buttons form one column at leftPos - 30, 81 wide, stepped 27 px from y 7 (7, 34, 61, 88,
		// 115), with exit alone at 151. Ids belong to each button rather than to its position:
		// landmine at y 61 has id 3 while exit at y 151 has id 2, so moving a button does not
		// change what it sends.
		button_monolith = Button.builder(Component.translatable("gui.creraces.dwarf_blueprint_gui.button_monolith"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new DwarfBlueprintGUIButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
			DwarfBlueprintGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos - 30, this.topPos + 34, 81, 20).build();
		this.addRenderableWidget(button_monolith);
		// Id 2 follows the same send-then-run-locally pattern as id 1.
		button_exit = Button.builder(Component.translatable("gui.creraces.dwarf_blueprint_gui.button_exit"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new DwarfBlueprintGUIButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
			DwarfBlueprintGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos - 30, this.topPos + 151, 81, 20).build();
		this.addRenderableWidget(button_exit);
		button_landmine = Button.builder(Component.translatable("gui.creraces.dwarf_blueprint_gui.button_landmine"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new DwarfBlueprintGUIButtonMessage(3, x, y, z), new CustomPacketPayload[0]);
			DwarfBlueprintGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos - 30, this.topPos + 61, 81, 20).build();
		this.addRenderableWidget(button_landmine);
		// Id 4 sends and runs an action even though it shares the empty naming of its neighbours.
		button_empty1 = Button.builder(Component.translatable("gui.creraces.dwarf_blueprint_gui.button_empty1"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new DwarfBlueprintGUIButtonMessage(4, x, y, z), new CustomPacketPayload[0]);
			DwarfBlueprintGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos - 30, this.topPos + 88, 81, 20).build();
		this.addRenderableWidget(button_empty1);
		// As with button_empty, the handler is empty, so this last slot only draws.
		button_empty2 = Button.builder(Component.translatable("gui.creraces.dwarf_blueprint_gui.button_empty2"), e -> {
		}).bounds(this.leftPos - 30, this.topPos + 115, 81, 20).build();
		this.addRenderableWidget(button_empty2);
	}
}
