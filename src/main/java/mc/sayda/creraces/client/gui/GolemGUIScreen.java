/*
 * Client screen for a golem skill panel. It draws a 276 by 166 background with extra art hanging
 * off its edges. Each frame it prints skill levels and point totals fetched from procedures. Four
 * buttons each send a GolemGUIButtonMessage carrying their own index to the server and run the
 * same handler locally. init must call super.init first, because that is where leftPos and topPos
 * are set, and every button is placed from them.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.GolemGUIButtonMessage;
import mc.sayda.creraces.procedures.FullSkillPointsValueProcedure;
import mc.sayda.creraces.procedures.GolemGUICostReturnProcedure;
import mc.sayda.creraces.procedures.Skill1LevelValueProcedure;
import mc.sayda.creraces.procedures.Skill2LevelValueProcedure;
import mc.sayda.creraces.procedures.Skill3LevelValueProcedure;
import mc.sayda.creraces.procedures.Skill4LevelValueProcedure;
import mc.sayda.creraces.world.inventory.GolemGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class GolemGUIScreen extends AbstractContainerScreen<GolemGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they are only forwarded in button messages and never
	 * used for drawing.
	 */
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	Button button_defense;
	Button button_strength;
	Button button_agility;
	Button button_health;
	Button button_empty;

	public GolemGUIScreen(GolemGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The parent uses this size to center the screen: leftPos becomes (screen width - 276) /
		// 2, so a 476-wide window puts the panel at x 100.
		this.imageWidth = 276;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	private static final ResourceLocation texture = ResourceLocation.parse("creraces:textures/screens/golem_gui.png");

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
		// The source region and the texture size both equal the panel size, so the whole image is
		// drawn once at 1:1.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Drawn after the panel so it overlaps it; a 200 by 200 image starting 47 pixels above
		// topPos extends past the top and left edges.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/golem_splash_half.png"), this.leftPos - 16, this.topPos - 47, 0, 0, 200, 200, 200, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/gui_ex_l.png"), this.leftPos - 29, this.topPos + 16, 0, 0, 32, 32, 32, 32);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key code; returning true stops the parent from handling the key
		// again.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates here are relative to leftPos and topPos. -12829636 is ARGB 0xFF3C3C3C, an
		// opaque dark gray, and -1 is opaque white.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.golem_gui.label_golem_tablet"), 177, 9, -12829636, false);
		// y 169 is below the 166-pixel panel, so these two values appear just under its bottom
		// edge.
		guiGraphics.drawString(this.font, GolemGUICostReturnProcedure.execute(), 128, 169, -1, false);
		guiGraphics.drawString(this.font, FullSkillPointsValueProcedure.execute(entity), 2, 169, -1, false);
		// Each level sits at button top + 7 in the button column: skill 1 at 32 beside strength
		// (25), skill 2 at 59 beside defense (52), skill 3 at 86 beside health (79), skill 4 at
		// 113 beside agility (106).
		guiGraphics.drawString(this.font, Skill1LevelValueProcedure.execute(entity), 250, 32, -12829636, false);
		guiGraphics.drawString(this.font, Skill2LevelValueProcedure.execute(entity), 250, 59, -12829636, false);
		guiGraphics.drawString(this.font, Skill3LevelValueProcedure.execute(entity), 250, 86, -12829636, false);
		guiGraphics.drawString(this.font, Skill4LevelValueProcedure.execute(entity), 250, 113, -12829636, false);
		// x -26 puts this label left of the panel, over the image drawn at leftPos - 29.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.golem_gui.label_core"), -26, 7, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.golem_gui.label_skill5"), 250, 140, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		button_defense = Button.builder(Component.translatable("gui.creraces.golem_gui.button_defense"), e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				// The handler switches on the index (0 defense, 1 strength, 2 agility, 3 health);
				// the message goes to the server, and the same handler also runs here on the
				// client.
				PacketDistributor.sendToServer(new GolemGUIButtonMessage(0, x, y, z));
				GolemGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 173, this.topPos + 52, 72, 20).build();
		this.addRenderableWidget(button_defense);
		button_strength = Button.builder(Component.translatable("gui.creraces.golem_gui.button_strength"), e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				PacketDistributor.sendToServer(new GolemGUIButtonMessage(1, x, y, z));
				GolemGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 173, this.topPos + 25, 72, 20).build();
		this.addRenderableWidget(button_strength);
		button_agility = Button.builder(Component.translatable("gui.creraces.golem_gui.button_agility"), e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				PacketDistributor.sendToServer(new GolemGUIButtonMessage(2, x, y, z));
				GolemGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 173, this.topPos + 106, 72, 20).build();
		this.addRenderableWidget(button_agility);
		button_health = Button.builder(Component.translatable("gui.creraces.golem_gui.button_health"), e -> {
			if (true) {
				int x = this.x;
				int y = this.y;
				PacketDistributor.sendToServer(new GolemGUIButtonMessage(3, x, y, z));
				GolemGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 173, this.topPos + 79, 72, 20).build();
		this.addRenderableWidget(button_health);
		// Fifth row at y 133, beside the skill 5 label; clicking it does nothing.
		button_empty = Button.builder(Component.translatable("gui.creraces.golem_gui.button_empty"), e -> {
		}).bounds(this.leftPos + 173, this.topPos + 133, 72, 20).build();
		this.addRenderableWidget(button_empty);
	}
}
