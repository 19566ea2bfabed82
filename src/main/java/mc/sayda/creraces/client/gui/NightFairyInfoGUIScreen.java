/*
 * Client-side information screen for a night fairy, built from three stone tablet images side by
 * side with fixed translated text in three columns. A back button always sends id 0. Two small
 * buttons send ids 1 and 2 and are shown and acted on only while FairyInfoAllowProcedure returns
 * true for the player. Each press sends a NightFairyInfoGUIButtonMessage to the server and runs
 * the same handler on the client. Button visibility is refreshed every container tick, so init
 * must have created the buttons before the first tick reads them.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.NightFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.NightFairyInfoGUIMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class NightFairyInfoGUIScreen extends AbstractContainerScreen<NightFairyInfoGUIMenu> implements CreracesModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	/**
	 * Player passed to the allow check and to the local button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	Button button_back;
	Button button_empty;
	Button button_empty1;

	public NightFairyInfoGUIScreen(NightFairyInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used only for centring: the tablets extend from 120 left of the image to 283 right of
		// it, and from 29 above its top.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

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
		// Three 151x200 tablets are placed 126 apart (x -120, 6, 132), so neighbours overlap by 25
		// pixels; for example, -120 + 151 = 31, and the next tablet starts at 6. Each is drawn
		// whole at 1:1.
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos + 132, this.topPos - 29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos + 6, this.topPos - 29, 0, 0, 151, 200, 151, 200);
		guiGraphics.blit(ResourceLocation.parse("creraces:textures/screens/stone_tablet.png"), this.leftPos - 120, this.topPos - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW Escape key. It closes the container and consumes the key; other keys go
		// to the base class.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text sits in three columns at x -111, 33 and 159, with headings on row -20 and coloured
		// titles on row -11. Body lines step down 9 pixels each (-2, 7, 16, ...), so inserting a
		// line means moving every line below it. -16777216 is opaque black in ARGB.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_passive"), -66, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_primary_ability"), 54, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_secondary_ability"), 176, -20, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_innate"), -111, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_can_fly_but_if_the"), -111, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_active"), 33, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_the_fairy_summons"), 33, 7, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_a_cloud_of_miasma"), 33, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_blinding_all_nearby"), 33, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7, -16777216, false);
		// The titles use their own opaque colours and sit at chosen x values 61, -64 and 186
		// rather than at the column's left edge.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_dark_talent"), 61, -11, -3407872, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_faerie"), -64, -11, -16751104, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_unseen_wonder"), 186, -11, -16750951, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_few_blocks_forward"), 159, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_while_turning"), 159, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_invisible_for_24s"), 159, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_fairy_gets_in_contact"), -111, 16, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_with_either_rain_or"), -111, 25, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_water_their_wings_will"), -111, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_sag_and_stop_working"), -111, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_until_they_are_dried"), -111, 52, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_off_using_paper"), -111, 61, -16777216, false);
		// The statements are not in screen order; each line's y value, not the call order, decides
		// where it lands. No two lines in a column share a row.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_active1"), 159, -2, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_entities_for_10_sec"), 33, 34, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_at_the_cost_of_2"), 33, 43, -16777216, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.night_fairy_info_gui.label_hunger"), 33, 52, -16777216, false);
	}

	@Override
	public void init() {
		super.init();
		// The back button has no condition and sits at y 178, just below the tablets, which end at
		// y 171.
		button_back = Button.builder(Component.translatable("gui.creraces.night_fairy_info_gui.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new NightFairyInfoGUIButtonMessage(0, x, y, z));
			NightFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 120, this.topPos + 178, 55, 20).build();
		this.addRenderableWidget(button_back);
		button_empty = Button.builder(Component.translatable("gui.creraces.night_fairy_info_gui.button_empty"), e -> {
			int x = this.x;
			int y = this.y;
			// Checked again at click time because visibility is only refreshed once per tick, so
			// the condition can change between the last refresh and the press.
			if (FairyInfoAllowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new NightFairyInfoGUIButtonMessage(1, x, y, z));
				NightFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos - 111, this.topPos + 142, 18, 20).build();
		this.addRenderableWidget(button_empty);
		// Second gated button at the far right (x 258), matching the first at x -111 and sending
		// id 2.
		button_empty1 = Button.builder(Component.translatable("gui.creraces.night_fairy_info_gui.button_empty1"), e -> {
			int x = this.x;
			int y = this.y;
			if (FairyInfoAllowProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new NightFairyInfoGUIButtonMessage(2, x, y, z));
				NightFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 258, this.topPos + 142, 18, 20).build();
		this.addRenderableWidget(button_empty1);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Runs every client tick and calls the procedure separately for each button. These are the
		// same checks the click handlers repeat.
		button_empty.visible = FairyInfoAllowProcedure.execute(entity);
		button_empty1.visible = FairyInfoAllowProcedure.execute(entity);
	}
}
