/*
 * Client screen for the item shop that lays out fifteen buttons in a three-column, five-row grid
 * over the shop texture, with a coin readout beneath them. Every button sends an
 * ItemShopGUIButtonMessage with its own index and the menu's x, y, z to the server, then calls
 * handleButtonAction locally with the same arguments, so each press runs on both sides. Indices
 * grow left to right, then top to bottom, so a button's index is row times three plus column. No
 * state comes back through updateMenuState; the coin text is read from the player each frame.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.ItemShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.ItemShopGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class ItemShopGUIScreen extends AbstractContainerScreen<ItemShopGUIMenu> implements CreracesModScreens.ScreenAccessor {
	/**
	 * Block position copied from the menu; forwarded untouched in every button message.
	 */
	private final int x, y, z;
	/**
	 * Player the menu was opened for, used for the coin text and the local button action.
	 */
	private final Player entity;
	Button button_ancient_shard;
	Button button_ancient_key;
	Button button_broken_blade;
	Button button_crystal_rose;
	Button button_rohans_candle;
	Button button_cursed_tome;
	Button button_magma_rod;
	Button button_scorpion_chain;
	Button button_hellfire_orb;
	Button button_plasma_wand;
	Button button_battle_axe;
	Button button_mysterious_device;
	Button button_devil_tear;
	Button button_void_tear;
	/**
	 * Field order follows the button indices 0 to 14.
	 */
	Button button_convert;

	public ItemShopGUIScreen(ItemShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		// Same 176 by 166 size as the blitted texture, so leftPos and topPos centre that image.
		this.imageHeight = 166;
	}

	/**
	 * Left empty: this screen takes no element updates from the menu.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Tooltips are drawn after super.render so they appear over the widgets and slots.
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets any tint left by earlier drawing before the background is blitted with blending
		// on.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Same texture as the hellfire orb shop screen, blitted 1:1 at its full 176 by 166 size.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/item_shop_gui.png"), this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key; closing through the player also tells the server the menu is
		// closed. Other keys fall through to the default handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn at y 140, below the last button row that ends at y 123, in ARGB 0xFF3C3C3C; the
		// text is recomputed each frame.
		guiGraphics.drawString(this.font, CoinsValueProcedure.execute(entity), 8, 140, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Column x offsets are 6, 61 and 116: 54-wide buttons with a one-pixel gap. Row y offsets
		// start at 7 and step 24, leaving 4 pixels between 20-high buttons.
		button_ancient_shard = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_ancient_shard"), e -> {
			// Index 0 is row 0, column 0. The message is sent before the local call, and both
			// receive identical arguments.
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(0, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 7, 54, 20).build();
		this.addRenderableWidget(button_ancient_shard);
		button_ancient_key = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_ancient_key"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(1, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 61, this.topPos + 7, 54, 20).build();
		this.addRenderableWidget(button_ancient_key);
		button_broken_blade = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_broken_blade"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(2, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 7, 54, 20).build();
		this.addRenderableWidget(button_broken_blade);
		button_crystal_rose = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_crystal_rose"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(3, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 31, 54, 20).build();
		this.addRenderableWidget(button_crystal_rose);
		// Row 1, column 1 gives index 1 * 3 + 1 = 4, matching the value sent.
		button_rohans_candle = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_rohans_candle"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(4, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 61, this.topPos + 31, 54, 20).build();
		this.addRenderableWidget(button_rohans_candle);
		button_cursed_tome = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_cursed_tome"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(5, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 31, 54, 20).build();
		this.addRenderableWidget(button_cursed_tome);
		button_magma_rod = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_magma_rod"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(6, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 55, 54, 20).build();
		this.addRenderableWidget(button_magma_rod);
		button_scorpion_chain = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_scorpion_chain"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(7, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 61, this.topPos + 55, 54, 20).build();
		this.addRenderableWidget(button_scorpion_chain);
		button_hellfire_orb = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_hellfire_orb"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(8, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 55, 54, 20).build();
		this.addRenderableWidget(button_hellfire_orb);
		button_plasma_wand = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_plasma_wand"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(9, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 79, 54, 20).build();
		this.addRenderableWidget(button_plasma_wand);
		// Row 3 sits at y 7 + 3 * 24 = 79; column 1 makes the index 3 * 3 + 1 = 10.
		button_battle_axe = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_battle_axe"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(10, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 61, this.topPos + 79, 54, 20).build();
		this.addRenderableWidget(button_battle_axe);
		button_mysterious_device = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_mysterious_device"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(11, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 79, 54, 20).build();
		this.addRenderableWidget(button_mysterious_device);
		button_devil_tear = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_devil_tear"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(12, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 103, 54, 20).build();
		this.addRenderableWidget(button_devil_tear);
		button_void_tear = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_void_tear"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(13, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + 61, this.topPos + 103, 54, 20).build();
		this.addRenderableWidget(button_void_tear);
		// The last cell, row 4 column 2: index 4 * 3 + 2 = 14 at x 116, y 103. A sixth row would
		// start at y 127, 13 pixels above the coin text.
		button_convert = Button.builder(Component.translatable("gui.creraces.item_shop_gui.button_convert"), e -> {
			PacketDistributor.sendToServer(new ItemShopGUIButtonMessage(14, x, y, z));
			ItemShopGUIButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + 116, this.topPos + 103, 54, 20).build();
		this.addRenderableWidget(button_convert);
	}
}
