// Stand-in for Minecraft 1.21.1's net.minecraft.client.gui.screens.MenuScreens (the real game can't be had here). Screen factory per menu type, fed by RegisterMenuScreensEvent.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	// Stand-in: what RegisterMenuScreensEvent.register feeds.
	public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
		if (SCREENS.putIfAbsent(type, factory) != null)
			throw new IllegalStateException("Duplicate attempt to register a screen for the type " + type);
	}

	// Stand-in for the client half of opening a menu: the client menu (made by the caller from its MenuType with the extra data)
	// gets the screen registered for its type, which becomes Minecraft.screen (and gets init()). Returns null when none is registered.
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Nullable
	public static Screen open(AbstractContainerMenu menu, Component title) {
		Minecraft minecraft = Minecraft.getInstance();
		ScreenConstructor factory = SCREENS.get(menu.getType());
		if (factory == null)
			return null;
		Screen screen = factory.create(menu, minecraft.player.getInventory(), title);
		minecraft.player.containerMenu = menu;
		minecraft.setScreen(screen);
		return screen;
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {
		U create(T menu, Inventory inventory, Component title);
	}
}
