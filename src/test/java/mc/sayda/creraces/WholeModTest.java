/*
 * Starts one game and goes through each of the mod's registries. Every item makes a stack of
 * itself, and every block is placed and, if it is an EntityBlock, gets a block entity. Every
 * entity type is created and has a client renderer, and every effect can be added to Dev. Every
 * menu type opens on the server and shows a screen on Dev's client, and a failing assertion names
 * the registry id it was checking.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import consolehost.ClientView;
import consolehost.Game;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.init.CreracesModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;

// The running mod registers every class of the tree and the game creates each one: items, blocks with their block
// entities, entities with their renderers, effects, and menus with their screens.
class WholeModTest {
	@Test
	void everythingIsRegisteredAndCreated() {
		Game game = Game.start();
		CreracesModItems.REGISTRY.getEntries().forEach(item -> assertTrue(new ItemStack(item.get()).is(item.get())));
		int x = 0;
		for (var holder : CreracesModBlocks.REGISTRY.getEntries()) {
			Block block = holder.get();
			// Blocks go 3 apart on x at y 200 so no two share a spot; flag 3 updates neighbours
			// and sends the change to clients.
			BlockPos pos = new BlockPos(x += 3, 200, 0);
			game.level.setBlock(pos, block.defaultBlockState(), 3);
			assertTrue(!game.level.getBlockState(pos).isAir(), holder.getId().toString());
			if (block instanceof EntityBlock)
				assertNotNull(game.level.getBlockEntity(pos), holder.getId().toString());
		}
		for (var type : CreracesModEntities.REGISTRY.getEntries()) {
			assertNotNull(type.get().create(game.level), type.getId().toString());
			assertNotNull(ClientView.renderers().get(type.get()), type.getId().toString());
		}
		for (var effect : CreracesModMobEffects.REGISTRY.getEntries()) {
			game.player.addEffect(new MobEffectInstance(effect, 20));
			assertTrue(game.player.hasEffect(effect), effect.getId().toString());
		}
		// The 25 ticks outlast the 20-tick effects before the menus are opened.
		game.tick(25);
		for (var holder : CreracesModMenus.REGISTRY.getEntries()) {
			MenuType<?> type = holder.get();
			// The provider builds each menu from its type with only the window id and inventory,
			// titled with the menu's id path; the container is closed before the next type opens.
			game.player.openMenu(new MenuProvider() {
				public Component getDisplayName() {
					return Component.literal(holder.getId().getPath());
				}

				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					return type.create(id, inventory);
				}
			}, BlockPos.ZERO);
			assertEquals(type, Minecraft.getInstance().player.containerMenu.getType(), holder.getId().toString());
			assertNotNull(Minecraft.getInstance().screen, holder.getId().toString());
			game.player.closeContainer();
		}
	}
}
