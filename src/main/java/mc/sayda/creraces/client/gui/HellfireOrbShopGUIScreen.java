/*
 * Client screen for a single-item shop that draws the shop texture, the item name, a price label
 * and the player's coin text, and offers two buttons. Each button sends a
 * HellfireOrbShopGUIButtonMessage carrying its index and the menu's x, y, z to the server, then
 * runs handleButtonAction locally with the same values, so the action runs on both client and
 * server. The coordinates and player come from the menu passed to the constructor.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.HellfireOrbShopGUIButtonMessage;
import mc.sayda.creraces.procedures.CoinsValueProcedure;
import mc.sayda.creraces.world.inventory.HellfireOrbShopGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class HellfireOrbShopGUIScreen extends AbstractContainerScreen<HellfireOrbShopGUIMenu> implements CreracesModScreens.ScreenAccessor {
	/**
	 * Copied from the menu once; every button message carries them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_buy;
	Button button_back;

	public HellfireOrbShopGUIScreen(HellfireOrbShopGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Matches the 176 by 166 texture blitted in renderBg, so leftPos and topPos frame exactly
		// that image.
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
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/item_shop_gui.png"), this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape; closing through the player also sends the close to the
		// server so the menu ends on both sides.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to leftPos and topPos; colours are ARGB ints, here -1
		// white, -3355444 0xFFCCCCCC and -12829636 0xFF3C3C3C.
		guiGraphics.drawString(this.font, Component.translatable("item.creraces.orb_hellfire_item"), 51, 16, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.hellfire_orb_shop_gui.label_price_250_coins"), 51, 34, -3355444, false);
		// The coin text is recomputed from the player on every frame.
		guiGraphics.drawString(this.font, CoinsValueProcedure.execute(entity), 44, 62, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_buy = Button.builder(Component.translatable("gui.creraces.hellfire_orb_shop_gui.button_buy"), e -> {
			PacketDistributor.sendToServer(new HellfireOrbShopGUIButtonMessage(0, x, y, z));
			HellfireOrbShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 29, 27, 20).build();
		this.addRenderableWidget(button_buy);
		button_back = Button.builder(Component.translatable("gui.creraces.hellfire_orb_shop_gui.button_back"), e -> {
			PacketDistributor.sendToServer(new HellfireOrbShopGUIButtonMessage(1, x, y, z));
			HellfireOrbShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 52, 27, 20).build();
		this.addRenderableWidget(button_back);
	}
}
