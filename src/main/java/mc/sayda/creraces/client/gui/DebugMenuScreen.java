/*
 * Shows a read-only dashboard of one player's race data and offers five gated debug actions plus a
 * back action. The constructor copies the world, position and player from the DebugMenuMenu.
 * renderLabels then calls one value procedure per label on every frame, passing the player or the
 * world, and draws each result at a fixed offset. Each button click sends a DebugMenuButtonMessage
 * carrying a button id and the stored position to the server, and also runs the same
 * handleButtonAction on this client. ShowDebugOptionsProcedure decides, on each tick, whether ids
 * 0 to 4 are shown, and again at click time whether they act.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import mc.sayda.creraces.init.CreracesModScreens;
import mc.sayda.creraces.network.DebugMenuButtonMessage;
import mc.sayda.creraces.procedures.A1CDValueProcedure;
import mc.sayda.creraces.procedures.A2CDValueProcedure;
import mc.sayda.creraces.procedures.ADValueProcedure;
import mc.sayda.creraces.procedures.AHValueProcedure;
import mc.sayda.creraces.procedures.APValueProcedure;
import mc.sayda.creraces.procedures.ATValueProcedure;
import mc.sayda.creraces.procedures.AllowA1ValueProcedure;
import mc.sayda.creraces.procedures.AllowA2ValueProcedure;
import mc.sayda.creraces.procedures.ButtonPosValueProcedure;
import mc.sayda.creraces.procedures.CRValueProcedure;
import mc.sayda.creraces.procedures.CoinValueProcedure;
import mc.sayda.creraces.procedures.DimValueProcedure;
import mc.sayda.creraces.procedures.DxPxValueProcedure;
import mc.sayda.creraces.procedures.DyPyValueProcedure;
import mc.sayda.creraces.procedures.DzPzValueProcedure;
import mc.sayda.creraces.procedures.EnergyValueProcedure;
import mc.sayda.creraces.procedures.FactionValueProcedure;
import mc.sayda.creraces.procedures.GritValueProcedure;
import mc.sayda.creraces.procedures.HPValueProcedure;
import mc.sayda.creraces.procedures.HasPocketValueProcedure;
import mc.sayda.creraces.procedures.HasRaceValueProcedure;
import mc.sayda.creraces.procedures.HasSubRaceValueProcedure;
import mc.sayda.creraces.procedures.HumanCheckValueProcedure;
import mc.sayda.creraces.procedures.IsRaceValueProcedure;
import mc.sayda.creraces.procedures.ItemStacksValueProcedure;
import mc.sayda.creraces.procedures.KarmaValueProcedure;
import mc.sayda.creraces.procedures.ManaValueProcedure;
import mc.sayda.creraces.procedures.PCDValueProcedure;
import mc.sayda.creraces.procedures.PassiveStacksValueProcedure;
import mc.sayda.creraces.procedures.PocketSizeValueProcedure;
import mc.sayda.creraces.procedures.RaceAKeepValueProcedure;
import mc.sayda.creraces.procedures.RaceAToggleValueProcedure;
import mc.sayda.creraces.procedures.RaceOverlaysValueProcedure;
import mc.sayda.creraces.procedures.RaceRankingValueProcedure;
import mc.sayda.creraces.procedures.RaceStringValueProcedure;
import mc.sayda.creraces.procedures.RaceStyleStateValueProcedure;
import mc.sayda.creraces.procedures.RaceStyleValueProcedure;
import mc.sayda.creraces.procedures.RaceUpdateValueProcedure;
import mc.sayda.creraces.procedures.RageValueProcedure;
import mc.sayda.creraces.procedures.ResourceValueProcedure;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;
import mc.sayda.creraces.procedures.SkillPointsValueProcedure;
import mc.sayda.creraces.procedures.SkillSelectValueProcedure;
import mc.sayda.creraces.procedures.SoulValueProcedure;
import mc.sayda.creraces.procedures.TotalGatesValueProcedure;
import mc.sayda.creraces.procedures.TotalPocketsValueProcedure;
import mc.sayda.creraces.procedures.UseHintsValueProcedure;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;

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

public class DebugMenuScreen extends AbstractContainerScreen<DebugMenuMenu> implements CreracesModScreens.ScreenAccessor {
	/**
	 * Copied once from the container in the constructor. Each button handler copies x and y into
	 * locals and reads z from the field, and all three go into every button message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Only written by updateMenuState, which leaves it false again before returning.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * These fields are null until init builds them, and containerTick dereferences five of them,
	 * so the base class must run init before the first tick.
	 */
	Button button_cdreset;
	Button button_rankup;
	Button button_legacy;
	Button button_points;
	Button button_ptreset;
	Button button_back;

	/**
	 * imageWidth and imageHeight must be set here, before init, because the base init centres the
	 * panel with them. For example, on a 480-wide window leftPos = (480 - 176) / 2 = 152.
	 */
	public DebugMenuScreen(DebugMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	/**
	 * Raises and lowers menuStateUpdateActive with nothing in between, so a call leaves the
	 * screen's state as it was and ignores all three arguments.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		menuStateUpdateActive = false;
	}

	/**
	 * Drawn 1:1 by renderBg, because both the drawn region and the declared texture size are the
	 * 176x166 panel.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("creraces:textures/screens/debug_menu.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The base render draws the background, widgets and labels, and the tooltip is drawn
		// afterwards so it lands on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour to untinted and enables blending so the texture's alpha shows
		// through. Blending is switched off after the blit so later draws are not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Key code 256 closes the container through the player and returns true to mark the key as
		// consumed, so the base key handling never sees it.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Offsets are relative to leftPos/topPos. So x 6 lies inside the 176-wide panel, x 186
		// starts 10 px right of it, x -111 and -120 form a column to its left, and negative y
		// draws above the panel. Colours are packed ARGB ints written signed, and the false
		// argument turns off the text shadow.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.debug_menu.label_the_debug_menu"), 49, -20, -1, false);
		// Every value procedure is queried again on each frame, so the shown values follow changes
		// while the screen is open.
		guiGraphics.drawString(this.font, ADValueProcedure.execute(entity), 186, -11, -3110134, false);
		guiGraphics.drawString(this.font, APValueProcedure.execute(entity), 186, -2, -11579212, false);
		guiGraphics.drawString(this.font, CRValueProcedure.execute(entity), 186, 34, -3318211, false);
		guiGraphics.drawString(this.font, AHValueProcedure.execute(entity), 186, 25, -8390151, false);
		guiGraphics.drawString(this.font, CoinValueProcedure.execute(entity), 186, 43, -2909170, false);
		guiGraphics.drawString(this.font, IsRaceValueProcedure.execute(entity), 6, 7, -12829636, false);
		guiGraphics.drawString(this.font, ManaValueProcedure.execute(entity), 186, 70, -14588450, false);
		guiGraphics.drawString(this.font, RageValueProcedure.execute(entity), 186, 79, -3268575, false);
		guiGraphics.drawString(this.font, EnergyValueProcedure.execute(entity), 186, 88, -1842135, false);
		guiGraphics.drawString(this.font, GritValueProcedure.execute(entity), 186, 97, -3355444, false);
		// Drawn at y 196, below the button row that spans 169 to 189, because the panel itself
		// ends at 166.
		guiGraphics.drawString(this.font, DimValueProcedure.execute(entity), -63, 196, -6736897, false);
		guiGraphics.drawString(this.font, HasRaceValueProcedure.execute(entity), -111, 115, -1, false);
		guiGraphics.drawString(this.font, HasSubRaceValueProcedure.execute(entity), -111, 124, -1, false);
		guiGraphics.drawString(this.font, DxPxValueProcedure.execute(entity), 186, 115, -1, false);
		guiGraphics.drawString(this.font, DyPyValueProcedure.execute(entity), 186, 124, -1, false);
		guiGraphics.drawString(this.font, DzPzValueProcedure.execute(entity), 186, 133, -1, false);
		guiGraphics.drawString(this.font, RaceAToggleValueProcedure.execute(entity), 6, 25, -12829636, false);
		guiGraphics.drawString(this.font, RaceRankingValueProcedure.execute(entity), 6, 70, -12829636, false);
		guiGraphics.drawString(this.font, FactionValueProcedure.execute(entity), 6, 79, -12829636, false);
		guiGraphics.drawString(this.font, KarmaValueProcedure.execute(entity), 6, 52, -12829636, false);
		guiGraphics.drawString(this.font, ItemStacksValueProcedure.execute(entity), 6, 97, -12829636, false);
		guiGraphics.drawString(this.font, RaceStringValueProcedure.execute(entity), 6, 88, -12829636, false);
		guiGraphics.drawString(this.font, SkillPointsValueProcedure.execute(entity), 186, 52, -1, false);
		guiGraphics.drawString(this.font, RaceOverlaysValueProcedure.execute(entity), 6, 106, -12829636, false);
		guiGraphics.drawString(this.font, PassiveStacksValueProcedure.execute(entity), 6, 124, -12829636, false);
		guiGraphics.drawString(this.font, RaceAKeepValueProcedure.execute(entity), 6, 34, -12829636, false);
		guiGraphics.drawString(this.font, PCDValueProcedure.execute(entity), 6, 133, -12829636, false);
		guiGraphics.drawString(this.font, A1CDValueProcedure.execute(entity), 6, 142, -12829636, false);
		guiGraphics.drawString(this.font, A2CDValueProcedure.execute(entity), 6, 151, -12829636, false);
		guiGraphics.drawString(this.font, RaceStyleValueProcedure.execute(entity), -111, 142, -1, false);
		// These total and allow values are computed from the world rather than from the player.
		// They fill the top of the left column, under the heading drawn at y -29.
		guiGraphics.drawString(this.font, TotalPocketsValueProcedure.execute(world), -111, -11, -1, false);
		guiGraphics.drawString(this.font, HasPocketValueProcedure.execute(entity), -111, 70, -1, false);
		guiGraphics.drawString(this.font, TotalGatesValueProcedure.execute(world), -111, -20, -1, false);
		guiGraphics.drawString(this.font, ResourceValueProcedure.execute(entity), 6, 16, -12829636, false);
		guiGraphics.drawString(this.font, SoulValueProcedure.execute(entity), 186, -29, -16729089, false);
		guiGraphics.drawString(this.font, SkillSelectValueProcedure.execute(entity), -111, 52, -1, false);
		guiGraphics.drawString(this.font, PocketSizeValueProcedure.execute(entity), -111, 79, -1, false);
		// Headings sit at x -120, 9 px left of the values at -111, so the values read as indented
		// beneath them.
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.debug_menu.label_global"), -120, -29, -1, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.creraces.debug_menu.label_misc"), -120, 25, -1, false);
		guiGraphics.drawString(this.font, ButtonPosValueProcedure.execute(entity), -111, 43, -1, false);
		guiGraphics.drawString(this.font, UseHintsValueProcedure.execute(entity), -111, 34, -1, false);
		guiGraphics.drawString(this.font, HumanCheckValueProcedure.execute(entity), -111, 106, -1, false);
		guiGraphics.drawString(this.font, RaceUpdateValueProcedure.execute(entity), -111, 97, -1, false);
		guiGraphics.drawString(this.font, AllowA1ValueProcedure.execute(world), -111, -2, -1, false);
		guiGraphics.drawString(this.font, AllowA2ValueProcedure.execute(world), -111, 7, -1, false);
		guiGraphics.drawString(this.font, HPValueProcedure.execute(entity), 186, 7, -14839719, false);
		guiGraphics.drawString(this.font, ATValueProcedure.execute(entity), 186, 16, -7929856, false);
		guiGraphics.drawString(this.font, RaceStyleStateValueProcedure.execute(entity), -111, 151, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Button id 0. The ShowDebugOptionsProcedure check repeats the visibility rule at click
		// time, so a click gets no effect whenever the procedure is false, even before
		// containerTick has hidden the button. The action is sent to the server and also run here
		// with the same id.
		button_cdreset = Button.builder(Component.translatable("gui.creraces.debug_menu.button_cdreset"), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(0, x, y, z), new CustomPacketPayload[0]);
				DebugMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 122, this.topPos + 169, 45, 20).build();
		this.addRenderableWidget(button_cdreset);
		// Same gated send-and-run pattern as button 0, with id 1.
		button_rankup = Button.builder(Component.translatable("gui.creraces.debug_menu.button_rankup"), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(1, x, y, z), new CustomPacketPayload[0]);
				DebugMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 176, this.topPos + 169, 45, 20).build();
		this.addRenderableWidget(button_rankup);
		// Same pattern with id 2; this button is 54 wide, where its neighbours are 45.
		button_legacy = Button.builder(Component.translatable("gui.creraces.debug_menu.button_legacy"), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(2, x, y, z), new CustomPacketPayload[0]);
				DebugMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).bounds(this.leftPos + 59, this.topPos + 169, 54, 20).build();
		this.addRenderableWidget(button_legacy);
		// Same pattern with id 3.
		button_points = Button.builder(Component.translatable("gui.creraces.debug_menu.button_points"), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(3, x, y, z), new CustomPacketPayload[0]);
				DebugMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos - 49, this.topPos + 169, 45, 20).build();
		this.addRenderableWidget(button_points);
		// Same pattern with id 4.
		button_ptreset = Button.builder(Component.translatable("gui.creraces.debug_menu.button_ptreset"), e -> {
			int x = this.x;
			int y = this.y;
			if (ShowDebugOptionsProcedure.execute(entity)) {
				PacketDistributor.sendToServer(new DebugMenuButtonMessage(4, x, y, z), new CustomPacketPayload[0]);
				DebugMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 5, this.topPos + 169, 45, 20).build();
		this.addRenderableWidget(button_ptreset);
		// Id 5 has no ShowDebugOptionsProcedure check and is not touched in containerTick, so it
		// always shows and always acts.
		button_back = Button.builder(Component.translatable("gui.creraces.debug_menu.button_back"), e -> {
			int x = this.x;
			int y = this.y;
			PacketDistributor.sendToServer(new DebugMenuButtonMessage(5, x, y, z), new CustomPacketPayload[0]);
			DebugMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos - 120, this.topPos + 178, 56, 20).build();
		this.addRenderableWidget(button_back);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		button_cdreset.visible = ShowDebugOptionsProcedure.execute(entity);
		button_rankup.visible = ShowDebugOptionsProcedure.execute(entity);
		button_legacy.visible = ShowDebugOptionsProcedure.execute(entity);
		button_points.visible = ShowDebugOptionsProcedure.execute(entity);
		button_ptreset.visible = ShowDebugOptionsProcedure.execute(entity);
	}
}
