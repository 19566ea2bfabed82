/*
 * Client menu screen that shows a menu label, a karma warning line, an optional mouse-following
 * entity model, an optional censor bar, and two buttons. ShowPlayerProcedure picks the entity to
 * draw, and it is drawn only when the result is a LivingEntity. Each button sends a
 * MenuGUIButtonMessage with its index and the menu's x, y, z to the server and also runs
 * handleButtonAction locally with the same values.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.MenuGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowKarmaWarningsProcedure;
import mc.sayda.creraces.procedures.ShowPlayerProcedure;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class MenuGUIScreen extends AbstractContainerScreen<MenuGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final int x, y, z;
	private final Player entity;
	Button button_races;
	Button button_traits;

	public MenuGUIScreen(MenuGUIMenu container, Inventory inventory, Component text) {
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
		// The model is anchored at leftPos + 88, topPos + 130 with scale 40; each angle is atan of
		// the mouse offset from the point at x 88, y 81 divided by 40, so a mouse 40 pixels left
		// of that point gives atan(1), about 0.785 radians, and angles stay within plus or minus
		// pi/2.
		if (ShowPlayerProcedure.execute(entity) instanceof LivingEntity livingEntity) {
			CreracesModScreens.renderEntityInInventoryFollowsAngle(guiGraphics, this.leftPos + 88, this.topPos + 130, 40, (float) Math.atan((this.leftPos + 88 - mouseX) / 40.0),
					(float) Math.atan((this.topPos + 81 - mouseY) / 40.0), livingEntity);
		}
		// Drawn in render after the entity and widgets rather than in renderBg, so the 40 by 12
		// bar covers them; it spans x 68 to 108, centred on the model's x 88.
		if (ShowCensorBarProcedure.execute())
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/censor_bar.png"), this.leftPos + 68, this.topPos + 90, 0, 0, 40, 12, 40, 12);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/menu_gui.png"), this.leftPos, this.topPos, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape (GLFW 256) closes through the player so the server side closes too.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.menu_gui.label_menu"), 8, 6, -12829636, false);
		// Recomputed each frame and drawn near the bottom at y 150.
		guiGraphics.drawString(this.font, ShowKarmaWarningsProcedure.execute(), 8, 150, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_races = Button.builder(Component.translatable("gui.creraces.menu_gui.button_races"), e -> {
			PacketDistributor.sendToServer(new MenuGUIButtonMessage(0, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 8, this.topPos + 20, 50, 20).build();
		this.addRenderableWidget(button_races);
		button_traits = Button.builder(Component.translatable("gui.creraces.menu_gui.button_traits"), e -> {
			PacketDistributor.sendToServer(new MenuGUIButtonMessage(1, x, y, z));
			MenuGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 118, this.topPos + 20, 50, 20).build();
		this.addRenderableWidget(button_traits);
	}
}
