// Console host: the client side as the console sees it - the open screen and its widgets, the HUD, key mappings, client ticks, built renderers.
package consolehost;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class ClientView {
	// The game ticks a new screen before anyone can click it; the console does that tick on first look if tick() has not.
	private static Screen ticked;
	private static Map<EntityType<?>, EntityRenderer<?>> renderers;

	private ClientView() {
	}

	// One client tick: ClientTickEvent.Pre, the open screen's tick (containerTick), ClientTickEvent.Post. What it sends to
	// the server is handled after it (as a client action).
	public static void tick() {
		net.neoforged.neoforge.network.registration.NetworkRegistry.clientAction(() -> {
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
			Screen screen = Minecraft.getInstance().screen;
			if (screen != null) {
				screen.tick();
				ticked = screen;
			}
			NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
		});
	}

	// The open screen as drawn: its render() output in order, widget lines marked [n] (the number `button n` takes), then widgets that drew nothing.
	public static String screen() {
		Screen screen = open();
		if (screen == null)
			return "(no screen open)";
		List<AbstractWidget> widgets = widgets(screen);
		GuiGraphics g = new GuiGraphics(screen.width, screen.height);
		screen.render(g, -1, -1, 0);
		StringBuilder out = new StringBuilder("[screen] " + screen.getTitle().getString() + " (" + screen.getClass().getSimpleName() + ")");
		boolean[] drawn = new boolean[widgets.size()];
		for (int i = 0; i < g.lines().size(); i++) {
			int n = widgets.indexOf(g.sourceOf(i));
			if (n >= 0)
				drawn[n] = true;
			out.append("\n  ").append(n >= 0 ? "[" + n + "] " : "").append(g.lines().get(i));
		}
		for (int n = 0; n < widgets.size(); n++)
			if (!drawn[n])
				out.append("\n  [").append(n).append("] ").append(widgets.get(n).visible ? "(draws nothing)" : "(hidden)");
		if (screen instanceof net.minecraft.client.gui.screens.inventory.MenuAccess<?> access && !access.getMenu().slots.isEmpty())
			out.append("\n  ").append(slots(access.getMenu()));
		return out.toString();
	}

	// The menu's slots as `slot n` numbers them: the block's or item's slots (empty ones too), the player's that hold a stack, the cursor.
	private static String slots(net.minecraft.world.inventory.AbstractContainerMenu menu) {
		StringBuilder out = new StringBuilder("slots:");
		for (net.minecraft.world.inventory.Slot slot : menu.slots)
			if (!(slot.container instanceof net.minecraft.world.entity.player.Inventory) || slot.hasItem())
				out.append(" ").append(slot.index).append("=").append(slot.hasItem() ? slot.getItem() : "empty").append(";");
		return out + (menu.getCarried().isEmpty() ? "" : " cursor=" + menu.getCarried());
	}

	// Dev's inventory as the client has it (slots 0-8 the hotbar, 36-39 armour, 40 off hand): each stack with its custom
	// data, and as it is drawn: its glint and the values of its item model properties (ItemProperties) in Dev's hand.
	public static String inventory() {
		net.minecraft.client.player.LocalPlayer player = Minecraft.getInstance().player;
		StringBuilder out = new StringBuilder("[inventory]");
		for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
			net.minecraft.world.item.ItemStack stack = player.getInventory().getItem(i);
			if (stack.isEmpty())
				continue;
			out.append("\n  ").append(i).append(": ").append(stack);
			net.minecraft.world.item.component.CustomData data = stack.get(net.minecraft.core.component.DataComponents.CUSTOM_DATA);
			if (data != null && !data.isEmpty())
				out.append(" ").append(data);
			if (stack.hasFoil())
				out.append(" (glint)");
			net.minecraft.client.renderer.item.ItemProperties.getAll(stack.getItem()).forEach((name, property) -> out.append(" ").append(name).append("=").append(property.call(stack, Minecraft.getInstance().level, player, 0)));
		}
		return out.toString();
	}

	// Presses (clicks) the nth widget of the open screen, as numbered by screen().
	public static void button(int n) {
		AbstractWidget widget = widget(n);
		if (widget != null)
			net.neoforged.neoforge.network.registration.NetworkRegistry.clientAction(() -> widget.onClick(widget.getX(), widget.getY()));
	}

	// Closes the open screen as Escape does (the mod's keyPressed(256) runs first).
	public static void close() {
		Minecraft minecraft = Minecraft.getInstance();
		Screen screen = minecraft.screen;
		if (screen == null)
			return;
		screen.keyPressed(256, 1, 0);
		// In the game only the screen itself closes on Escape; here it closes even if keyPressed
		// kept it open.
		if (minecraft.screen == screen)
			minecraft.setScreen(null);
	}

	// Draws the HUD: RenderGuiEvent.Pre then Post with a recording GuiGraphics; returns what was drawn.
	public static String hud() {
		GuiGraphics g = new GuiGraphics(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT);
		// The game draws its own HUD layers between Pre and Post; here only the events' listeners
		// draw.
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(g, DeltaTracker.ONE));
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(g, DeltaTracker.ONE));
		return g.lines().isEmpty() ? "[hud] (nothing drawn)" : "[hud]\n  " + String.join("\n  ", g.lines());
	}

	// Presses (down=true) or releases a registered key mapping, by full name (key.creraces.x) or its last part (x). False if none.
	public static boolean key(String name, boolean down) {
		for (KeyMapping mapping : Minecraft.getInstance().options.keyMappings) {
			if (mapping.getName().equals(name) || mapping.getName().endsWith("." + name)) {
				mapping.setDown(down);
				if (down)
					KeyMapping.click(mapping);
				return true;
			}
		}
		return false;
	}

	// Builds every registered entity renderer (and so its baked model), as the game does on resource load, and keeps them.
	static void buildRenderers() {
		renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(Minecraft.getInstance().getEntityModels()));
	}

	// The entity renderers built when the mod was loaded.
	public static Map<EntityType<?>, EntityRenderer<?>> renderers() {
		return renderers;
	}

	private static Screen open() {
		Screen screen = Minecraft.getInstance().screen;
		if (screen != null && screen != ticked) {
			ticked = screen;
			screen.tick();
		}
		return Minecraft.getInstance().screen;
	}

	private static List<AbstractWidget> widgets(Screen screen) {
		List<AbstractWidget> widgets = new ArrayList<>();
		for (GuiEventListener child : screen.children())
			if (child instanceof AbstractWidget widget)
				widgets.add(widget);
		return widgets;
	}

	private static AbstractWidget widget(int n) {
		Screen screen = open();
		if (screen == null) {
			Console.println("(no screen open)");
			return null;
		}
		List<AbstractWidget> widgets = widgets(screen);
		if (n < 0 || n >= widgets.size() || !widgets.get(n).isActive()) {
			Console.println("[screen] no visible widget " + n);
			return null;
		}
		return widgets.get(n);
	}
}
