/*
 * Client screen for one page of a race selection list that layers a background and border larger
 * than the 176 by 166 image, draws up to two race icons, and adds left and right page arrows and
 * two selection buttons. ShowSlimeProcedure and ShowGoblinProcedure each gate an icon together
 * with the matching selection button's drawing and click, so the same check decides what is shown
 * and what is sent. Every accepted click sends a Race3GUIButtonMessage with its index, 0 to 3, and
 * the menu's x, y, z to the server and then runs handleButtonAction locally.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.Race3GUIButtonMessage;
import mc.sayda.creraces.procedures.ShowGoblinProcedure;
import mc.sayda.creraces.procedures.ShowSlimeProcedure;
import mc.sayda.creraces.world.inventory.Race3GUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public class Race3GUIScreen extends AbstractContainerScreen<Race3GUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_big_arrow_left;
	ImageButton imagebutton_big_arrow_right;
	ImageButton imagebutton_selection_icon;
	ImageButton imagebutton_selection_icon1;

	public Race3GUIScreen(Race3GUIMenu container, Inventory inventory, Component text) {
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
		// Negative offsets let both textures extend past the 176 by 166 image: the background
		// starts 4 left and 26 above, the border 25 left and 47 above. The border is blitted
		// second so it sits over the background's edges.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_bg.png"), this.leftPos - 4, this.topPos - 26, 0, 0, 181, 220, 181, 220);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/selection_border.png"), this.leftPos - 25, this.topPos - 47, 0, 0, 225, 264, 225, 264);
		// Icons are 43 pixels square at x 8 and x 67, inside the 50 by 64 select buttons added in
		// init at x 5 and x 63.
		if (ShowSlimeProcedure.execute())
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race19.png"), this.leftPos + 8, this.topPos - 20, 0, 0, 43, 43, 43, 43);
		if (ShowGoblinProcedure.execute())
			guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/race20.png"), this.leftPos + 67, this.topPos - 20, 0, 0, 43, 43, 43, 43);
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
		// y 205 lies below the 166-pixel image; label coordinates are relative to topPos, so the
		// counter lands under the panel between the two arrows.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.race_3_gui.label_page_counter"), 75, 205, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// The arrows are 86 by 48 and start at y 184; the left one spans x -24 to 62 and the right
		// one x 113 to 199, leaving the page counter at x 75 uncovered.
		imagebutton_big_arrow_left = new ImageButton(this.leftPos - 24, this.topPos + 184, 86, 48,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_left.png"), ResourceLocation.parse("creraces:textures/screens/big_arrow_left_hover.png")), e -> {
					PacketDistributor.sendToServer(new Race3GUIButtonMessage(0, x, y, z));
					Race3GUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// The whole sprite is blitted scaled to the widget's size; sprites.get chooses the
				// hover texture when the button is hovered or focused.
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_big_arrow_left);
		imagebutton_big_arrow_right = new ImageButton(this.leftPos + 113, this.topPos + 184, 86, 48,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/big_arrow_right.png"), ResourceLocation.parse("creraces:textures/screens/big_arrow_right_hover.png")), e -> {
					PacketDistributor.sendToServer(new Race3GUIButtonMessage(1, x, y, z));
					Race3GUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_big_arrow_right);
		imagebutton_selection_icon = new ImageButton(this.leftPos + 5, this.topPos - 19, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
					// The click repeats the visibility check, so while the icon is hidden the
					// invisible widget still receives clicks but none of them sends index 2.
					if (ShowSlimeProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(2, x, y, z));
						Race3GUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Nothing is drawn when the check fails, which hides the button without removing
				// it.
				if (ShowSlimeProcedure.execute())
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon);
		imagebutton_selection_icon1 = new ImageButton(this.leftPos + 63, this.topPos - 19, 50, 64,
				new WidgetSprites(ResourceLocation.parse("creraces:textures/screens/select_button.png"), ResourceLocation.parse("creraces:textures/screens/select_button_hover.png")), e -> {
					// Same gating as the first selection button, with ShowGoblinProcedure and
					// index 3.
					if (ShowGoblinProcedure.execute()) {
						PacketDistributor.sendToServer(new Race3GUIButtonMessage(3, x, y, z));
						Race3GUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowGoblinProcedure.execute())
					guiGraphics.blit(this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_selection_icon1);
	}
}
