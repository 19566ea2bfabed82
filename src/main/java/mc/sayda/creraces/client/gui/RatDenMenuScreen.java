/*
 * Client screen for a den menu that pairs a synced text field with a grid of buttons over one
 * background texture. Text typed into the field goes out through menu.sendMenuStateUpdate, and
 * values pushed from the menu come back in through updateMenuState. The menuStateUpdateActive flag
 * keeps these two directions from echoing each other. Three buttons send numbered messages to the
 * server and run the same handler locally, while five have no action. Because init rebuilds the
 * field, render, keyPressed and resize each handle it apart from the ordinary widgets.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.RatDenMenuButtonMessage;
import mc.sayda.creraces.world.inventory.RatDenMenuMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class RatDenMenuScreen extends AbstractContainerScreen<RatDenMenuMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Text field whose contents sync through the menu's state-update channel rather than through
	 * button messages.
	 */
	EditBox label;
	Button button_remove_den;
	Button button_primary;
	Button button_secondary_hole;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public RatDenMenuScreen(RatDenMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 154;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Raised while a value pushed from the menu is applied, because setValue fires the EditBox
		// responder; the flag stops that responder from sending the same text straight back.
		menuStateUpdateActive = true;
		// Only a type-0 update that carries a String for the element named "label" is applied;
		// anything else is ignored.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("label"))
				label.setValue(stringState);
		}
		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("creraces:textures/screens/rat_den_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// The EditBox was registered with addWidget, which gives it input but no drawing, so it is
		// drawn here after the widgets and before the tooltip.
		label.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// The texture is drawn at 176x154 with the same size given as its texture size, so it
		// appears unscaled.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape is tested before the focus check, so it closes the menu even while the player is
		// typing.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the field has focus, its result is returned as is, so keys it does not use never
		// reach the container screen's own shortcuts.
		if (label.isFocused())
			return label.keyPressed(key, b, c);
		return super.keyPressed(key, b, c);
	}

	@Override
	public void resize(Minecraft minecraft, int width, int height) {
		// Resizing re-runs init, which builds a new EditBox, so the text is saved first and
		// restored afterwards. The restore goes through setValue with the flag down, so the
		// responder sends it to the menu once more.
		String labelValue = label.getValue();
		super.resize(minecraft, width, height);
		label.setValue(labelValue);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Title is drawn at (5, 5) relative to the panel, above the text field at y 20.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.rat_den_menu.label_rat_den_center"), 5, 5, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		label = new EditBox(this.font, leftPos + 7, topPos + 20, 160, 18, Component.translatable("gui.creraces.rat_den_menu.label"));
		// Raises the limit well above the EditBox default so long text is not cut off.
		label.setMaxLength(8192);
		label.setResponder(content -> {
			// Each edit is forwarded as element type 0 named "label", the same pair that
			// updateMenuState accepts.
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "label", content, false);
		});
		this.addWidget(this.label);

		// The ids 0, 1 and 2 used by the three action buttons are what
		// RatDenMenuButtonMessage.handleButtonAction receives on both the server and the client,
		// together with the menu's block position.
		button_remove_den = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_remove_den"), e -> {
			int x = RatDenMenuScreen.this.x;
			int y = RatDenMenuScreen.this.y;
			PacketDistributor.sendToServer(new RatDenMenuButtonMessage(0, x, y, z));
			RatDenMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 127, 81, 20).build();
		this.addRenderableWidget(button_remove_den);

		button_primary = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_primary"), e -> {
			int x = RatDenMenuScreen.this.x;
			int y = RatDenMenuScreen.this.y;
			PacketDistributor.sendToServer(new RatDenMenuButtonMessage(1, x, y, z));
			RatDenMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 46, 99, 20).build();
		this.addRenderableWidget(button_primary);

		button_secondary_hole = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_secondary_hole"), e -> {
			int x = RatDenMenuScreen.this.x;
			int y = RatDenMenuScreen.this.y;
			PacketDistributor.sendToServer(new RatDenMenuButtonMessage(2, x, y, z));
			RatDenMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 6, this.topPos + 73, 99, 20).build();
		this.addRenderableWidget(button_secondary_hole);

		// Buttons form a grid with rows 27 pixels apart (46, 73, 100, 127): a 99-wide left column
		// at x 6 and a 54-wide right column at x 114. The bottom row is split between remove-den
		// and button_empty4.
		button_empty = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_empty"), e -> {
			// Button is empty and does nothing
		}).bounds(this.leftPos + 114, this.topPos + 46, 54, 20).build();
		this.addRenderableWidget(button_empty);

		button_empty1 = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_empty1"), e -> {
			// Button is empty and does nothing
		}).bounds(this.leftPos + 114, this.topPos + 73, 54, 20).build();
		this.addRenderableWidget(button_empty1);

		button_empty2 = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_empty2"), e -> {
			// Button is empty and does nothing
		}).bounds(this.leftPos + 6, this.topPos + 100, 99, 20).build();
		this.addRenderableWidget(button_empty2);

		button_empty3 = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_empty3"), e -> {
			// Button is empty and does nothing
		}).bounds(this.leftPos + 114, this.topPos + 100, 54, 20).build();
		this.addRenderableWidget(button_empty3);

		button_empty4 = Button.builder(Component.translatable("gui.creraces.rat_den_menu.button_empty4"), e -> {
			// Button is empty and does nothing
		}).bounds(this.leftPos + 96, this.topPos + 127, 72, 20).build();
		this.addRenderableWidget(button_empty4);
	}
}
